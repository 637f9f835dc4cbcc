package gdtad;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;

/**
 * Stand-in for the mediation SDK's GDT reward video loader: its load callback and the ad it loads.
 */
public class GdtRewardVideoLoader
{
    public Bridge mLoadCallback;
    public GdtRewardVideoAd ad;

    public void prepareAd()
    {
        if (ad == null)
        {
            ad = new GdtRewardVideoAd();
        }
    }
}
