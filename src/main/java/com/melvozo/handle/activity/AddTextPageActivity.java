/*
 * Lets the user type a line of text and turns it into a white bitmap just big enough to hold it.
 * The bitmap is left in a static field of SecondEditPageActivity for that screen to pick up on
 * RESULT_OK. When the trimmed text is empty, that field is not touched.
 */
package com.melvozo.handle.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.melvozo.handle.R;

/**
 * Makes a text sticker: the typed text drawn into SecondEditPageActivity.stickerBitmap. Empty
 * text cancels.
 */
public class AddTextPageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nagyrhaga_activity_add_text_page);
        EditText input = findViewById(R.id.addText);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.done).setOnClickListener(v -> {
            // Trimming makes input of only spaces count as empty.
            String text = input.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                setResult(RESULT_CANCELED);
            } else {
                SecondEditPageActivity.stickerBitmap = draw(text);
                setResult(RESULT_OK);
            }
            finish();
        });
    }

    private Bitmap draw(String text) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The size is 36 scaled by screen density, so the text has the same physical size on every
        // screen; density 2 gives 72 px.
        paint.setTextSize(36 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The measured width is rounded up; the floor of 1 keeps createBitmap from getting a zero
        // size, which it rejects.
        int width = Math.max(1, (int) Math.ceil(paint.measureText(text)));
        int height = Math.max(1, (int) Math.ceil(metrics.bottom - metrics.top));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The font's top is negative, so drawing the baseline at -top puts the tallest glyphs at
        // row 0; a top of -68 puts the baseline at y 68.
        new Canvas(bitmap).drawText(text, 0, -metrics.top, paint);
        return bitmap;
    }
}
