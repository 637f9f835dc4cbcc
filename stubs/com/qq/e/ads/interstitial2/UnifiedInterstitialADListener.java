package com.qq.e.ads.interstitial2;

/**
 * Stand-in for the GDT ad SDK's listener (ads are not served here): the events it reports.
 */
public interface UnifiedInterstitialADListener
{
    void onADOpened();
}
