package relay;

import app.callback.MultiCallback;

import com.blankj.utilcode.util.ToastUtils;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;
import com.stark.usersys.lib.user.bean.User;
import com.stark.usersysui.lib.base.BaseModifyPhoneFragment;

import stark.common.basic.retrofit.INewReqRetCallback;

/**
 * Hands a callback on for MultiCallback. Type 17: a native ad's events (target: the GdtNativeAd)
 * go on as MultiCallback type 18 takes them. Type 26: the user info fetched after a phone change
 * (target: the type 27 MultiCallback) ends the modify-phone flow as type 26 ends a binding.
 */
public class RelayCallback implements NativeADEventListener, INewReqRetCallback<User>
{
    public final Object target;
    public final int type;

    public RelayCallback(Object target, int type)
    {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onADExposed()
    {
        new MultiCallback(target, 18).onADExposed();
    }

    @Override
    public void onADClicked()
    {
        new MultiCallback(target, 18).onADClicked();
    }

    @Override
    public void onADError(AdError adError)
    {
    }

    @Override
    public void onADStatusChanged()
    {
    }

    @Override
    public void onResult(int code, String msg, User user)
    {
        BaseModifyPhoneFragment fragment = (BaseModifyPhoneFragment) ((MultiCallback) target).target;
        fragment.dismissDialog();
        if (user == null)
        {
            ToastUtils.showShort(msg);
        }
        else
        {
            fragment.getActivity().onBackPressed();
        }
    }
}
