package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the GDT ad SDK's express ad view: the view that shows one express ad.
 */
public class NativeExpressADView extends FrameLayout
{
    public NativeExpressADView(Context context)
    {
        super(context);
    }
}
