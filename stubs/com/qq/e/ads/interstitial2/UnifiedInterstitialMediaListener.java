package com.qq.e.ads.interstitial2;

/**
 * Stand-in for the GDT ad SDK's listener (ads are not served here): the events it reports.
 */
public interface UnifiedInterstitialMediaListener
{
    void onVideoReady(long duration);

    void onVideoPageOpen();

    void onVideoPageClose();
}
