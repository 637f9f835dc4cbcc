package com.banshengyanyu.bottomtrackviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cliptrack.ClipVideoListener;

/**
 * Replacement for the track library's bottom track view: it holds the clip track, its only mode.
 */
public class BottomTrackView extends FrameLayout
{
    private final ClipVideoTrackView clipTrack;

    public BottomTrackView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        clipTrack = new ClipVideoTrackView(context);
        addView(clipTrack);
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode mode)
    {
    }

    public void setMode(TrackModel.ClipMode mode)
    {
    }

    public void loadVideo(String path, long duration, long shownDuration)
    {
        clipTrack.length = duration;
        clipTrack.end = duration;
        clipTrack.invalidate();
    }

    public void setClipVideoListener(ClipVideoListener listener)
    {
        clipTrack.listener = listener;
    }

    public ClipVideoTrackView getClipVideoTrackView()
    {
        return clipTrack;
    }
}
