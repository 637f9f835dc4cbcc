/*
 * Callbacks for an ad being loaded, received, and having its video cached.
 */
package loadevent;

public interface LoadEventListener
{
    void onADLoad();

    void onADReceive();

    void onVideoCached();
}
