/*
 * Records video with the CameraView library on a screen bound to ActivityShootBinding. initData
 * requests camera and audio permission and hands this activity to ShootPermissionCallback, which
 * can reach camera setup through initCameraViewOf. initCameraView puts the view in video mode with
 * sound and ties it to the activity lifecycle. After that, the shoot button starts or stops one
 * recording at a time and the turn button swaps lenses. The static helpers forward to private
 * members so that outside listener classes can call them.
 */
package flc.ast.activity;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.stark.camera.kit.base.CameraEventListener;
import com.stark.camera.kit.base.SizeFilter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityShootBinding;

import listener.ShootPermissionCallback;

import java.io.File;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.WorkPathUtil;

public class ShootActivity extends BaseAc<ActivityShootBinding>
{
    // Static entry points used by the separate listener classes to reach private members.
    public static void onBackClick(ShootActivity activity, View view)
    {
        activity.handleBackPressed(view);
    }

    /**
     * Returns true only when the size's width equals width exactly; with width 1080, a 1080x1920
     * size matches and a 720x1280 size does not.
     */
    public static boolean isWidthMatch(int width, Size size)
    {
        return matchesWidth(width, size);
    }

    public static void initCameraViewOf(ShootActivity activity)
    {
        activity.initCameraView();
    }

    public static void startRecordTimeOf(ShootActivity activity)
    {
        activity.startRecordTime();
    }

    private void getPermission()
    {
        // Both permissions go into one request with a description text, and the result is passed
        // to ShootPermissionCallback with this activity.
        StkPermissionHelper.permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO).reqPermissionDesc(getString(2131755238)).callback(new ShootPermissionCallback(this)).request();
    }

    @Override
    public int onCreate()
    {
        return 2131492945;
    }

    @Override
    public void initData()
    {
        getPermission();
    }

    @Override
    public void initView()
    {
        mDataBinding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });
        mDataBinding.ivTurn.setOnClickListener(this);
        mDataBinding.ivShoot.setOnClickListener(this);
    }

    private void handleBackPressed(View v)
    {
        onBackPressed();
    }

    @Override
    public void onClickCallback(@NonNull View v)
    {
        int id = v.getId();
        // The back button has its own lambda, so only ivTurn and ivShoot reach this method; any
        // other id falls through both branches and nothing happens.
        if (id == R.id.ivTurn)
        {
            reversalLens();
        }
        else if (id == R.id.ivShoot)
        {
            startShot();
        }
    }

    private void reversalLens()
    {
        // Any facing other than BACK switches to BACK, so repeated taps alternate between the back
        // and front lenses.
        if (mDataBinding.cameraView.getFacing() == Facing.BACK)
        {
            mDataBinding.cameraView.setFacing(Facing.FRONT);
        }
        else
        {
            mDataBinding.cameraView.setFacing(Facing.BACK);
        }
    }

    private void startShot()
    {
        // The same button both starts and stops recording: while a video is being taken, a tap
        // only stops it and no new file is made.
        if (mDataBinding.cameraView.isTakingVideo())
        {
            mDataBinding.cameraView.stopVideo();
            return;
        }
        String videoPath = WorkPathUtil.generateVideoFilePath(null);
        // If no path can be generated, the tap is silently ignored and no recording starts.
        if (videoPath != null)
        {
            // A video snapshot records what the preview shows into the newly generated file.
            mDataBinding.cameraView.takeVideoSnapshot(new File(videoPath));
        }
    }

    private void startRecordTime()
    {
        mDataBinding.ivShoot.setImageResource(2131231493);
    }

    private static boolean matchesWidth(int width, Size s)
    {
        return s.getWidth() == width;
    }

    private void initCameraView()
    {
        mDataBinding.cameraView.setMode(Mode.VIDEO);
        mDataBinding.cameraView.setAudio(Audio.ON);
        // Binding to the activity lifecycle lets CameraView open and close the camera as the
        // activity resumes and pauses.
        mDataBinding.cameraView.setLifecycleOwner(this);

        int width = DensityUtil.getWith(mContext);
        int height = DensityUtil.getHeight(mContext);
        // Caps candidate sizes at the screen's pixel count; a 1080x2340 screen gives a limit of
        // 2,527,200 pixels.
        SizeSelector confinePixels = SizeSelectors.maxArea(width * height);
        SizeSelector sameWidth = SizeSelectors.withFilter(new SizeFilter(width, 3));
        // and() keeps only sizes that pass both selectors: within the screen's area and accepted
        // by the filter built from the screen width.
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(confinePixels, sameWidth));
        mDataBinding.cameraView.addCameraListener(new CameraEventListener(this, 3));
    }
}
