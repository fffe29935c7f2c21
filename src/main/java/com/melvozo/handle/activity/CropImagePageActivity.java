/*
 * Decodes the picture at FirstEditPageActivity.selectedImageUri at full size and shows it in a
 * CropFrameView inside the cropArea container. On done, it stores the framed part in a static
 * field of FirstEditPageActivity and finishes with RESULT_OK. The frame is kept as fractions of
 * the picture, so what is drawn on screen and what is cut from the full-size bitmap come from the
 * same four numbers, whatever the view's size. Back finishes without setting a result.
 */
package com.melvozo.handle.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.melvozo.handle.R;

import java.io.InputStream;

/**
 * Crops the picked picture (FirstEditPageActivity.selectedImageUri): a frame over the whole
 * picture that can be dragged smaller at its corners; done hands the framed part to
 * FirstEditPageActivity.croppedBitmap. An unreadable picture cancels with a toast.
 */
public class CropImagePageActivity extends AppCompatActivity {
    private CropFrameView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nagyrhaga_activity_crop_image_page);
        // The source stays null both when decoding fails and when opening throws, so the one check
        // below covers both cases.
        Bitmap source = null;
        try (InputStream in = getContentResolver().openInputStream(FirstEditPageActivity.selectedImageUri)) {
            source = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // an unreadable picture is refused below
        }
        if (source == null) {
            Toast.makeText(this, R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        cropView = new CropFrameView(this, source);
        ((FrameLayout) findViewById(R.id.cropArea)).addView(cropView);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.done).setOnClickListener(v -> {
            FirstEditPageActivity.croppedBitmap = cropView.crop();
            setResult(RESULT_OK);
            finish();
        });
    }

    /** The picture fitted in the view with the crop frame over it. */
    public static class CropFrameView extends View {
        private final Bitmap source;
        /** The frame as fractions of the picture: left, top, right, bottom. */
        private final float[] frame = {0, 0, 1, 1};
        private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Matrix fit = new Matrix();
        /**
         * The corner being dragged, from 0 to 3, or -1 before the first touch; onTouchEvent
         * explains the numbering.
         */
        private int corner = -1;

        public CropFrameView(Context context, Bitmap source) {
            super(context);
            this.source = source;
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
            framePaint.setColor(Color.WHITE);
        }

        /**
         * Returns where the picture sits in the view: scaled to fit, centred, aspect ratio kept.
         * It also leaves fit set for onDraw to draw the bitmap with, so it must run first. A
         * 2000×1000 picture in a 1000×1000 view maps to 0,250 to 1000,750.
         */
        private RectF picture() {
            RectF rect = new RectF(0, 0, source.getWidth(), source.getHeight());
            fit.setRectToRect(rect, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
            fit.mapRect(rect);
            return rect;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            RectF p = picture();
            canvas.drawBitmap(source, fit, null);
            // Each frame fraction is mapped into the picture's on-screen rectangle, so the frame
            // follows the fitted picture rather than the view.
            canvas.drawRect(p.left + frame[0] * p.width(), p.top + frame[1] * p.height(),
                    p.left + frame[2] * p.width(), p.top + frame[3] * p.height(), framePaint);
        }

        /** A drag moves the frame corner nearest to where it started. */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            RectF p = picture();
            // The touch is turned into picture fractions and clamped to 0..1, so a drag past the
            // picture's edge stops at that edge.
            float fx = Math.max(0, Math.min(1, (event.getX() - p.left) / p.width()));
            float fy = Math.max(0, Math.min(1, (event.getY() - p.top) / p.height()));
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // The corner is numbered as 2 for the right half plus 1 for the bottom half,
                // judged against the frame's centre: 0 top left, 1 bottom left, 2 top right, 3
                // bottom right. A touch at 0.8, 0.3 on the full frame gives 2.
                corner = (fx < (frame[0] + frame[2]) / 2 ? 0 : 2) + (fy < (frame[1] + frame[3]) / 2 ? 0 : 1);
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && corner >= 0) {
                // Corners 0 and 1 move the left edge and the others the right edge. The 0.05 gap
                // keeps the frame at least 5% of the picture wide and keeps left before right.
                if (corner < 2) frame[0] = Math.min(fx, frame[2] - 0.05f);
                else frame[2] = Math.max(fx, frame[0] + 0.05f);
                // Even corners move the top edge and odd ones the bottom edge, with the same 5%
                // minimum.
                if (corner % 2 == 0) frame[1] = Math.min(fy, frame[3] - 0.05f);
                else frame[3] = Math.max(fy, frame[1] + 0.05f);
                invalidate();
            }
            // Returning true for every event, ACTION_DOWN included, keeps the rest of the gesture
            // coming to this view.
            return true;
        }

        public Bitmap crop() {
            // The fractions are scaled to the source's pixel size; a frame of 0.25, 0, 0.75, 1 on
            // 2000×1000 gives x 500, y 0, width 1000, height 1000.
            int x = Math.round(frame[0] * source.getWidth());
            int y = Math.round(frame[1] * source.getHeight());
            // The floor of 1 keeps the size nonzero. The min in the last line clamps width and
            // height to what lies past x and y, since rounding can otherwise step one pixel past
            // the edge.
            int w = Math.max(1, Math.round((frame[2] - frame[0]) * source.getWidth()));
            int h = Math.max(1, Math.round((frame[3] - frame[1]) * source.getHeight()));
            return Bitmap.createBitmap(source, x, y, Math.min(w, source.getWidth() - x), Math.min(h, source.getHeight() - y));
        }
    }
}
