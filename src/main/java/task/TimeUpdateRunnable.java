package task;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.R;
import flc.ast.activity.VideoHandleActivity;
import flc.ast.databinding.ActivityVideoHandleBinding;

public class TimeUpdateRunnable implements Runnable
{
    private final VideoHandleActivity activity;

    // type 27: VideoHandleActivity, the only screen served.
    public TimeUpdateRunnable(VideoHandleActivity activity, int type)
    {
        this.activity = activity;
    }

    /**
     * Shows the play position before the total already in tvTime, and runs again in a second
     * while the video plays.
     */
    @Override
    public void run()
    {
        ActivityVideoHandleBinding binding = activity.mDataBinding;
        String text = binding.tvTime.getText().toString();
        String position = TimeUtils.millis2String(binding.videoView.getCurrentPosition(), activity.getString(R.string.clip_time_format));
        binding.tvTime.setText(position + text.substring(text.indexOf('/')));
        if (binding.videoView.isPlaying())
        {
            VideoHandleActivity.handlerOf(activity).postDelayed(VideoHandleActivity.updateTimeTaskOf(activity), 1000);
        }
    }
}
