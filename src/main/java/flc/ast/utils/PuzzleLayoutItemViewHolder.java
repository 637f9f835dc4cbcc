/*
 * Holds one row of the puzzle layout list: a small puzzle view, the layout shown and its list
 * position, and a selection marker that showSelectView shows or removes.
 */
package flc.ast.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleView;

import flc.ast.R;

public class PuzzleLayoutItemViewHolder extends RecyclerView.ViewHolder
{
    public PuzzleLayout puzzleLayout;
    public int position;
    public PuzzleView puzzleView;
    private final View selectView;

    public PuzzleLayoutItemViewHolder(View itemView)
    {
        super(itemView);
        puzzleView = itemView.findViewById(R.id.puzzleView);
        selectView = itemView.findViewById(R.id.vSelect);
    }

    public void showSelectView(boolean show)
    {
        // GONE rather than INVISIBLE, so a hidden marker takes up no space in the row.
        selectView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
