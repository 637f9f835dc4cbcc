package com.qq.e.ads.nativ;

/**
 * Stand-in for the GDT ad SDK's listener (ads are not served here): the events it reports.
 */
public interface NativeADMediaListener
{
    void onVideoInit();

    void onVideoLoading();

    void onVideoReady();

    void onVideoLoaded(int videoDuration);

    void onVideoCompleted();
}
