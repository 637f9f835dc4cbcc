/*
 * Puzzle screen. initView fills a horizontal list with the layouts PuzzleLayout.getLayouts(3)
 * returns, using item_puzzle_layout rows. Taps reach this activity through a LayoutClickCallback
 * aimed at it. initData, which BaseAc runs after initView, shows the layout at the adapter's
 * selected position in the main puzzle view through selectLayout, so it relies on the adapter
 * built there. Clicks that reach onClickCallback do nothing.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.LayoutClickCallback;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.stark.jigsaw.puzzle.PuzzleLayout;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PuzzleLayoutAdapter;
import flc.ast.databinding.ActivityPuzzleBinding;

public class PuzzleActivity extends BaseAc<ActivityPuzzleBinding>
{
    private PuzzleLayoutAdapter adapter;

    public static void selectLayout(PuzzleActivity activity, PuzzleLayout layout)
    {
        activity.mDataBinding.puzzleView.setPuzzleLayout(layout);
    }

    @Override
    public int onCreate()
    {
        return R.layout.activity_puzzle;
    }

    @Override
    public void initView()
    {
        adapter = new PuzzleLayoutAdapter();
        adapter.layouts = PuzzleLayout.getLayouts(3);
        adapter.itemLayoutId = R.layout.item_puzzle_layout;
        adapter.listener = new LayoutClickCallback(this);
        mDataBinding.rvLayout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvLayout.setAdapter(adapter);
    }

    @Override
    public void initData()
    {
        selectLayout(this, (PuzzleLayout) adapter.layouts.get(adapter.selectedPosition));
    }

    @Override
    public void onClickCallback(@NonNull View v)
    {
    }
}
