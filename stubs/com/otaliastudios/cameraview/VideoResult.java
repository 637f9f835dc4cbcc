package com.otaliastudios.cameraview;

import java.io.File;

/**
 * Stand-in for CameraView's taken video: the file it was recorded into.
 */
public class VideoResult
{
    private final File file;

    VideoResult(File file)
    {
        this.file = file;
    }

    public File getFile()
    {
        return file;
    }
}
