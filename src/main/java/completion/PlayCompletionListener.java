/*
 * Listens for the end of playback on the video handling screen. It first unselects that screen's
 * play button, then hands the screen to VideoHandleActivity.stopTimeOf. The type argument is not
 * kept.
 */
package completion;

import android.media.MediaPlayer;

import flc.ast.activity.VideoHandleActivity;

public class PlayCompletionListener implements MediaPlayer.OnCompletionListener
{
    private final VideoHandleActivity activity;

    // type 2: VideoHandleActivity, the only screen served.
    public PlayCompletionListener(VideoHandleActivity activity, int type)
    {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp)
    {
        activity.mDataBinding.ivVideoPlay.setSelected(false);
        VideoHandleActivity.stopTimeOf(activity);
    }
}
