/*
 * Receives the result of the shoot screen's permission request. When granted it calls
 * ShootActivity.initCameraViewOf for that screen; when denied it does nothing.
 */
package listener;

import flc.ast.activity.ShootActivity;

import stark.common.basic.utils.StkPermissionHelper;

public class ShootPermissionCallback implements StkPermissionHelper.Callback
{
    private final ShootActivity activity;

    public ShootPermissionCallback(ShootActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onGranted()
    {
        ShootActivity.initCameraViewOf(activity);
    }

    /**
     * Without both permissions the camera is left unset.
     */
    @Override
    public void onDenied()
    {
    }
}
