/*
 * Tests PuzzleLayoutAdapter inside PuzzleActivity. At start the first layout is applied and
 * highlighted. A tap moves the highlight and applies the tapped layout. A repeat tap on the
 * selected item changes nothing, even after the puzzle view's layout has been cleared. A recycled
 * holder selects the position it is now bound to.
 */
package flc.ast.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;
import flc.ast.activity.PuzzleActivity;
import flc.ast.databinding.ActivityPuzzleBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PuzzleLayoutAdapterTest
{
    @Test
    public void tapMovesHighlightAndAppliesLayoutOnce()
    {
        ActivityPuzzleBinding screen = Robolectric.buildActivity(PuzzleActivity.class).setup().get().mDataBinding;
        PuzzleLayoutAdapter adapter = (PuzzleLayoutAdapter) screen.rvLayout.getAdapter();
        // At start, item 0 is highlighted and its layout is set on the puzzle view.
        assertEquals(adapter.layouts.get(0), screen.puzzleView.puzzleLayout);
        assertEquals("VGG", frames(screen.rvLayout));

        screen.rvLayout.getChildAt(2).performClick();
        assertEquals("GGV", frames(screen.rvLayout));
        assertEquals(2, adapter.selectedPosition);
        assertEquals(adapter.layouts.get(2), screen.puzzleView.puzzleLayout);

        screen.puzzleView.setPuzzleLayout(null);
        // Tapping the item that is already selected must not apply its layout again, so the
        // cleared layout stays null.
        screen.rvLayout.getChildAt(2).performClick();
        assertEquals("GGV", frames(screen.rvLayout));
        assertNull(screen.puzzleView.puzzleLayout);

        // The selected item's holder is recycled to show item 1; tapping it selects item 1.
        View item = screen.rvLayout.getChildAt(2);
        // The click must use the holder's current position, 1, and not the position it had when
        // its listener was set.
        adapter.bindViewHolder(screen.rvLayout.getChildViewHolder(item), 1);
        item.performClick();
        assertEquals(1, adapter.selectedPosition);
        assertEquals(adapter.layouts.get(1), screen.puzzleView.puzzleLayout);
    }

    // Each item's selection frame: V visible, G gone.
    private static String frames(RecyclerView rv)
    {
        String s = "";
        for (int i = 0; i < rv.getChildCount(); i++)
        {
            s += rv.getChildAt(i).findViewById(R.id.vSelect).getVisibility() == View.VISIBLE ? "V" : "G";
        }
        return s;
    }
}
