package com.stark.ve.audio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.MultiCallback;

import stark.common.basic.media.audio.AudioFormat;

/**
 * Replacement for the audio editor's extract screen, its format choice only: a list of formats
 * and the chosen one.
 */
public class ExtractAudioOperationFragment extends Fragment
{
    public AudioFormatAdapter mFormatAdapter;
    public AudioFormat mSelAudioFormat;
    public TextView tvFormat;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        tvFormat = new TextView(getContext());
        root.addView(tvFormat);
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        mFormatAdapter = new AudioFormatAdapter();
        mFormatAdapter.setOnItemClickListener(new MultiCallback(this, 0));
        list.setAdapter(mFormatAdapter);
        root.addView(list);
        mSelAudioFormat = mFormatAdapter.getItem(0);
        updateSelFormatView(mSelAudioFormat);
        return root;
    }

    public void updateSelFormatView(AudioFormat format)
    {
        tvFormat.setText(format.name());
    }
}
