package com.otaliastudios.cameraview.controls;

/**
 * Stand-in for CameraView's lens setting.
 */
public enum Facing
{
    BACK, FRONT
}
