package stark.common.basic.utils;

import android.content.Context;

/**
 * Replacement for the stark density helper: the screen size in pixels.
 */
public class DensityUtil
{
    public static int getWith(Context context)
    {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context)
    {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
