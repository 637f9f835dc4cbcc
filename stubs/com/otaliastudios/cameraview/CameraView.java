package com.otaliastudios.cameraview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.SizeSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the CameraView camera device: it records nothing, but starts and stops a take into
 * the given file and tells its listeners as the camera would.
 */
public class CameraView extends FrameLayout
{
    private final List<CameraListener> listeners = new ArrayList<>();
    private Facing facing = Facing.BACK;
    private File videoFile;

    public CameraView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void setMode(Mode mode)
    {
    }

    public void setAudio(Audio audio)
    {
    }

    public void setLifecycleOwner(LifecycleOwner owner)
    {
    }

    public void setPictureSize(SizeSelector selector)
    {
    }

    public void addCameraListener(CameraListener listener)
    {
        listeners.add(listener);
    }

    public Facing getFacing()
    {
        return facing;
    }

    public void setFacing(Facing facing)
    {
        this.facing = facing;
    }

    public boolean isTakingVideo()
    {
        return videoFile != null;
    }

    /**
     * No file is written here, and listeners hear at once. CameraView records the preview into the
     * file and reports onVideoTaken only after recording ends.
     */
    public void takeVideoSnapshot(File file)
    {
        videoFile = file;
        for (CameraListener listener : listeners)
        {
            listener.onVideoRecordingStart();
        }
    }

    public void stopVideo()
    {
        VideoResult result = new VideoResult(videoFile);
        videoFile = null;
        for (CameraListener listener : listeners)
        {
            listener.onVideoTaken(result);
        }
    }
}
