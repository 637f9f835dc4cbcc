/*
 * Robolectric tests for MultiCallback, one class that takes on several callback roles depending on
 * how it is built. The no-argument constructor, ofHandler and getInstance leave a latch, a task
 * list or a memory cache in its target field. The two-argument constructor pairs a target with an
 * int code. Each test builds one form, drives it through the methods of that role (result calls,
 * OkHttp event listener factory, upload result, account results) and checks the effect on the
 * target. The last two tests exercise screens of the same program: choosing an audio format and
 * saving a long picture.
 */
package app.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.stark.jigsaw.pinct.PinChangTuActivity;
import com.stark.usersys.lib.UserModule;
import com.stark.usersys.lib.oss.ObaCallback;
import com.stark.usersys.lib.user.bean.User;
import com.stark.usersysui.lib.base.BaseBindPhoneFragment;
import com.stark.usersysui.lib.base.BaseModifyPhoneFragment;
import com.stark.usersysui.lib.base.BasePhoneLoginFragment;
import com.stark.usersysui.lib.base.BaseUserCenterFragment;
import com.stark.ve.audio.ExtractAudioOperationFragment;

import dispatch.HandlerTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stark.common.basic.media.audio.AudioFormat;

@RunWith(RobolectricTestRunner.class)
public class MultiCallbackTest
{
    @Test
    public void latchIsReleasedByFirstResult() throws Exception
    {
        // Each of the three result calls, onComplete, onFailed and onSuccess, must be able to
        // count the latch down on its own. A fresh callback per case keeps one case's count from
        // helping the next.
        List<Consumer<MultiCallback>> results = Arrays.asList(MultiCallback::onComplete,
                c -> c.onFailed(new Exception()), c -> c.onSuccess((Object) null));
        for (Consumer<MultiCallback> result : results)
        {
            MultiCallback callback = new MultiCallback();
            // The result arrives from another thread, so the test also checks that the latch
            // releases a waiter on a different thread.
            new Thread(() -> result.accept(callback)).start();
            // await returns false when the 5 s run out, so a missing countDown fails the test
            // rather than hanging it.
            assertTrue(((CountDownLatch) callback.target).await(5, TimeUnit.SECONDS));
        }
    }

    @Test
    public void postAllRunsTaskOnHandlerThread() throws Exception
    {
        // A real HandlerThread is used rather than the Robolectric main looper, so the task runs
        // on its own thread and join can wait for it.
        HandlerThread thread = new HandlerThread("tasks");
        thread.start();
        List<Object> ran = new ArrayList<>();
        // dispatchMessage is overridden to record, after the message has run, its callback
        // Runnable and the thread it ran on.
        Handler handler = new Handler(thread.getLooper())
        {
            @Override
            public void dispatchMessage(Message msg)
            {
                super.dispatchMessage(msg);
                ran.add(msg.getCallback());
                ran.add(Thread.currentThread());
            }
        };
        MultiCallback callback = MultiCallback.ofHandler(handler);
        callback.postAll();
        // quitSafely still runs the messages that are already due before the looper stops, so join
        // returns only after the posted task has been dispatched.
        thread.quitSafely();
        thread.join();
        // Exactly one message is expected. Its callback must be the first HandlerTask in the
        // target list itself, and it must run on the handler thread.
        assertEquals(Arrays.asList(((List<HandlerTask>) callback.target).get(0), thread), ran);
    }

    @Test
    public void sharedCacheHoldsAnEighthOfHeapInBytes()
    {
        MultiCallback shared = MultiCallback.getInstance();
        // getInstance must return the same object on every call.
        assertSame(shared, MultiCallback.getInstance());
        MemoryCache cache = (MemoryCache) shared.target;
        // The limit is in bytes, one eighth of the maximum heap. For example, a 512 MiB heap gives
        // a 64 MiB cap.
        assertEquals(Runtime.getRuntime().maxMemory() / 8, cache.maxSize());
        Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        cache.put("pic", bitmap);
        // Size counts bytes, not entries. A 10x10 ARGB_8888 bitmap takes 10*10*4 = 400 bytes, so
        // size is 400 after this one put.
        assertEquals(bitmap.getByteCount(), cache.size());
    }

    @Test
    public void everyOkHttpCallGetsTargetListener() throws Exception
    {
        List<Call> started = new ArrayList<>();
        EventListener listener = new EventListener()
        {
            @Override
            public void callStart(Call call)
            {
                started.add(call);
            }
        };
        // MultiCallback serves as the EventListener.Factory. The interceptor answers every call
        // with an empty 200 without calling proceed, so no network is used.
        OkHttpClient client = new OkHttpClient.Builder()
                .eventListenerFactory(new MultiCallback(listener, 0))
                .addInterceptor(chain -> new Response.Builder().request(chain.request())
                        .protocol(Protocol.HTTP_1_1).code(200).message("OK").body(ResponseBody.create(null, "")).build())
                .build();
        Request request = new Request.Builder().url("http://localhost/").build();
        client.newCall(request).execute();
        client.newCall(request).execute();
        // Both calls on the one client must get the target listener. A factory that handed it to
        // only one call would give 1.
        assertEquals(2, started.size());
    }

    @Test
    public void ossResultReachesTargetUnlessNull()
    {
        List<String> reports = new ArrayList<>();
        ObaCallback target = new ObaCallback()
        {
            @Override
            public void onSuccess(String key)
            {
                reports.add(key);
            }

            @Override
            public void onFail()
            {
                reports.add("fail");
            }
        };
        PutObjectRequest request = new PutObjectRequest("bucket", "avatar/1.png", "/tmp/1.png");
        // The same two results go through a callback with a target and one with a null target. The
        // null one must take both without throwing, so only two reports are expected.
        for (MultiCallback callback : Arrays.asList(new MultiCallback(target, 0), new MultiCallback(null, 0)))
        {
            // On success the target receives the request's object key, avatar/1.png.
            callback.onSuccess(request, new PutObjectResult());
            // The failure reaches the target as onFail even though the service exception passed
            // here is null.
            callback.onFailure(request, new ClientException(), null);
        }
        assertEquals(Arrays.asList("avatar/1.png", "fail"), reports);
    }

    @Test
    public void accountResults()
    {
        // A non-zero code with a message shows that message as a toast.
        new MultiCallback(attach(new BaseBindPhoneFragment()), 26).onResult(1, "Wrong code", null);
        assertEquals("Wrong code", toastText());

        // A current user is present in the user API before the modify-phone result is delivered.
        UserModule.userApi().user = new User();
        BaseModifyPhoneFragment modify = attach(new BaseModifyPhoneFragment());
        // Code 0 with true must finish the fragment's host activity.
        new MultiCallback(modify, 27).onResult(0, "", true);
        assertTrue(modify.getActivity().isFinishing());

        BasePhoneLoginFragment login = attach(new BasePhoneLoginFragment());
        new MultiCallback(login, 28).onResult(0, "", new User());
        // A login success carrying a User sets RESULT_OK on the host and finishes it.
        assertEquals(Activity.RESULT_OK, shadowOf(login.getActivity()).getResultCode());
        assertTrue(login.getActivity().isFinishing());

        // The user-centre fragment, paired with code 0 here, still toasts the message of a failing
        // result.
        new MultiCallback(attach(new BaseUserCenterFragment()), 0).onResult(1, "Try later", null);
        assertEquals("Try later", toastText());
    }

    @Test
    public void clickedAudioFormatIsSelected()
    {
        ExtractAudioOperationFragment fragment = attach(new ExtractAudioOperationFragment());
        // Idling runs the pending layout, so the list's view holders exist before they are looked
        // up.
        ShadowLooper.idleMainLooper();
        // The format list is expected to be the second child of the fragment's root view.
        RecyclerView list = (RecyclerView) ((ViewGroup) fragment.getView()).getChildAt(1);
        // Position 2 of the list must stand for AudioFormat.WAV.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertSame(AudioFormat.WAV, fragment.mSelAudioFormat);
        assertEquals("WAV", fragment.tvFormat.getText().toString());
        TextView item = (TextView) list.findViewHolderForAdapterPosition(2).itemView;
        // The chosen item's text turns red.
        assertEquals(Color.RED, item.getCurrentTextColor());
    }

    @Test
    public void longPictureIsSavedAndBackCloses() throws Exception
    {
        // Two solid images are used: a 4x2 red one on top and a 3x3 blue one below.
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(png("top", 4, 2, Color.RED), png("bottom", 3, 3, Color.BLUE)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinChangTuActivity.class)
                .putStringArrayListExtra(PinChangTuActivity.EXTRA_PATHS, paths);
        PinChangTuActivity activity = Robolectric.buildActivity(PinChangTuActivity.class, intent).setup().get();
        // button1 triggers the save, after which exactly one .png is expected in filesDir.
        activity.findViewById(android.R.id.button1).performClick();
        File[] saved = activity.getFilesDir().listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, saved.length);
        Bitmap longPic = BitmapFactory.decodeFile(saved[0].getPath());
        // The images are stacked vertically. The width is the wider one, 4, and the height is 2+3
        // = 5. Row 1 is red from the top image and row 2 is blue from the bottom one. Pixel (3,4)
        // is 0 because the 3-wide blue image leaves column 3 uncovered.
        assertEquals(Arrays.asList(4, 5, Color.RED, Color.BLUE, 0), Arrays.asList(longPic.getWidth(), longPic.getHeight(),
                longPic.getPixel(0, 1), longPic.getPixel(0, 2), longPic.getPixel(3, 4)));
        activity.findViewById(android.R.id.home).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Hosts the fragment in the content view of a new FragmentActivity. commitNow makes the
     * fragment's view exist by the time it is returned.
     */
    private static <F extends Fragment> F attach(F fragment)
    {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static String toastText()
    {
        // Reads the text of the latest toast's standard message view. If no toast has been shown,
        // getLatestToast gives null and this throws.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Writes a solid-colour PNG named name.png into the app's cache dir and returns its path. The
     * quality of 100 is ignored for lossless PNG.
     */
    private static String png(String name, int width, int height, int color) throws Exception
    {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (OutputStream out = new FileOutputStream(file))
        {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
