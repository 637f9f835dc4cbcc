/*
 * Forwards camera events to the shoot screen. When recording starts it calls
 * ShootActivity.startRecordTimeOf with that screen. When a video is taken it stores the file's
 * path in the static VideoHandleActivity.videoPath and then starts VideoHandleActivity from the
 * screen.
 */
package com.stark.camera.kit.base;

import android.content.Intent;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.VideoResult;

import flc.ast.activity.ShootActivity;
import flc.ast.activity.VideoHandleActivity;

public class CameraEventListener extends CameraListener
{
    private final ShootActivity target;

    // type 3: ShootActivity, the only screen served.
    public CameraEventListener(ShootActivity target, int type)
    {
        this.target = target;
    }

    @Override
    public void onVideoRecordingStart()
    {
        ShootActivity.startRecordTimeOf(target);
    }

    @Override
    public void onVideoTaken(VideoResult result)
    {
        VideoHandleActivity.videoPath = result.getFile().getPath();
        target.startActivity(new Intent(target, VideoHandleActivity.class));
    }
}
