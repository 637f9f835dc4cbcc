/*
 * Three callbacks for an ad being shown and exposed.
 */
package showevent;

public interface ShowEventListener
{
    void onADShow();

    void onADExpose();

    void onADExposure();
}
