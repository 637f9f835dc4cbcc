package gdtad;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;

/**
 * Stand-in for the mediation SDK's GDT interstitial loader: its load callback and the ad it loads.
 */
public class GdtInterstitialLoader
{
    public Bridge mLoadCallback;
    public GdtInterstitialAd ad;

    public void prepareAd()
    {
        if (ad == null)
        {
            ad = new GdtInterstitialAd();
        }
    }
}
