package gdtadapter;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/**
 * Stand-in for the mediation SDK's banner config: its load callback, which records the result.
 */
public class GdtBannerConfig
{
    public final LoadCallback mLoadCallback = new LoadCallback();

    public static class LoadCallback
    {
        public boolean clientBidding;
        public boolean multiBidding;
        public MediationBaseAdBridge loaded;
        public int failCode;
        public String failMsg;

        public boolean isClientBidding()
        {
            return clientBidding;
        }

        public boolean isMultiBidding()
        {
            return multiBidding;
        }

        public void notifyAdSuccess(MediationBaseAdBridge adapter, Bridge gmAd)
        {
            loaded = adapter;
        }

        public void notifyAdFailed(int code, String msg)
        {
            failCode = code;
            failMsg = msg;
        }
    }
}
