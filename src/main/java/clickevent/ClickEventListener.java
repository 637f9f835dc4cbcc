/*
 * Callbacks a source of ads calls on a click on an ad or its video.
 */
package clickevent;

public interface ClickEventListener
{
    void onADClick();

    void onVideoClicked();
}
