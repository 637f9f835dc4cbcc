package gdtad;

import android.util.SparseArray;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;
import com.bytedance.sdk.component.u.a_2;
import com.qq.e.comm.util.AdError;

/**
 * Stand-in for the mediation SDK's GDT native loader: its load callback gets the load result.
 */
public class GdtNativeLoader
{
    public Bridge mLoadCallback;

    public static void onSdkError(GdtNativeLoader loader, AdError adError)
    {
        if (loader.mLoadCallback != null)
        {
            SparseArray<Object> param = new SparseArray<>();
            a_2.q(60001, param, -99999987, -99999985, null);
            param.put(50006, new GdtAdError(adError));
            loader.mLoadCallback.apply(param);
        }
    }
}
