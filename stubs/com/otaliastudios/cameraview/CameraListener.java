package com.otaliastudios.cameraview;

/**
 * Stand-in for CameraView's camera event listener.
 */
public abstract class CameraListener
{
    public void onVideoRecordingStart()
    {
    }

    public void onVideoTaken(VideoResult result)
    {
    }
}
