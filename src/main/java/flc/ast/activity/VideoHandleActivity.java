/*
 * Trims a video whose path callers place in the static videoPath before this screen opens. The
 * VideoView plays the video while a track view in clip mode reports slider moves, which store the
 * chosen range in tailorStartTime and tailorEndTime; three preset views set the clip duration
 * instead. Save hands the stored range to VideoEditor's cut with a CutResultCallback. Play and
 * pause start and stop a runnable posted on mHandler, and the static accessors let other classes
 * reach that handler, the runnable and stopTime.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import cliptrack.ClipVideoListener;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoHandleBinding;

import videocut.CutResultCallback;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.MediaUtil;

public class VideoHandleActivity extends BaseAc<ActivityVideoHandleBinding> implements ClipVideoListener
{
    /**
     * Static and shared by every instance, so it must hold the source path before initData and
     * initView read it.
     */
    public static String videoPath = "";

    private long videoLength = 0;
    private long tailorStartTime;
    private long tailorEndTime;

    private Handler mHandler;
    /**
     * Built at construction with a reference to this activity, while mHandler is only assigned in
     * initView, so startTime and stopTime rely on initView having run.
     */
    private final Runnable mTaskUpdateTime = new task.TimeUpdateRunnable(this, 27);

    // Static entry points used by the separate listener classes to reach private members.
    public static void onBackClick(VideoHandleActivity activity, View view)
    {
        activity.handleBackPressed(view);
    }

    public static Handler handlerOf(VideoHandleActivity activity)
    {
        return activity.mHandler;
    }

    public static Runnable updateTimeTaskOf(VideoHandleActivity activity)
    {
        return activity.mTaskUpdateTime;
    }

    public static void stopTimeOf(VideoHandleActivity activity)
    {
        activity.stopTime();
    }

    private void clearSelection()
    {
        mDataBinding.viewLeft.setBackground(null);
        mDataBinding.viewMid.setBackground(null);
        mDataBinding.viewRight.setBackground(null);
    }

    private void startTime()
    {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime()
    {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate()
    {
        return 2131492952;
    }

    @Override
    public void initData()
    {
        // The duration is treated as milliseconds, as millis2String expects, and feeds both the
        // time label and the track view.
        videoLength = MediaUtil.getDuration(videoPath);
        String totalTime = "00:00/" + TimeUtils.millis2String(videoLength, getString(2131755214));
        mDataBinding.tvTime.setText(totalTime);

        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.trackView.loadVideo(videoPath, videoLength, videoLength);
        mDataBinding.trackView.setClipVideoListener(this);
    }

    @Override
    public void initView()
    {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.viewLeft.setOnClickListener(this);
        mDataBinding.viewMid.setOnClickListener(this);
        mDataBinding.viewRight.setOnClickListener(this);

        // A no-argument Handler binds to the looper of the thread running initView, which is where
        // the time runnable is then posted.
        mHandler = new Handler();

        long duration = MediaUtil.getDuration(videoPath);
        String totalTime = "00:00/" + TimeUtils.millis2String(duration, getString(2131755214));
        mDataBinding.tvTime.setText(totalTime);

        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to 1 ms puts a frame in the view before playback is started.
        mDataBinding.videoView.seekTo(1);

        mDataBinding.videoView.setOnCompletionListener(new completion.PlayCompletionListener(this, 2));
    }

    private void handleBackPressed(View v)
    {
        onBackPressed();
    }

    @Override
    public void onClickCallback(@NonNull View v)
    {
        int id = v.getId();
        if (id == R.id.ivVideoPlay)
        {
            // The play icon's selected state mirrors playback, and the time runnable is posted
            // only while the video plays and removed on pause.
            if (mDataBinding.videoView.isPlaying())
            {
                mDataBinding.ivVideoPlay.setSelected(false);
                mDataBinding.videoView.pause();
                stopTime();
            }
            else
            {
                mDataBinding.ivVideoPlay.setSelected(true);
                mDataBinding.videoView.start();
                startTime();
            }
        }
        else if (id == R.id.viewLeft)
        {
            // All three backgrounds are cleared first so that exactly one preset stays
            // highlighted.
            clearSelection();
            mDataBinding.viewLeft.setBackgroundResource(2131232105);
            // The presets set 3750, 5750 or 7750 on the track's clip duration; they do not write
            // tailorStartTime or tailorEndTime, which change only through the slider callbacks.
            mDataBinding.trackView.getClipVideoTrackView().setClipDuration(3750);
        }
        else if (id == R.id.viewMid)
        {
            clearSelection();
            mDataBinding.viewMid.setBackgroundResource(2131232105);
            mDataBinding.trackView.getClipVideoTrackView().setClipDuration(5750);
        }
        else if (id == R.id.viewRight)
        {
            clearSelection();
            mDataBinding.viewRight.setBackgroundResource(2131232105);
            mDataBinding.trackView.getClipVideoTrackView().setClipDuration(7750);
        }
        else if (id == R.id.tvSave)
        {
            cutVideo();
        }
    }

    private void cutVideo()
    {
        //剪切视频
        if (tailorEndTime == 0 && tailorStartTime == 0)
        {
            // Both fields stay 0 until a clip slider moves, so saving before any slider move only
            // shows this toast; a reported range from 0 to 0 is rejected the same way.
            ToastUtils.showShort(2131755201);
            return;
        }
        // The button is disabled so a second tap cannot start another cut while one runs; nothing
        // in this class enables it again.
        mDataBinding.tvSave.setEnabled(false);
        videoedit.VideoEditor.instance.cut(videoPath, tailorStartTime, tailorEndTime, new CutResultCallback(this, 2));
    }

    @Override
    public void clipLeftSliderChange(long time, long start, long end, long length, long clipLength)
    {
        // Either slider reports the whole range, so both handlers overwrite start and end and the
        // fields always hold the latest pair.
        tailorStartTime = start;
        tailorEndTime = end;
    }

    @Override
    public void clipRightSliderChange(long time, long start, long end, long length, long clipLength)
    {
        tailorStartTime = start;
        tailorEndTime = end;
    }

    /**
     * Crop and split events are ignored, since the track view is only ever put in clip mode.
     */
    @Override
    public void cropFirstLeftSliderChange(long time, long start, long end, long length, long clipLength)
    {

    }

    @Override
    public void cropFirstRightSliderChange(long time, long start, long end, long length, long clipLength)
    {

    }

    @Override
    public void cropSecondLeftSliderChange(long time, long start, long end, long length, long clipLength)
    {

    }

    @Override
    public void cropSecondRightSliderChange(long time, long start, long end, long length, long clipLength)
    {

    }

    @Override
    public void splitFirstSliderChange(long time, long start, long end, long length, long clipLength)
    {

    }

    @Override
    public void splitSecondSliderChange(long time, long start, long end, long length, long clipLength)
    {

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Removing the runnable keeps pending time updates from running after the activity is
        // destroyed.
        stopTime();
    }
}
