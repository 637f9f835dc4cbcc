package com.banshengyanyu.bottomtrackviewlib;

/**
 * Replacement for the track library's modes: only the clip track is there.
 */
public class TrackModel
{
    public enum ClipVideoMode
    {
        OPERATION
    }

    public enum ClipMode
    {
        CLIP
    }
}
