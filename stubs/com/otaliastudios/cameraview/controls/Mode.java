package com.otaliastudios.cameraview.controls;

/**
 * Stand-in for CameraView's capture mode.
 */
public enum Mode
{
    VIDEO
}
