package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.otaliastudios.cameraview.controls.Facing;

import flc.ast.databinding.ActivityShootBinding;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShootActivityTest
{
    @Test
    public void recordsAVideoAndOpensItForTrimming()
    {
        // Permissions are granted before setup, since the other test shows the activity reacts to
        // them while it is being created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ShootActivity activity = Robolectric.buildActivity(ShootActivity.class).setup().get();
        ActivityShootBinding binding = activity.mDataBinding;

        binding.ivShoot.performClick();
        // While recording, the button shows the drawable with this resource id.
        assertEquals(2131231493, shadowOf(binding.ivShoot.getDrawable()).getCreatedFromResId());
        binding.ivShoot.performClick();
        assertEquals(VideoHandleActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The recorded file's path reaches VideoHandleActivity through its static videoPath.
        File video = new File(VideoHandleActivity.videoPath);
        assertEquals(new File(activity.getFilesDir(), "work"), video.getParentFile());
        assertTrue(video.getName().endsWith(".mp4"));

        binding.ivTurn.performClick();
        assertEquals(Facing.FRONT, binding.cameraView.getFacing());
        binding.ivBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedPermissionSetsNoCameraUp()
    {
        ShootActivity activity = Robolectric.buildActivity(ShootActivity.class).setup().get();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        // The toast shown during setup is the string with this resource id.
        assertEquals(activity.getString(2131755238), toast.getText().toString());

        activity.mDataBinding.ivShoot.performClick();
        activity.mDataBinding.ivShoot.performClick();
        // Two taps leave the button without the recording drawable and start no activity.
        assertNotEquals(2131231493, shadowOf(activity.mDataBinding.ivShoot.getDrawable()).getCreatedFromResId());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
