package com.banshengyanyu.bottomtrackviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import cliptrack.ClipVideoListener;

/**
 * Replacement for the track library's clip track: a bar over the video's length with a left and a
 * right slider. Each move reports (slider time, start, end, length, end - start) in ms.
 */
public class ClipVideoTrackView extends View
{
    private final Paint paint = new Paint();
    long length;
    long start;
    long end;
    ClipVideoListener listener;

    ClipVideoTrackView(Context context)
    {
        super(context);
        paint.setColor(0x80FFC107);
    }

    /**
     * Moves the right slider to ms after the left one, at most to the end of the video.
     */
    public void setClipDuration(long ms)
    {
        end = Math.min(start + ms, length);
        listener.clipRightSliderChange(end, start, end, length, end - start);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // The nearer slider follows the finger.
        long time = Math.max(0, Math.min(length, (long) (event.getX() * length / getWidth())));
        if (time - start < end - time)
        {
            start = Math.min(time, end);
            listener.clipLeftSliderChange(start, start, end, length, end - start);
        }
        else
        {
            end = Math.max(time, start);
            listener.clipRightSliderChange(end, start, end, length, end - start);
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        if (length > 0)
        {
            canvas.drawRect(getWidth() * start / length, 0, getWidth() * end / length, getHeight(), paint);
        }
    }
}
