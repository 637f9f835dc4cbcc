/*
 * View binding for the puzzle screen: it looks up the puzzle view and the layout list in the
 * inflated root once, at construction.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleView;

import flc.ast.R;

public class ActivityPuzzleBinding
{
    public final PuzzleView puzzleView;
    public final RecyclerView rvLayout;

    public ActivityPuzzleBinding(View root)
    {
        puzzleView = root.findViewById(R.id.puzzleView);
        rvLayout = root.findViewById(R.id.rvLayout);
    }
}
