package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Replacement for the jigsaw puzzle view: draws its layout's inner lines (each is an area's left or top edge), the outer line if asked. */
public class PuzzleView extends View
{
    public PuzzleLayout puzzleLayout;
    private boolean needDrawLine = true;
    private boolean needDrawOuterLine;
    private boolean touchEnable = true;
    private final Paint paint = new Paint();

    public PuzzleView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
    }

    public void setPuzzleLayout(PuzzleLayout layout)
    {
        puzzleLayout = layout;
        invalidate();
    }

    public void setNeedDrawLine(boolean need)
    {
        needDrawLine = need;
    }

    public void setNeedDrawOuterLine(boolean need)
    {
        needDrawOuterLine = need;
    }

    public void setTouchEnable(boolean enable)
    {
        touchEnable = enable;
    }

    /**
     * Touches are only consumed or passed on; the library's view also drags and swaps pieces.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return touchEnable;
    }

    /**
     * Only lines are drawn, no pictures; the library's view also draws each area's piece.
     */
    @Override
    protected void onDraw(Canvas canvas)
    {
        int w = getWidth();
        int h = getHeight();
        if (needDrawLine && puzzleLayout != null)
        {
            for (RectF a : puzzleLayout.areas)
            {
                if (a.left > 0)
                {
                    canvas.drawLine(a.left * w, a.top * h, a.left * w, a.bottom * h, paint);
                }
                if (a.top > 0)
                {
                    canvas.drawLine(a.left * w, a.top * h, a.right * w, a.top * h, paint);
                }
            }
        }
        if (needDrawOuterLine)
        {
            canvas.drawRect(0, 0, w, h, paint);
        }
    }
}
