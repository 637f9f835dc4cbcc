/*
 * Routes callbacks from many listener interfaces through a single class: OSS upload completion,
 * latch callbacks, list item clicks, title bar clicks, an OkHttp event listener factory, GDT ad
 * SDK listeners and request results. The int type fixed at construction picks the branch that a
 * callback takes, and target holds the object that the branch casts to and acts on. Most ad
 * callbacks forward the SDK event to a listener or load callback held by the target. They do this
 * by building a SparseArray of parameters and calling apply on that listener. The no-argument
 * constructor makes a latch-backed instance, ofHandler builds a list of handler tasks for postAll,
 * and getInstance lazily builds one shared instance that holds a MemoryCache. Callers must pair
 * type and target to match: the casts are unchecked until they fail with an exception at run time.
 */
package app.callback

import adlog.AdLog

import android.app.Activity
import android.os.Handler
import android.util.SparseArray
import android.view.View

import clickevent.ClickEventListener
import closeevent.CloseEventListener

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog
import com.bytedance.sdk.component.u.a_2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.listeners.ADRewardListener
import com.qq.e.comm.util.AdError
import com.stark.jigsaw.pinct.PinChangTuActivity
import com.stark.usersys.lib.UserModule
import com.stark.usersys.lib.oss.ObaCallback
import com.stark.usersys.lib.user.bean.User
import com.stark.usersysui.lib.base.BaseBindPhoneFragment
import com.stark.usersysui.lib.base.BaseModifyPhoneFragment
import com.stark.usersysui.lib.base.BasePhoneLoginFragment
import com.stark.usersysui.lib.base.BaseUserCenterFragment
import com.stark.ve.audio.AudioFormatAdapter
import com.stark.ve.audio.ExtractAudioOperationFragment

import dispatch.HandlerTask

import gdtad.GdtAdError
import gdtad.GdtExpressAd
import gdtad.GdtInterstitialAd
import gdtad.GdtInterstitialLoader
import gdtad.GdtNativeAd
import gdtad.GdtNativeLoader
import gdtad.GdtNativeVideoAd
import gdtad.GdtRewardVideoAd
import gdtad.GdtRewardVideoLoader
import gdtad.GdtUnifiedVideoAd

import gdtadapter.GdtBannerAdapter
import gdtadapter.GdtBannerConfig
import gdtadapter.GdtFullVideoAdapter
import gdtadapter.GdtInterstitialAdapter
import gdtadapter.GdtNativeAdapter

import java.util.concurrent.CountDownLatch

import latch.CompleteCallback
import latch.FailureCallback
import latch.SuccessCallback

import loadevent.LoadEventListener
import logutil.LogUtil

import okhttp3.Call
import okhttp3.EventListener

import relay.RelayCallback
import resultevent.ResultEventListener
import rewardevent.RewardEventListener
import showevent.ShowEventListener

import stark.common.basic.retrofit.INewReqRetCallback

import titlebar.TitleBarListener

import videoevent.VideoEventListener

/**
 * Shared callback object; [type] selects which kind of [target] each callback works on.
 */
class MultiCallback : OSSCompletedCallback<PutObjectRequest, PutObjectResult>,
    CompleteCallback,
    FailureCallback,
    SuccessCallback,
    OnItemClickListener, TitleBarListener,
    LoadEventListener,
    ShowEventListener, ClickEventListener,
    EventListener.Factory, CloseEventListener, VideoEventListener,
    NativeADEventListener, UnifiedBannerADListener, NativeADMediaListener, ADRewardListener,
    RewardEventListener,
    NativeADUnifiedListener, UnifiedInterstitialMediaListener, UnifiedInterstitialADListener,
    NativeExpressMediaListener,
    RewardVideoADListener,
    ResultEventListener,
    INewReqRetCallback<Any?> {

    /**
     * Set once by a constructor. Callbacks with a when block compare against it, using values such
     * as 12 to 28. Callbacks without a when block ignore it and always cast target to one fixed
     * class.
     */
    @JvmField
    val type: Int

    /**
     * The object that callbacks cast and act on. Its runtime class must match what the branch for
     * type expects, or the cast throws. A null target also fails every non-nullable cast; only the
     * OSS callbacks accept null.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, so the caller must assign it before any callback fires, as ofHandler and
     * getInstance do.
     */
    constructor(type: Int) {
        this.type = type
    }

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Creates a latch-backed instance: type is 3 and target is a CountDownLatch with count 1. The
     * first call to onComplete, onFailed or onSuccess(Any?) releases any thread waiting on it.
     * Later calls change nothing because the count is already zero.
     */
    constructor() {
        type = 3
        target = CountDownLatch(1)
    }

    companion object {
        /**
         * Log tag used by the type 15 branch of onReward.
         */
        private const val TAG = "TMe"

        /**
         * Marked volatile so that the double-checked lock in getInstance publishes a fully built
         * instance to other threads.
         */
        @JvmField
        @Volatile
        var instance: MultiCallback? = null

        /**
         * Builds a type 1 instance whose target is a list holding one HandlerTask bound to the
         * given handler; the capacity of 3 only preallocates space. postAll later posts each task
         * in this list.
         */
        @JvmStatic
        fun ofHandler(handler: Handler): MultiCallback {
            val callback = MultiCallback(1)
            val pendings = ArrayList<HandlerTask>(3)
            callback.target = pendings
            val task = HandlerTask()
            task.handler = handler
            pendings.add(task)
            return callback
        }

        @JvmStatic
        fun getInstance(): MultiCallback {
            // Double-checked locking: the outer check skips the lock once the instance exists, and
            // the inner check stops two threads that both saw null from each building an instance.
            if (instance == null) {
                synchronized(MultiCallback::class.java) {
                    if (instance == null) {
                        val callback = MultiCallback(0)
                        // Sizes the cache at one eighth of the maximum heap in bytes, truncated to
                        // Int; for example, a 256 MiB maximum heap gives 268435456 / 8 = 33554432.
                        val maxSize = (Runtime.getRuntime().maxMemory() / 8L).toInt()
                        callback.target = MemoryCache(maxSize)
                        instance = callback
                    }
                }
            }
            return instance!!
        }
    }

    // No-op handlers for callback variants that do nothing.
    private fun ignoreNoAd(adError: AdError?) {}
    private fun ignoreVideoError(adError: AdError?) {}
    private fun ignoreClick() {}
    private fun ignoreClose() {}
    private fun ignoreExpose() {}
    private fun ignoreShow() {}
    private fun ignoreLoadError(adError: AdError?) {}
    private fun ignoreLoad() {}
    private fun ignoreReceive() {}
    private fun ignoreVideoCached() {}
    private fun ignoreVideoLoaded(duration: Int) {}
    private fun ignoreVideoProgress(progress: Int) {}
    private fun ignoreVideoStart() {}
    private fun ignoreVideoPause() {}
    private fun ignoreVideoResume() {}
    private fun ignoreVideoComplete() {}
    private fun ignoreVideoStop() {}
    private fun ignoreVideoReady() {}
    private fun ignoreVideoInit() {}
    private fun ignoreVideoLoading() {}
    private fun ignorePageOpen() {}
    private fun ignorePageClose() {}
    private fun ignoreReward() {}

    /**
     * Needs target to be the task list that ofHandler builds. Each task is posted to its own
     * handler. Size is read once before the loop, so tasks added while it runs are not posted.
     */
    fun postAll() {
        val pendings = target as ArrayList<HandlerTask>
        val size = pendings.size
        var i = 0
        while (i < size) {
            val task = pendings[i]
            i++
            try {
                // Handler.post takes a Runnable, so each task runs later on its handler's looper
                // thread. A failure while posting one task is swallowed so that the remaining
                // tasks are still posted.
                task.handler.post(task)
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * Counts down the latch set by the no-argument constructor.
     */
    override fun onComplete() {
        (target as CountDownLatch).countDown()
    }

    /**
     * A failure also counts the latch down, so a waiting thread wakes on either outcome and cannot
     * tell from the latch which one happened.
     */
    override fun onFailed(e: Exception?) {
        (target as CountDownLatch).countDown()
    }

    /**
     * OkHttp calls this factory for each Call, and it returns the same target listener every time,
     * so all calls share one EventListener and its state.
     */
    override fun create(call: Call): EventListener {
        return target as EventListener
    }

    /**
     * Has no type check and always treats target as a GdtRewardVideoLoader. It forwards the click
     * only when the loader has an ad with a listener; onADLoad and onVideoCached prepare that ad.
     */
    override fun onADClick() {
        AdLog.log("adn onADClick")
        val ad: GdtRewardVideoAd? = (target as GdtRewardVideoLoader).ad
        if (ad != null && ad.mAdListener != null) {
            val param = SparseArray<Any?>()
            // Forwarding branches call a_2.q with an event number, the param array and the two
            // negative keys. Only the first number changes between events: here 60004, 60006 for
            // close, 60002 for show and 60005 for video completion.
            a_2.q(60004, param, -99999987, -99999985, Void::class.java)
            ad.mAdListener.apply(param)
        }
    }

    /**
     * Type 12 notifies an interstitial adapter and type 13 a banner adapter. Type 18 reports a
     * click on a native ad. Every other type falls to the else branch, which expects a
     * GdtInterstitialLoader.
     */
    override fun onADClicked() {
        when (type) {
            12 -> {
                (target as GdtInterstitialAdapter).notifyOnClickAd()
            }
            13 -> {
                // The assignment compiles only because GdtBannerAdapter is a
                // MediationBaseAdBridge. A null mGMAd means nothing is notified.
                val bridge: MediationBaseAdBridge = target as GdtBannerAdapter
                if (bridge.mGMAd != null) {
                    val param = SparseArray<Any?>()
                    a_2.q(1009, param, -99999987, -99999985, Void::class.java)
                    bridge.mGMAd.apply(param)
                }
            }
            18 -> {
                AdLog.log("onADClicked")
                (target as GdtNativeAd).onAdClick()
            }
            else -> {
                AdLog.log("onADClicked")
                val ad: GdtInterstitialAd? = (target as GdtInterstitialLoader).ad
                if (ad != null && ad.mAdListener != null) {
                    val param = SparseArray<Any?>()
                    a_2.q(60004, param, -99999987, -99999985, Void::class.java)
                    ad.mAdListener.apply(param)
                }
            }
        }
    }

    /**
     * Reward video close: forwards event 60006 to the loader's ad listener when both the ad and
     * the listener exist.
     */
    override fun onADClose() {
        AdLog.log("adn onADClose")
        val ad: GdtRewardVideoAd? = (target as GdtRewardVideoLoader).ad
        if (ad != null && ad.mAdListener != null) {
            val param = SparseArray<Any?>()
            a_2.q(60006, param, -99999987, -99999985, Void::class.java)
            ad.mAdListener.apply(param)
        }
    }

    /**
     * Type 13 sends 1014 to the banner's mGMAd. The else branch sends 60006 to the interstitial ad
     * listener, the same number the reward video close uses.
     */
    override fun onADClosed() {
        when (type) {
            13 -> {
                val bridge: MediationBaseAdBridge = target as GdtBannerAdapter
                if (bridge.mGMAd != null) {
                    val param = SparseArray<Any?>()
                    a_2.q(1014, param, -99999987, -99999985, Void::class.java)
                    bridge.mGMAd.apply(param)
                }
            }
            else -> {
                AdLog.log("onADClose")
                val ad: GdtInterstitialAd? = (target as GdtInterstitialLoader).ad
                if (ad != null && ad.mAdListener != null) {
                    val param = SparseArray<Any?>()
                    a_2.q(60006, param, -99999987, -99999985, Void::class.java)
                    ad.mAdListener.apply(param)
                }
            }
        }
    }

    override fun onADError(adError: AdError?) {}

    override fun onADExpose() {}

    /**
     * Type 12 notifies the interstitial adapter of the show. The else branch expects a GdtNativeAd
     * and sends 60009 to its show listener, skipping the send when that listener is null.
     */
    override fun onADExposed() {
        when (type) {
            12 -> {
                (target as GdtInterstitialAdapter).notifyOnShowAd()
            }
            else -> {
                AdLog.log("onADExposed")
                val nativeAd = target as GdtNativeAd
                if (nativeAd.mAdShowListener != null) {
                    val param = SparseArray<Any?>()
                    a_2.q(60009, param, -99999987, -99999985, Void::class.java)
                    nativeAd.mAdShowListener.apply(param)
                }
            }
        }
    }

    /**
     * Type 13 sends 1008 to the banner's mGMAd. The else branch sends 60009 to the interstitial ad
     * listener, the same number native exposure uses.
     */
    override fun onADExposure() {
        when (type) {
            13 -> {
                val bridge: MediationBaseAdBridge = target as GdtBannerAdapter
                if (bridge.mGMAd != null) {
                    val param = SparseArray<Any?>()
                    a_2.q(1008, param, -99999987, -99999985, Void::class.java)
                    bridge.mGMAd.apply(param)
                }
            }
            else -> {
                AdLog.log("onADExposure")
                val ad: GdtInterstitialAd? = (target as GdtInterstitialLoader).ad
                if (ad != null && ad.mAdListener != null) {
                    val param = SparseArray<Any?>()
                    a_2.q(60009, param, -99999987, -99999985, Void::class.java)
                    ad.mAdListener.apply(param)
                }
            }
        }
    }

    /**
     * Only type 13 acts, sending 1016 to the banner's mGMAd; every other type returns without
     * touching target.
     */
    override fun onADLeftApplication() {
        when (type) {
            13 -> {
                val bridge: MediationBaseAdBridge = target as GdtBannerAdapter
                if (bridge.mGMAd != null) {
                    val param = SparseArray<Any?>()
                    a_2.q(1016, param, -99999987, -99999985, Void::class.java)
                    bridge.mGMAd.apply(param)
                }
            }
            else -> {
            }
        }
    }

    /**
     * prepareAd runs before loader.ad is read, so the params carry the prepared ad. The array is
     * filled by hand: 60000 under -99999987, null under -99999985 and the ad under 50005.
     */
    override fun onADLoad() {
        AdLog.log("adn onADLoad")
        val loader = target as GdtRewardVideoLoader
        if (loader.mLoadCallback != null) {
            loader.prepareAd()
            val param = SparseArray<Any?>()
            param.put(-99999987, 60000)
            param.put(-99999985, null)
            param.put(50005, loader.ad)
            loader.mLoadCallback.apply(param)
        }
    }

    /**
     * Uses only the first item of the list and drops the rest. A null or empty list, or a missing
     * load callback, means the load callback is never called.
     */
    override fun onADLoaded(list: MutableList<NativeUnifiedADData>?) {
        AdLog.log("onADLoaded native list = " + list + " list.size = " + (if (list != null) list.size else 0))
        val loader = target as GdtNativeLoader
        if (loader.mLoadCallback != null && list != null && list.size > 0) {
            val param = SparseArray<Any?>()
            param.put(-99999987, 60000)
            param.put(-99999985, null)
            val data = list[0]
            // Each load wraps the data in a new GdtNativeAd with shown reset to false and its own
            // RelayCallback built with type 17.
            val nativeAd = GdtNativeAd()
            nativeAd.shown = false
            nativeAd.eventCallback = RelayCallback(nativeAd, 17)
            nativeAd.adData = data
            param.put(50005, nativeAd)
            loader.mLoadCallback.apply(param)
        }
    }

    override fun onADOpened() {}

    /**
     * Type 13 handles a banner. The mHasCallAdcallback flag is shared with onNoAD, so each banner
     * reports success or failure at most once. Any later receive or no-ad event is dropped.
     */
    override fun onADReceive() {
        when (type) {
            13 -> {
                val banner = target as GdtBannerAdapter
                if (!banner.mHasCallAdcallback) {
                    banner.mHasCallAdcallback = true
                    val bannerView: UnifiedBannerView? = banner.mAd
                    val config: GdtBannerConfig = banner.mAdapterBannerConfiguration
                    if (bannerView != null) {
                        // Client bidding takes the ECPM and maps values of 0 or less to 0.0; for
                        // example, -1 gives 0.0 and 350 gives 350.0. Multi bidding takes the ECPM
                        // level instead. If neither applies, or the banner view is null, no price
                        // is set, but success is still reported.
                        if (config.mLoadCallback.isClientBidding()) {
                            val ecpm = banner.mAd.getECPM()
                            banner.setCpm(if (ecpm > 0) ecpm.toDouble() else 0.0)
                        } else if (config.mLoadCallback.isMultiBidding()) {
                            banner.setCpmLevel(banner.mAd.getECPMLevel())
                        }
                    }
                    config.mLoadCallback.notifyAdSuccess(banner, banner.mGMAd)
                }
            }
            else -> {
                AdLog.log("adn onADReceive")
                val loader = target as GdtInterstitialLoader
                if (loader.mLoadCallback != null) {
                    // Interstitial load success uses 60008 under -99999987, where the reward video
                    // load uses 60000. As with the reward video, the ad is prepared before it is
                    // read.
                    loader.prepareAd()
                    val param = SparseArray<Any?>()
                    param.put(-99999987, 60008)
                    param.put(-99999985, null)
                    param.put(50005, loader.ad)
                    loader.mLoadCallback.apply(param)
                }
            }
        }
    }

    /**
     * Reward video show: forwards 60002 to the ad listener only when both the ad and the listener
     * exist.
     */
    override fun onADShow() {
        AdLog.log("adn onADShow")
        val ad: GdtRewardVideoAd? = (target as GdtRewardVideoLoader).ad
        if (ad != null && ad.mAdListener != null) {
            val param = SparseArray<Any?>()
            a_2.q(60002, param, -99999987, -99999985, Void::class.java)
            ad.mAdListener.apply(param)
        }
    }

    override fun onADStatusChanged() {}

    /**
     * Reward video load failure sends 60001 with the SDK error wrapped in GdtAdError under 50006.
     * A null error is wrapped as well.
     */
    override fun onError(adError: AdError?) {
        AdLog.log("adnOnError adError = $adError")
        val loader = target as GdtRewardVideoLoader
        if (loader.mLoadCallback != null) {
            val param = SparseArray<Any?>()
            param.put(-99999987, 60001)
            param.put(-99999985, null)
            param.put(50006, GdtAdError(adError))
            loader.mLoadCallback.apply(param)
        }
    }

    /**
     * The nullable cast lets a null target pass, and then nothing happens. The request and both
     * exceptions are not passed on; the callback only learns that the upload failed.
     */
    override fun onFailure(
        request: PutObjectRequest?,
        clientException: ClientException?,
        serviceException: ServiceException?
    ) {
        val callback = target as ObaCallback?
        if (callback != null) {
            callback.onFail()
        }
    }

    /**
     * Needs target to be an ExtractAudioOperationFragment. The adapter is redrawn only when the
     * position changes. The selected format and its view are updated on every click, including a
     * repeat click on the same item.
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View,
        position: Int
    ) {
        val fragment =
            target as ExtractAudioOperationFragment
        val audioFormatAdapter: AudioFormatAdapter =
            fragment.mFormatAdapter
        if (audioFormatAdapter.curSelectedPos != position) {
            audioFormatAdapter.curSelectedPos = position
            audioFormatAdapter.notifyDataSetChanged()
        }
        fragment.mSelAudioFormat = fragment.mFormatAdapter
            .getItem(position)
        fragment.updateSelFormatView(fragment.mSelAudioFormat)
    }

    /**
     * The title bar's left button acts as back on the PinChangTuActivity held in target.
     */
    override fun onLeftClick(view: View?) {
        val pinChangTuActivity =
            target as PinChangTuActivity
        pinChangTuActivity.onBackPressed()
    }

    /**
     * Type 13 reports a banner failure once, guarded by the same flag as onADReceive. With a null
     * error it reports code -1 and a fixed message. Type 17 hands the error to
     * GdtNativeLoader.onSdkError. Other types send interstitial failure 60001 with the error
     * wrapped in GdtAdError.
     */
    override fun onNoAD(adError: AdError?) {
        when (type) {
            13 -> {
                val banner =
                    target as GdtBannerAdapter
                if (!banner.mHasCallAdcallback) {
                    banner.mHasCallAdcallback = true
                    banner.mAdapterBannerConfiguration.mLoadCallback
                        .notifyAdFailed(if (adError != null) adError.errorCode else -1,
                            if (adError != null) adError.errorMsg else "位置错误")
                }
            }
            17 -> {
                AdLog.log("onNoAD adError = $adError")
                GdtNativeLoader.onSdkError(target as GdtNativeLoader, adError)
            }
            else -> {
                AdLog.log("adnOnError adError = $adError")
                val loader = target as GdtInterstitialLoader
                if (loader.mLoadCallback != null) {
                    val param = SparseArray<Any?>()
                    param.put(-99999987, 60001)
                    param.put(-99999985, null)
                    param.put(50006, GdtAdError(adError))
                    loader.mLoadCallback.apply(param)
                }
            }
        }
    }

    override fun onRenderFail() {}

    override fun onRenderSuccess() {}

    /**
     * The type picks which user screen the result is for: 26 binds a phone, 27 modifies a phone,
     * 28 logs in by phone, and any other type is treated as the user center. On failure each
     * branch shows the message s as a toast.
     */
    override fun onResult(
        code: Int, s: String?,
        o: Any?
    ) {
        when (type) {
            26 -> {
                // A null user counts as failure. On success the bound fragment's activity goes
                // back, so the fragment must still be attached when the result arrives.
                val user = o as User?
                val fragment =
                    target as BaseBindPhoneFragment
                fragment.dismissDialog()
                if (user == null) {
                    ToastUtils.showShort(s)
                } else {
                    fragment.activity!!.onBackPressed()
                }
            }
            27 -> {
                // Needs o to be a non-null Boolean. On true the dialog stays open, and user info
                // is fetched with a RelayCallback built from this instance and 26.
                val ret: Boolean = o as Boolean
                val fragment =
                    target as BaseModifyPhoneFragment
                if (!ret) {
                    fragment.dismissDialog()
                    ToastUtils.showShort(s)
                } else {
                    UserModule.userApi().getUserInfo(fragment, RelayCallback(this, 26))
                }
            }
            28 -> {
                val user = o as User?
                val fragment =
                    target as BasePhoneLoginFragment
                fragment.dismissDialog()
                if (user == null) {
                    ToastUtils.showShort(s)
                } else {
                    // Login success returns RESULT_OK to whoever started the activity, then closes
                    // it.
                    fragment.activity!!.setResult(Activity.RESULT_OK)
                    fragment.activity!!.finish()
                }
            }
            else -> {
                // Null or false is treated as failure. On true, user info is refreshed with no
                // callback.
                val ret: Boolean? = o as Boolean?
                val fragment =
                    target as BaseUserCenterFragment
                fragment.dismissDialog()
                if (ret != null && ret) {
                    UserModule.userApi().getUserInfo(fragment, null)
                } else {
                    ToastUtils.showShort(s)
                }
            }
        }
    }

    /**
     * Type 15 sends 1018 to the full video adapter's mGMAd, plus true under 8017, the reward
     * amount under 8018 and the reward name under 8019. Other types send 60007 to the reward video
     * ad listener with the SDK map under 50010.
     */
    override fun onReward(map: MutableMap<String, Any>?) {
        when (type) {
            15 -> {
                MediationApiLog.i(TAG, "GdtFullVideoLoader onRewardVerify")
                val bridge: MediationBaseAdBridge = target as GdtFullVideoAdapter
                if (bridge.mGMAd != null) {
                    val param = SparseArray<Any?>()
                    a_2.q(1018, param, -99999987, -99999985, Void::class.java)
                    param.put(8017, true)
                    param.put(8018, bridge.getRewardAmount())
                    param.put(8019, bridge.getRewardName())
                    bridge.mGMAd.apply(param)
                }
            }
            else -> {
                LogUtil.log("adn onReward map = ", map)
                val ad: GdtRewardVideoAd? = (target as GdtRewardVideoLoader).ad
                if (ad != null && ad.mAdListener != null) {
                    val param = SparseArray<Any?>()
                    a_2.q(60007, param, -99999987, -99999985, Void::class.java)
                    param.put(50010, map)
                    ad.mAdListener.apply(param)
                }
            }
        }
    }

    /**
     * The title bar's right button saves the PinChangTuActivity held in target.
     */
    override fun onRightClick(view: View?) {
        val pinChangTuActivity =
            target as PinChangTuActivity
        pinChangTuActivity.save()
    }

    /**
     * Counts down the latch set by the no-argument constructor, like onComplete and onFailed.
     */
    override fun onSuccess(o: Any?) {
        (target as CountDownLatch).countDown()
    }

    override fun onTitleClick(view: View?) {}

    /**
     * Type 21 expects an interstitial loader, and any other type a reward video loader. Both
     * prepare the ad, then send 60003 with the ad under 50005.
     */
    override fun onVideoCached() {
        when (type) {
            21 -> {
                AdLog.log("adn onVideoCached")
                val loader =
                    target as GdtInterstitialLoader
                if (loader.mLoadCallback != null) {
                    loader.prepareAd()
                    val param = SparseArray<Any?>()
                    param.put(-99999987, 60003)
                    param.put(-99999985, null)
                    param.put(50005, loader.ad)
                    loader.mLoadCallback.apply(param)
                }
            }
            else -> {
                AdLog.log("adn onVideoCached")
                val loader =
                    target as GdtRewardVideoLoader
                if (loader.mLoadCallback != null) {
                    loader.prepareAd()
                    val param = SparseArray<Any?>()
                    param.put(-99999987, 60003)
                    param.put(-99999985, null)
                    param.put(50005, loader.ad)
                    loader.mLoadCallback.apply(param)
                }
            }
        }
    }

    /**
     * Type 14 only logs, using the native adapter's tag. Type 19 reports a click on a native video
     * ad. Other types report it on a unified video ad.
     */
    override fun onVideoClicked() {
        when (type) {
            14 -> {
                MediationApiLog.i((target as GdtNativeAdapter).tag, "onVideoClicked")
            }
            19 -> {
                AdLog.log("onVideoCompleted")
                (target as GdtNativeVideoAd).onAdClick()
            }
            else -> {
                AdLog.log("onVideoCompleted")
                (target as GdtUnifiedVideoAd).onAdClick()
            }
        }
    }

    /**
     * Type 20 expects a GdtInterstitialAd. Any other type expects a reward video loader and skips
     * the send when the loader has no ad yet. Both send 60005.
     */
    override fun onVideoComplete() {
        when (type) {
            20 -> {
                AdLog.log("onVideoComplete")
                val interstitialAd =
                    target as GdtInterstitialAd
                if (interstitialAd.mAdListener != null) {
                    val param = SparseArray<Any?>()
                    a_2.q(60005, param, -99999987, -99999985, Void::class.java)
                    interstitialAd.mAdListener.apply(param)
                }
            }
            else -> {
                AdLog.log("adn onVideoComplete")
                val ad: GdtRewardVideoAd? = (target as GdtRewardVideoLoader).ad
                if (ad != null && ad.mAdListener != null) {
                    val param = SparseArray<Any?>()
                    a_2.q(60005, param, -99999987, -99999985, Void::class.java)
                    ad.mAdListener.apply(param)
                }
            }
        }
    }

    /**
     * Type 14 does nothing. Type 19 targets a native video ad and any other type a unified video
     * ad; both send 60005 when a listener is set.
     */
    override fun onVideoCompleted() {
        when (type) {
            14 -> {
            }
            19 -> {
                AdLog.log("onVideoCompleted")
                val fullVideo =
                    target as GdtNativeVideoAd
                if (fullVideo.mAdListener != null) {
                    val param = SparseArray<Any?>()
                    a_2.q(60005, param, -99999987, -99999985, Void::class.java)
                    fullVideo.mAdListener.apply(param)
                }
            }
            else -> {
                AdLog.log("onVideoCompleted")
                val fullInter =
                    target as GdtUnifiedVideoAd
                if (fullInter.mAdListener != null) {
                    val param = SparseArray<Any?>()
                    a_2.q(60005, param, -99999987, -99999985, Void::class.java)
                    fullInter.mAdListener.apply(param)
                }
            }
        }
    }

    /**
     * Error params put Void::class.java under -99999985, where load failures put null. The SDK
     * error goes under 50006 as GdtAdError.
     */
    override fun onVideoError(view: NativeExpressADView?, adError: AdError?) {
        AdLog.log("onVideoError nativeExpressADView = $view adError = $adError")
        val expressAd = target as GdtExpressAd
        if (expressAd.mAdListener != null) {
            val param = SparseArray<Any?>()
            param.put(-99999987, 60010)
            param.put(-99999985, Void::class.java)
            param.put(50006, GdtAdError(adError))
            expressAd.mAdListener.apply(param)
        }
    }

    /**
     * Only type 14 acts, and only by logging. onVideoLoaded, onVideoLoading, onVideoReady and
     * onVideoStop below follow the same pattern.
     */
    override fun onVideoInit() {
        when (type) {
            14 -> {
                MediationApiLog.i((target as GdtNativeAdapter).tag, "onVideoInit: ")
            }
            else -> {
            }
        }
    }

    override fun onVideoLoaded(videoDuration: Int) {
        when (type) {
            14 -> {
                MediationApiLog.i((target as GdtNativeAdapter).tag, "onVideoLoaded: ")
            }
            else -> {
            }
        }
    }

    override fun onVideoLoading() {
        when (type) {
            14 -> {
                MediationApiLog.i((target as GdtNativeAdapter).tag, "onVideoLoading: ")
            }
            else -> {
            }
        }
    }

    override fun onVideoPageClose() {}

    override fun onVideoPageOpen() {}

    /**
     * Types 14 and 20 do nothing. Type 19 sends 60019 to a native video ad and other types to a
     * unified video ad.
     */
    override fun onVideoPause() {
        when (type) {
            14 -> {
            }
            19 -> {
                AdLog.log("onVideoPause")
                val fullVideo =
                    target as GdtNativeVideoAd
                if (fullVideo.mAdListener != null) {
                    val param = SparseArray<Any?>()
                    a_2.q(60019, param, -99999987, -99999985, Void::class.java)
                    fullVideo.mAdListener.apply(param)
                }
            }
            20 -> {
            }
            else -> {
                AdLog.log("onVideoPause")
                val fullInter =
                    target as GdtUnifiedVideoAd
                if (fullInter.mAdListener != null) {
                    val param = SparseArray<Any?>()
                    a_2.q(60019, param, -99999987, -99999985, Void::class.java)
                    fullInter.mAdListener.apply(param)
                }
            }
        }
    }

    override fun onVideoReady() {
        when (type) {
            14 -> {
                MediationApiLog.i((target as GdtNativeAdapter).tag, "onVideoReady")
            }
            else -> {
            }
        }
    }

    /**
     * Type 14 does nothing. Type 19 sends 60020 to a native video ad. Every other type expects a
     * unified video ad.
     */
    override fun onVideoResume() {
        when (type) {
            14 -> {
            }
            19 -> {
                AdLog.log("onVideoResume")
                val fullVideo =
                    target as GdtNativeVideoAd
                if (fullVideo.mAdListener != null) {
                    val param = SparseArray<Any?>()
                    a_2.q(60020, param, -99999987, -99999985, Void::class.java)
                    fullVideo.mAdListener.apply(param)
                }
            }
            else -> {
                AdLog.log("onVideoResume")
                val fullInter =
                    target as GdtUnifiedVideoAd
                if (fullInter.mAdListener != null) {
                    val param = SparseArray<Any?>()
                    a_2.q(60020, param, -99999987, -99999985, Void::class.java)
                    fullInter.mAdListener.apply(param)
                }
            }
        }
    }

    /**
     * Type 14 only logs and type 20 does nothing. Type 19 sends 60018 to a native video ad and
     * other types to a unified video ad.
     */
    override fun onVideoStart() {
        when (type) {
            14 -> {
                MediationApiLog.i((target as GdtNativeAdapter).tag, "onVideoStart")
            }
            19 -> {
                AdLog.log("onVideoStart")
                val fullVideo =
                    target as GdtNativeVideoAd
                if (fullVideo.mAdListener != null) {
                    val param = SparseArray<Any?>()
                    a_2.q(60018, param, -99999987, -99999985, Void::class.java)
                    fullVideo.mAdListener.apply(param)
                }
            }
            20 -> {
            }
            else -> {
                AdLog.log("onVideoStart")
                val fullInter =
                    target as GdtUnifiedVideoAd
                if (fullInter.mAdListener != null) {
                    val param = SparseArray<Any?>()
                    a_2.q(60018, param, -99999987, -99999985, Void::class.java)
                    fullInter.mAdListener.apply(param)
                }
            }
        }
    }

    override fun onVideoStop() {
        when (type) {
            14 -> {
                MediationApiLog.i((target as GdtNativeAdapter).tag, "onVideoStop")
            }
            else -> {
            }
        }
    }

    /**
     * Passes only the uploaded object's key on. The request must be non-null whenever target is
     * set, or the !! throws.
     */
    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
        val callback = target as ObaCallback?
        if (callback != null) {
            callback.onSuccess(request!!.objectKey)
        }
    }

    /**
     * Of the video events that pass a NativeExpressADView, only onVideoError and onVideoComplete
     * act. The rest, here and below, are accepted and do nothing.
     */
    override fun onVideoPageClose(view: NativeExpressADView?) {}

    override fun onVideoPageOpen(view: NativeExpressADView?) {}

    /**
     * Type 14 does nothing. Types 19, 20 and all others send 60010 with the error wrapped in
     * GdtAdError under 50006. They go to a native video ad, an interstitial ad and a unified video
     * ad respectively.
     */
    override fun onVideoError(error: AdError?) {
        when (type) {
            14 -> {
            }
            19 -> {
                AdLog.log("onVideoError adError = $error")
                val fullVideo =
                    target as GdtNativeVideoAd
                if (fullVideo.mAdListener != null) {
                    val param = SparseArray<Any?>()
                    param.put(-99999987, 60010)
                    param.put(-99999985, Void::class.java)
                    param.put(50006, GdtAdError(error))
                    fullVideo.mAdListener.apply(param)
                }
            }
            20 -> {
                AdLog.log("onVideoError adError = $error")
                val interstitialAd =
                    target as GdtInterstitialAd
                if (interstitialAd.mAdListener != null) {
                    val param = SparseArray<Any?>()
                    param.put(-99999987, 60010)
                    param.put(-99999985, Void::class.java)
                    param.put(50006, GdtAdError(error))
                    interstitialAd.mAdListener.apply(param)
                }
            }
            else -> {
                AdLog.log("onVideoError adError = $error")
                val fullInter =
                    target as GdtUnifiedVideoAd
                if (fullInter.mAdListener != null) {
                    val param = SparseArray<Any?>()
                    param.put(-99999987, 60010)
                    param.put(-99999985, Void::class.java)
                    param.put(50006, GdtAdError(error))
                    fullInter.mAdListener.apply(param)
                }
            }
        }
    }

    override fun onVideoInit(view: NativeExpressADView?) {}

    override fun onVideoLoading(view: NativeExpressADView?) {}

    override fun onVideoReady(duration: Long) {}

    override fun onVideoReady(view: NativeExpressADView?, duration: Long) {}

    override fun onVideoCached(view: NativeExpressADView?) {}

    override fun onVideoPause(view: NativeExpressADView?) {}

    /**
     * Express ad video completion sends 60005 to the express ad's listener when one is set.
     */
    override fun onVideoComplete(view: NativeExpressADView?) {
        AdLog.log("onVideoComplete nativeExpressADView = $view")
        val expressAd = target as GdtExpressAd
        if (expressAd.mAdListener != null) {
            val param = SparseArray<Any?>()
            a_2.q(60005, param, -99999987, -99999985, Void::class.java)
            expressAd.mAdListener.apply(param)
        }
    }

    override fun onVideoStart(view: NativeExpressADView?) {}
}
