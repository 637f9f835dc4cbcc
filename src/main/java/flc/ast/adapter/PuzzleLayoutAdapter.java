/*
 * Shows puzzle layouts as non-interactive previews in a RecyclerView and tracks one selected item.
 * Each bound holder is stored as its item view's tag, so the adapter, which listens for clicks on
 * every item, can find the holder on click. A click on a different item moves the highlight from
 * selectedHolder to the new holder and reports the layout to the PuzzleActivity held as the
 * callback's target. Callers must set itemLayoutId and layouts before items are created.
 */
package flc.ast.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.impl.LayoutClickCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleLayout;

import flc.ast.activity.PuzzleActivity;
import flc.ast.utils.PuzzleLayoutItemViewHolder;

import java.util.List;

public class PuzzleLayoutAdapter extends RecyclerView.Adapter implements View.OnClickListener
{
    public LayoutClickCallback listener;
    public List layouts;
    /**
     * Starts at 0, so the first layout shows as selected until another one is clicked.
     */
    public int selectedPosition;
    public PuzzleLayoutItemViewHolder selectedHolder;
    public int itemLayoutId;

    @Override
    public final int getItemCount()
    {
        // A null list counts as empty, so nothing is bound until layouts is set.
        return layouts == null ? 0 : layouts.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        View itemView =
        LayoutInflater.from(viewGroup.getContext()).inflate(this.itemLayoutId, viewGroup, false);
        PuzzleLayoutItemViewHolder viewHolder = new PuzzleLayoutItemViewHolder(itemView);
        itemView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        PuzzleLayoutItemViewHolder viewHolder = (PuzzleLayoutItemViewHolder) holder;
        PuzzleLayout puzzleLayout = viewHolder.puzzleLayout = (PuzzleLayout) layouts.get(position);
        viewHolder.position = position;
        viewHolder.puzzleView.setNeedDrawLine(true);
        viewHolder.puzzleView.setNeedDrawOuterLine(true);
        // Touch is turned off so the preview only displays the layout, and taps go to the item
        // view's click listener instead.
        viewHolder.puzzleView.setTouchEnable(false);
        viewHolder.puzzleView.setPuzzleLayout(puzzleLayout);
        viewHolder.itemView.setTag(viewHolder);
        // Rebinding the selected position also refreshes selectedHolder, so the highlight follows
        // the holder that currently shows that position.
        if (position == selectedPosition)
        {
            selectedHolder = viewHolder;
            viewHolder.showSelectView(true);
        }
        else
        {
            viewHolder.showSelectView(false);
        }
    }

    @Override
    public final void onClick(View v)
    {
        PuzzleLayoutItemViewHolder viewHolder = (PuzzleLayoutItemViewHolder) v.getTag();
        // Clicking the item that is already selected does nothing, so the activity is not notified
        // twice.
        if (viewHolder.position != selectedPosition)
        {
            if (selectedHolder != null)
            {
                selectedHolder.showSelectView(false);
            }
            selectedHolder = viewHolder;
            viewHolder.showSelectView(true);
            selectedPosition = viewHolder.position;
            if (listener != null)
            {
                // The callback's target is cast to PuzzleActivity, so a listener whose target is
                // anything else fails at this cast.
                PuzzleActivity.selectLayout((PuzzleActivity) listener.target, viewHolder.puzzleLayout);
            }
        }
    }
}
