package com.stark.jigsaw.puzzle;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Replacement for the jigsaw puzzle layout: a unit rectangle split by straight lines into areas. */
public class PuzzleLayout
{
    public final List<RectF> areas = new ArrayList<>();

    // Columns, rows, and a top half over count - 1 columns (count of at least 2).
    public static List<PuzzleLayout> getLayouts(int count)
    {
        PuzzleLayout columns = new PuzzleLayout();
        columns.split(0, 1, count, true);
        PuzzleLayout rows = new PuzzleLayout();
        rows.split(0, 1, count, false);
        PuzzleLayout topAndColumns = new PuzzleLayout();
        topAndColumns.split(0, 0.5f, 1, true);
        topAndColumns.split(0.5f, 1, count - 1, true);
        return Arrays.asList(columns, rows, topAndColumns);
    }

    // Splits the full-width band top..bottom into n columns or n rows.
    private void split(float top, float bottom, int n, boolean columns)
    {
        float h = (bottom - top) / n;
        for (int i = 0; i < n; i++)
        {
            areas.add(columns ? new RectF((float) i / n, top, (float) (i + 1) / n, bottom)
                : new RectF(0, top + h * i, 1, top + h * (i + 1)));
        }
    }
}
