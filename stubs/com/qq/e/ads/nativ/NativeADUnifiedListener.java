package com.qq.e.ads.nativ;

import java.util.List;

/**
 * Stand-in for the GDT ad SDK's listener (ads are not served here): the events it reports.
 */
public interface NativeADUnifiedListener
{
    void onADLoaded(List<NativeUnifiedADData> list);
}
