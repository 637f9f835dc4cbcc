package stark.common.basic.utils;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Replacement for the stark permission helper: answers from the permissions the app holds (this
 * host shows no system dialog); when one is missing it tells the user why they are needed.
 */
public class StkPermissionHelper
{
    public interface Callback
    {
        void onGranted();

        void onDenied();
    }

    private final String[] permissions;
    private String desc;
    private Callback callback;

    private StkPermissionHelper(String[] permissions)
    {
        this.permissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions)
    {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc)
    {
        this.desc = desc;
        return this;
    }

    public StkPermissionHelper callback(Callback callback)
    {
        this.callback = callback;
        return this;
    }

    public void request()
    {
        for (String permission : permissions)
        {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED)
            {
                ToastUtils.showShort(desc);
                callback.onDenied();
                return;
            }
        }
        callback.onGranted();
    }
}
