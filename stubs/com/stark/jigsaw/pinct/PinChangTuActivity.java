package com.stark.jigsaw.pinct;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.callback.MultiCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for the jigsaw library's long-picture screen: shows the pictures at the paths in
 * EXTRA_PATHS stitched top to bottom under a title bar (back, save).
 */
public class PinChangTuActivity extends Activity
{
    public static final String EXTRA_PATHS = "paths";

    private Bitmap mLongPic;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mLongPic = stitch(getIntent().getStringArrayListExtra(EXTRA_PATHS));
        MultiCallback titleListener = new MultiCallback(this, 0);
        ImageView back = new ImageView(this);
        back.setId(android.R.id.home);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        back.setOnClickListener(titleListener::onLeftClick);
        ImageView save = new ImageView(this);
        save.setId(android.R.id.button1);
        save.setImageResource(android.R.drawable.ic_menu_save);
        save.setOnClickListener(titleListener::onRightClick);
        LinearLayout title = new LinearLayout(this);
        title.addView(back);
        title.addView(save);
        ImageView picture = new ImageView(this);
        picture.setAdjustViewBounds(true);
        picture.setImageBitmap(mLongPic);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(picture);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title);
        root.addView(scroll);
        setContentView(root);
    }

    private static Bitmap stitch(List<String> paths)
    {
        List<Bitmap> pictures = new ArrayList<>();
        int width = 0;
        int height = 0;
        for (String path : paths)
        {
            Bitmap picture = BitmapFactory.decodeFile(path);
            pictures.add(picture);
            width = Math.max(width, picture.getWidth());
            height += picture.getHeight();
        }
        Bitmap longPic = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int top = 0;
        for (Bitmap picture : pictures)
        {
            int w = picture.getWidth();
            int h = picture.getHeight();
            int[] pixels = new int[w * h];
            picture.getPixels(pixels, 0, w, 0, 0, w, h);
            longPic.setPixels(pixels, 0, w, 0, top, w, h);
            top += h;
        }
        return longPic;
    }

    public void save() throws IOException
    {
        File file = File.createTempFile("long", ".png", getFilesDir());
        try (OutputStream out = new FileOutputStream(file))
        {
            mLongPic.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
