/*
 * Callbacks a source of ads calls when its ad is being or has been closed.
 */
package closeevent;

public interface CloseEventListener
{
    void onADClose();

    void onADClosed();
}
