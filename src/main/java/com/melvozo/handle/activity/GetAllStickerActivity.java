/*
 * Reads the file names under the All Sticker asset folder into names, which the grid's
 * StickerGridAdapter is given. selectSticker decodes the file at a position of that list into
 * SecondEditPageActivity.stickerBitmap and finishes with RESULT_OK, or with RESULT_CANCELED if the
 * asset cannot be opened.
 */
package com.melvozo.handle.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import com.melvozo.handle.R;
import com.melvozo.handle.adapter.StickerGridAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The stickers of All Sticker/ in a grid; picking one hands it to
 * SecondEditPageActivity.stickerBitmap.
 */
public class GetAllStickerActivity extends AppCompatActivity {
    private final ArrayList<String> names = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nagyrhaga_activity_get_all_sticker);
        try {
            // If listing fails, names stays empty and the grid shows nothing.
            names.addAll(Arrays.asList(getAssets().list("All Sticker")));
        } catch (IOException e) {
            // no stickers to show
        }
        ((GridView) findViewById(R.id.stickerGrid)).setAdapter(new StickerGridAdapter(this, names));
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }

    /**
     * The position indexes names in the same order the grid received it.
     */
    public void selectSticker(int position) {
        try (InputStream in = getAssets().open("All Sticker/" + names.get(position))) {
            SecondEditPageActivity.stickerBitmap = BitmapFactory.decodeStream(in);
            setResult(RESULT_OK);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
