package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the GDT ad SDK's listener (ads are not served here): the events it reports.
 */
public interface UnifiedBannerADListener
{
    void onNoAD(AdError adError);

    void onADLeftApplication();
}
