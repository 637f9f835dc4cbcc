package gdtad;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;
import com.bytedance.sdk.component.u.a_2;

/**
 * Stand-in for the mediation SDK's GDT ad: its listener; a click reports 60004 to it.
 */
public class GdtAd
{
    public Bridge mAdListener;

    public void onAdClick()
    {
        if (mAdListener != null)
        {
            SparseArray<Object> param = new SparseArray<>();
            a_2.q(60004, param, -99999987, -99999985, Void.class);
            mAdListener.apply(param);
        }
    }
}
