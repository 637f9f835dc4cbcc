/*
 * Robolectric tests that build MultiCallback, and the RelayCallback it creates, with various type
 * numbers and check what reaches the ad objects' listeners. Each listener the tests set is one
 * Bridge that appends every SparseArray it gets to got. assertCodes compares, in order, the values
 * held under key -99999987, then clears the list, so each check sees only newer records; last
 * reads a key from the newest record. The cases cover reward video, interstitial, banner, native
 * and video ads, plus the log-only and reward paths of adapters.
 */
package app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import gdtad.GdtAdError;
import gdtad.GdtExpressAd;
import gdtad.GdtInterstitialAd;
import gdtad.GdtInterstitialLoader;
import gdtad.GdtNativeAd;
import gdtad.GdtNativeLoader;
import gdtad.GdtNativeVideoAd;
import gdtad.GdtRewardVideoLoader;
import gdtad.GdtUnifiedVideoAd;
import gdtadapter.GdtBannerAdapter;
import gdtadapter.GdtBannerConfig;
import gdtadapter.GdtFullVideoAdapter;
import gdtadapter.GdtInterstitialAdapter;
import gdtadapter.GdtNativeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import relay.RelayCallback;

@RunWith(RobolectricTestRunner.class)
public class AdRelayTest
{
    /**
     * Records received since the last assertCodes, oldest first.
     */
    private final List<SparseArray<Object>> got = new ArrayList<>();
    /**
     * One recorder stands in for every load callback, ad listener and mGMAd, so records from all
     * of them land in a single ordered list.
     */
    private final Bridge listener = got::add;

    private Object last(int key)
    {
        // Throws if nothing has been recorded, so each call here follows an event that records.
        return got.get(got.size() - 1).get(key);
    }

    private void assertCodes(Integer... codes)
    {
        List<Object> seen = new ArrayList<>();
        for (SparseArray<Object> param : got)
        {
            seen.add(param.get(-99999987));
        }
        // The recorded codes must match exactly: an extra, missing or reordered record fails.
        assertEquals(Arrays.asList((Object[]) codes), seen);
        // Clearing limits the next check to later events; assertCodes() with no codes then asserts
        // that none came.
        got.clear();
    }

    @Test
    public void rewardVideoRelaysLoadAndPlayEvents()
    {
        GdtRewardVideoLoader loader = new GdtRewardVideoLoader();
        loader.mLoadCallback = listener;
        // Type 16 relays reward video loader events: a load passes the loader's ad under key
        // 50005, and an error passes a GdtAdError under 50006.
        MultiCallback callback = new MultiCallback(loader, 16);
        callback.onADLoad();
        assertSame(loader.ad, last(50005));
        callback.onVideoCached();
        callback.onError(new AdError(5004, "no fill"));
        assertEquals(5004, ((GdtAdError) last(50006)).code);
        assertCodes(60000, 60003, 60001);

        // The play events below are checked with the loaded ad's own listener also pointed at the
        // recorder.
        loader.ad.mAdListener = listener;
        Map<String, Object> reward = new HashMap<>();
        callback.onADShow();
        callback.onADClick();
        callback.onADClose();
        callback.onVideoComplete();
        // The reward map itself is passed on under key 50010, as assertSame checks.
        callback.onReward(reward);
        assertSame(reward, last(50010));
        assertCodes(60002, 60004, 60006, 60005, 60007);
    }

    @Test
    public void interstitialRelaysLoadClickCloseExposureAndVideo()
    {
        GdtInterstitialLoader loader = new GdtInterstitialLoader();
        loader.mLoadCallback = listener;
        // Type 22 covers this loader's receive, error, click, close and exposure; type 21 on the
        // same loader covers only the video-cached event here.
        MultiCallback callback = new MultiCallback(loader, 22);
        callback.onADReceive();
        assertSame(loader.ad, last(50005));
        new MultiCallback(loader, 21).onVideoCached();
        // A null error still yields a GdtAdError, with code -1.
        callback.onNoAD(null);
        assertEquals(-1, ((GdtAdError) last(50006)).code);
        // Receiving reports 60008, where the reward loader's load reported 60000.
        assertCodes(60008, 60003, 60001);

        loader.ad.mAdListener = listener;
        callback.onADClicked();
        callback.onADClosed();
        callback.onADExposure();
        assertCodes(60004, 60006, 60009);

        // A type 20 callback on a new interstitial ad relays video completion and error, keeping
        // the error's message.
        GdtInterstitialAd ad = new GdtInterstitialAd();
        ad.mAdListener = listener;
        MultiCallback video = new MultiCallback(ad, 20);
        video.onVideoComplete();
        video.onVideoError(new AdError(7, "bad video"));
        assertEquals("bad video", ((GdtAdError) last(50006)).message);
        assertCodes(60005, 60010);
    }

    /**
     * Builds a banner adapter around the given view, with a new config and the recorder as mGMAd;
     * a null view makes the load fail, as the third case checks.
     */
    private GdtBannerAdapter banner(UnifiedBannerView view)
    {
        GdtBannerAdapter adapter = new GdtBannerAdapter();
        adapter.mAd = view;
        adapter.mAdapterBannerConfiguration = new GdtBannerConfig();
        adapter.mGMAd = listener;
        return adapter;
    }

    @Test
    public void bannerReportsOnceWithBidPriceAndRelaysEvents()
    {
        // With client bidding on, receiving reports the adapter as loaded, and the later onNoAD is
        // ignored: loaded stays set, no fail message appears, and mCpm stays 0.0.
        GdtBannerAdapter client = banner(new UnifiedBannerView(0, "L1"));
        GdtBannerConfig.LoadCallback load = client.mAdapterBannerConfiguration.mLoadCallback;
        load.clientBidding = true;
        MultiCallback callback = new MultiCallback(client, 13);
        callback.onADReceive();
        callback.onNoAD(new AdError(1, "late"));
        assertEquals(0.0, client.mCpm, 0);
        assertSame(client, load.loaded);
        assertNull(load.failMsg);

        // With multi bidding on, receiving copies the view's second constructor argument, L2, into
        // mCpmLevel.
        GdtBannerAdapter multi = banner(new UnifiedBannerView(30, "L2"));
        multi.mAdapterBannerConfiguration.mLoadCallback.multiBidding = true;
        new MultiCallback(multi, 13).onADReceive();
        assertEquals("L2", multi.mCpmLevel);

        // With no view, onNoAD reports code -1 and a fixed message, and the onADReceive after it
        // reports no load.
        GdtBannerAdapter failed = banner(null);
        load = failed.mAdapterBannerConfiguration.mLoadCallback;
        MultiCallback failing = new MultiCallback(failed, 13);
        failing.onNoAD(null);
        failing.onADReceive();
        assertEquals(-1, load.failCode);
        assertEquals("位置错误", load.failMsg);
        assertNull(load.loaded);

        // Events after the load go straight to the adapter's mGMAd, with codes in the 1000s rather
        // than the loaders' 60000s.
        callback.onADClicked();
        callback.onADExposure();
        callback.onADClosed();
        callback.onADLeftApplication();
        assertCodes(1009, 1008, 1014, 1016);
    }

    @Test
    public void nativeLoadWrapsFirstAdWhoseEventsReachItsShowListener()
    {
        GdtNativeLoader loader = new GdtNativeLoader();
        loader.mLoadCallback = listener;
        MultiCallback callback = new MultiCallback(loader, 17);
        // An empty list reports nothing, neither a load nor an error.
        callback.onADLoaded(Collections.emptyList());
        assertCodes();

        NativeUnifiedADData first = new NativeUnifiedADData();
        // The wrapper holds the first of the two ad data items and starts as not shown.
        callback.onADLoaded(Arrays.asList(first, new NativeUnifiedADData()));
        GdtNativeAd ad = (GdtNativeAd) last(50005);
        assertCodes(60000);
        assertSame(first, ad.adData);
        assertFalse(ad.shown);
        // The wrapper's event callback is a RelayCallback of type 17 aimed at the wrapper, which
        // passes exposure and click on as MultiCallback type 18.
        RelayCallback relay = (RelayCallback) ad.eventCallback;
        assertSame(ad, relay.target);
        assertEquals(17, relay.type);

        // Relayed exposure and click reach the wrapper's show listener as 60009 and 60004; the
        // loader still reports a later error with its code.
        ad.mAdShowListener = listener;
        relay.onADExposed();
        relay.onADClicked();
        callback.onNoAD(new AdError(3, "none"));
        assertEquals(3, ((GdtAdError) last(50006)).code);
        assertCodes(60009, 60004, 60001);
    }

    @Test
    public void videoEventsReachTheirAdsByType()
    {
        GdtNativeVideoAd nativeVideo = new GdtNativeVideoAd();
        GdtUnifiedVideoAd unified = new GdtUnifiedVideoAd();
        nativeVideo.mAdListener = listener;
        unified.mAdListener = listener;
        // Type 19 on a native video ad and type 0 on a unified video ad must map the same six
        // calls to the same codes; a null error still gives 60010.
        for (MultiCallback callback : Arrays.asList(new MultiCallback(nativeVideo, 19), new MultiCallback(unified, 0)))
        {
            callback.onVideoStart();
            callback.onVideoPause();
            callback.onVideoResume();
            callback.onVideoCompleted();
            callback.onVideoError(null);
            callback.onVideoClicked();
            assertCodes(60018, 60019, 60020, 60005, 60010, 60004);
        }

        GdtNativeAdapter nativeAdapter = new GdtNativeAdapter();
        // Type 14 only logs: two of the three calls write under the adapter's tag, and the next
        // assertCodes shows nothing was recorded.
        MultiCallback logOnly = new MultiCallback(nativeAdapter, 14);
        logOnly.onVideoStart();
        logOnly.onVideoClicked();
        logOnly.onVideoCompleted();
        assertEquals(2, ShadowLog.getLogsForTag(nativeAdapter.tag).size());

        GdtExpressAd express = new GdtExpressAd();
        express.mAdListener = listener;
        MultiCallback expressCallback = new MultiCallback(express, 0);
        // Type 0 on an express ad takes the two-argument video calls; a null first argument still
        // gives 60005 and 60010.
        expressCallback.onVideoComplete(null);
        expressCallback.onVideoError(null, new AdError(9, "x"));
        assertCodes(60005, 60010);

        GdtFullVideoAdapter full = new GdtFullVideoAdapter();
        full.mGMAd = listener;
        full.rewardAmount = 5;
        full.rewardName = "coin";
        // Type 15 reports a reward built from the adapter's own amount and name rather than the
        // null map: true, 5 and coin under keys 8017 to 8019, then code 1018.
        new MultiCallback(full, 15).onReward(null);
        assertEquals(true, last(8017));
        assertEquals(5, last(8018));
        assertEquals("coin", last(8019));
        assertCodes(1018);

        GdtInterstitialAdapter interstitial = new GdtInterstitialAdapter();
        interstitial.mGMAd = listener;
        // Type 12 relays an interstitial adapter's click and exposure straight to mGMAd as 1009
        // and 1008.
        MultiCallback adapterCallback = new MultiCallback(interstitial, 12);
        adapterCallback.onADClicked();
        adapterCallback.onADExposed();
        assertCodes(1009, 1008);
    }
}
