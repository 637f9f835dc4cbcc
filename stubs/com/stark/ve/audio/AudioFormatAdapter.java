package com.stark.ve.audio;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Arrays;

import stark.common.basic.media.audio.AudioFormat;

/**
 * Replacement for the audio editor's format list: one line a format, the selected one in red.
 */
public class AudioFormatAdapter extends BaseQuickAdapter<AudioFormat, BaseViewHolder>
{
    public int curSelectedPos;

    public AudioFormatAdapter()
    {
        super(0, Arrays.asList(AudioFormat.values()));
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType)
    {
        return createBaseViewHolder(new TextView(parent.getContext()));
    }

    @Override
    protected void convert(BaseViewHolder holder, AudioFormat item)
    {
        TextView view = (TextView) holder.itemView;
        view.setText(item.name());
        view.setTextColor(getItemPosition(item) == curSelectedPos ? Color.RED : Color.GRAY);
    }
}
