/*
 * Robolectric tests of VideoHandleActivity cutting a test clip. setUp pins the time zone, points
 * the static videoPath at an 8 s clip in the test resources and builds the activity. One test
 * picks a range, plays, pauses and saves, then waits for the activity to finish and checks the
 * length of the saved file. The other saves without a range and expects a toast and no output.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import flc.ast.databinding.ActivityVideoHandleBinding;

import java.io.File;
import java.time.Duration;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.utils.MediaUtil;

@RunWith(RobolectricTestRunner.class)
public class VideoHandleActivityTest
{
    /**
     * This is the folder the activity writes its cut video into. The second test also checks that
     * it is absent when nothing is saved.
     */
    private final File work = new File(RuntimeEnvironment.getApplication().getFilesDir(), "work");
    private VideoHandleActivity activity;
    private ActivityVideoHandleBinding binding;

    @Before
    public void setUp()
    {
        // TimeUtils formats mm:ss in the default time zone; a +05:30 zone would shift the minutes.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT"));
        // videoPath must be set before the activity is built, because the activity reads it during
        // setup.
        VideoHandleActivity.videoPath = new File("src/test/resources/clip.mp4").getAbsolutePath();
        activity = Robolectric.buildActivity(VideoHandleActivity.class).setup().get();
        binding = activity.mDataBinding;
    }

    @Test
    public void savesTheChosenLengthAsAShorterVideo() throws InterruptedException
    {
        // The time text is position/duration in mm:ss.
        assertEquals("00:00/00:08", binding.tvTime.getText().toString());
        // Tapping the middle view gives it the selected background and leaves the left view with
        // none.
        binding.viewMid.performClick();
        assertEquals(2131232105, shadowOf(binding.viewMid.getBackground()).getCreatedFromResId());
        assertNull(binding.viewLeft.getBackground());

        binding.ivVideoPlay.performClick();
        assertTrue(binding.ivVideoPlay.isSelected() && binding.videoView.isPlaying());
        // Idling runs the work that playback posted, so the time updates begin.
        shadowOf(Looper.getMainLooper()).idle();
        binding.videoView.seekTo(2000);
        // After a seek to 2000 ms and one second of looper time, the label reads 00:02.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:02/00:08", binding.tvTime.getText().toString());
        binding.ivVideoPlay.performClick();
        assertFalse(binding.ivVideoPlay.isSelected() || binding.videoView.isPlaying());
        // While paused, a seek to 3000 ms and 2 s of looper time leave the label at 00:02, so
        // updates stop during a pause.
        binding.videoView.seekTo(3000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:02/00:08", binding.tvTime.getText().toString());

        binding.tvSave.performClick();
        // Save disables its button while the cut runs.
        assertFalse(binding.tvSave.isEnabled());
        // Polls up to 500 times 20 ms, about 10 s. The sleep lets background work progress, and
        // idling the main looper runs whatever it posts back.
        for (int i = 0; i < 500 && !activity.isFinishing(); i++)
        {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        // 0 to 5750 ms of the 8 s video at 10 frames a second keeps the frames up to 5.7 s.
        assertEquals(5800, MediaUtil.getDuration(work.listFiles()[0].getPath()));
    }

    @Test
    public void saveWithoutARangeCutsNothing()
    {
        binding.tvSave.performClick();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        // The toast is the string with this id, Save stays enabled, and no work folder is created.
        assertEquals(activity.getString(2131755201), toast.getText().toString());
        assertTrue(binding.tvSave.isEnabled());
        assertFalse(work.exists());
    }
}
