package gdtad;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;
import com.bytedance.sdk.component.u.a_2;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * Stand-in for the mediation SDK's GDT native ad: its data, event relay and show listener; a
 * click reports 60004 to the show listener.
 */
public class GdtNativeAd
{
    public boolean shown;
    public NativeADEventListener eventCallback;
    public NativeUnifiedADData adData;
    public Bridge mAdShowListener;

    public void onAdClick()
    {
        if (mAdShowListener != null)
        {
            SparseArray<Object> param = new SparseArray<>();
            a_2.q(60004, param, -99999987, -99999985, Void.class);
            mAdShowListener.apply(param);
        }
    }
}
