package gdtadapter;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.sdk.component.u.a_2;

/**
 * Stand-in for the mediation SDK's GDT interstitial adapter: reports click (1009) and show (1008)
 * to its ad's listener.
 */
public class GdtInterstitialAdapter extends MediationBaseAdBridge
{
    public void notifyOnClickAd()
    {
        notifyAd(1009);
    }

    public void notifyOnShowAd()
    {
        notifyAd(1008);
    }

    private void notifyAd(int code)
    {
        if (mGMAd != null)
        {
            SparseArray<Object> param = new SparseArray<>();
            a_2.q(code, param, -99999987, -99999985, Void.class);
            mGMAd.apply(param);
        }
    }
}
