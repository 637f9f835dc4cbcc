/*
 * Only withFilter, maxArea and and exist here. CameraView's class has more selectors, such as or.
 */
package com.otaliastudios.cameraview.size;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for CameraView's size selectors: a filter, a largest area, and all of several.
 */
public class SizeSelectors
{
    public interface Filter
    {
        boolean accepts(Size size);
    }

    public static SizeSelector withFilter(Filter filter)
    {
        return source -> {
            List<Size> sizes = new ArrayList<>();
            for (Size size : source)
            {
                if (filter.accepts(size))
                {
                    sizes.add(size);
                }
            }
            return sizes;
        };
    }

    public static SizeSelector maxArea(int area)
    {
        return withFilter(size -> size.getWidth() * size.getHeight() <= area);
    }

    public static SizeSelector and(SizeSelector... selectors)
    {
        return source -> {
            List<Size> sizes = source;
            for (SizeSelector selector : selectors)
            {
                sizes = selector.select(sizes);
            }
            return sizes;
        };
    }
}
