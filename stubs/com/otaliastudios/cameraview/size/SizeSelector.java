package com.otaliastudios.cameraview.size;

import java.util.List;

/**
 * Replacement for CameraView's size selector: picks the fitting sizes out of the camera's sizes.
 */
public interface SizeSelector
{
    List<Size> select(List<Size> source);
}
