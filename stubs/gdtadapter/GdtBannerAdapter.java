package gdtadapter;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

/**
 * Stand-in for the mediation SDK's GDT banner adapter: its banner, config and bid price.
 */
public class GdtBannerAdapter extends MediationBaseAdBridge
{
    public boolean mHasCallAdcallback;
    public UnifiedBannerView mAd;
    public GdtBannerConfig mAdapterBannerConfiguration;
    public double mCpm;
    public String mCpmLevel;

    public void setCpm(double cpm)
    {
        mCpm = cpm;
    }

    public void setCpmLevel(String level)
    {
        mCpmLevel = level;
    }
}
