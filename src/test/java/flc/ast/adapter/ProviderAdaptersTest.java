/*
 * Robolectric tests that the program's list adapters bind their beans. Five editor adapters must
 * each show one square cell per bean, at a set dp size, with the bean's name and drawable. The
 * album and album child adapters must show name, picture count, picture width and a selection mark
 * that is hidden when selection is off. The helpers put an adapter in a RecyclerView inside a new
 * activity, rebind after flag changes, and flatten the visible cells into strings that are
 * compared with the expected text.
 */
package flc.ast.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.bean.*;
import flc.ast.bean.PicAlbumBean.ClassBean;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProviderAdaptersTest
{
    @Test
    public void editorListsShowOneSizedCellPerBean()
    {
        // Two distinct drawables make a cell that shows another bean's picture fail.
        int a = R.drawable.sel_mark, b = R.drawable.bg_selected_frame;
        check(new CameraFilterAdapter(), 76, new MyCameraFilterBean("Warm", a), new MyCameraFilterBean("Cold", b));
        check(new PictureFilterAdapter(), 76, new MyPictureFilterBean("Mono", b), new MyPictureFilterBean("Fade", a));
        check(new CutAdapter(), 85, new MyCutBean("1:1", a), new MyCutBean("Free", b), new MyCutBean("4:3", a));
        check(new ScaleAdapter(), 126, new MyScaleBean("16:9", b), new MyScaleBean("9:16", a));
        check(new VideoStickerAdapter(), 70, new MyStickerBean("Star", a), new MyStickerBean("Heart", b));
    }

    @Test
    public void albumListsShowPicturesAndSelectionMarks() throws Exception
    {
        String dir = Files.createTempDirectory("album").toString();
        for (int i = 1; i <= 3; i++)
        {
            // The three pictures are 1, 2 and 3 px wide, so a cell's bitmap width tells which file
            // was loaded.
            ImageIO.write(new BufferedImage(i, 1, BufferedImage.TYPE_INT_RGB), "png", new File(dir, i + ".png"));
        }
        List<ClassBean> pictures = Arrays.asList(new ClassBean("1.png"), new ClassBean("2.png"), new ClassBean("3.png"));
        pictures.get(1).selected = true;
        PicAlbumBean trip = new PicAlbumBean("Trip", dir, pictures);
        // The Home album holds only 3.png and is itself marked selected.
        PicAlbumBean home = new PicAlbumBean("Home", dir, pictures.subList(2, 3));
        home.selected = true;

        PicAlbumAdapter albums = new PicAlbumAdapter();
        albums.selectMode = true;
        RecyclerView rv = show(albums, Arrays.asList(trip, home));
        // Each album cell shows name, count, the width of its first picture, then the album's
        // selected flag. Trip gives 3 pictures with 1.png first, so width 1; Home gives 1 picture,
        // 3.png, so width 3.
        assertEquals("Trip 3 1 false|Home 1 3 true|", cells(rv));
        albums.selectMode = false;
        // With selectMode off, every mark must be GONE. relayout rebinds the cells so the new flag
        // takes effect.
        assertEquals("Trip 3 1 gone|Home 1 3 gone|", cells(relayout(rv)));

        AlbumChildAdapter children = new AlbumChildAdapter();
        children.picAlbum = trip;
        children.multiSelect = true;
        rv = show(children, pictures);
        // The child grid must use 3 columns.
        assertEquals(3, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        // Child cells have neither a name nor a count view, so only the width and the mark appear,
        // and only picture 2 is marked.
        assertEquals("1 false|2 true|3 false|", cells(rv));
        children.multiSelect = false;
        assertEquals("1 gone|2 gone|3 gone|", cells(relayout(rv)));
    }

    // Robolectric's default density is 1, so n dp is n px.
    @SafeVarargs
    private static <T extends MyBean> void check(BaseQuickAdapter<T, ?> adapter, int dp, T... beans)
    {
        RecyclerView rv = show(adapter, Arrays.asList(beans));
        assertEquals(beans.length, rv.getChildCount());
        for (int i = 0; i < beans.length; i++)
        {
            View cell = rv.getChildAt(i);
            ImageView image = cell.findViewById(R.id.ivImage);
            // The expected form is "dp x dp name drawableId", for example 76x76, Warm, then the id
            // of sel_mark. text() supplies the space after the name.
            assertEquals(dp + "x" + dp + " " + beans[i].name + " " + beans[i].picture, cell.getWidth() + "x" + cell.getHeight()
                + " " + text(cell, R.id.tvName) + shadowOf(image.getDrawable()).getCreatedFromResId());
        }
    }

    private static <T> RecyclerView show(BaseQuickAdapter<T, ?> adapter, List<T> beans)
    {
        // Each call uses a fresh plain activity, so the cells of earlier adapters cannot leak in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(activity);
        activity.setContentView(rv);
        rv.setAdapter(adapter);
        adapter.setList(beans);
        return relayout(rv);
    }

    private static RecyclerView relayout(RecyclerView rv)
    {
        // notifyDataSetChanged rebinds every holder, and idling the main looper runs the pending
        // layout so the children exist when the caller reads them.
        rv.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        return rv;
    }

    private static String text(View cell, int id)
    {
        TextView view = cell.findViewById(id);
        // A missing view gives an empty string, so layouts without that view still yield
        // comparable strings. Otherwise the text is followed by a space.
        return view == null ? "" : view.getText() + " ";
    }

    // Per cell: name and count where shown, picture width, then the mark: "gone" or its selected state.
    private static String cells(RecyclerView rv)
    {
        String s = "";
        for (int i = 0; i < rv.getChildCount(); i++)
        {
            View cell = rv.getChildAt(i);
            View mark = cell.findViewById(R.id.ivSelect);
            ImageView image = cell.findViewById(R.id.ivImage);
            // The picture must be a BitmapDrawable, and its bitmap width identifies which file was
            // loaded.
            s += text(cell, R.id.tvName) + text(cell, R.id.tvCount) + ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth()
                + (mark.getVisibility() == View.GONE ? " gone|" : " " + mark.isSelected() + "|");
        }
        return s;
    }
}
