/*
 * Receives the result of a video cut for the video handling screen. On success it shows the done
 * message and then calls VideoHandleActivity.onBackClick with a null view. On failure it only
 * shows the failure message.
 */
package videocut;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.VideoHandleActivity;

import videoedit.VideoEditor;

public class CutResultCallback implements VideoEditor.Callback
{
    private final VideoHandleActivity activity;

    // type 2: VideoHandleActivity, the only screen served.
    public CutResultCallback(VideoHandleActivity activity, int type)
    {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String path)
    {
        ToastUtils.showShort(R.string.cut_done);
        VideoHandleActivity.onBackClick(activity, null);
    }

    @Override
    public void onFailure()
    {
        ToastUtils.showShort(R.string.cut_failed);
    }
}
