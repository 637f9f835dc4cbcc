package com.otaliastudios.cameraview.controls;

/**
 * Stand-in for CameraView's audio setting.
 */
public enum Audio
{
    ON
}
