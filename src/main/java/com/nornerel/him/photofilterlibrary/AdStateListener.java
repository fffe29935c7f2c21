/*
 * Each of the sixteen public filters builds a 4×5 ColorMatrix and passes it to apply, which draws
 * the source through it into a new ARGB_8888 bitmap. Each matrix row gives one output channel
 * (red, green, blue, alpha) as a weighted sum of the input channels plus an offset, and results
 * are clamped to 0..255. The helpers below build the common shapes: saturation, a per-channel
 * scale with one offset, and a hue rotation.
 */
package com.nornerel.him.photofilterlibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * The photo editor's sixteen filters: each draws the picture into a new bitmap of the same size
 * through its own colour matrix; the input is left as it is.
 */
public class AdStateListener {

    private static Bitmap apply(Bitmap source, ColorMatrix matrix) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // Drawing at 0,0 at the same size maps each output pixel to the same input pixel, so only
        // colours change.
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }

    private static ColorMatrix saturation(float value) {
        ColorMatrix matrix = new ColorMatrix();
        // A saturation of 0 gives grey, 1 leaves colours as they are and values above 1 strengthen
        // them.
        matrix.setSaturation(value);
        return matrix;
    }

    private static ColorMatrix of(float... values) {
        return new ColorMatrix(values);
    }

    private static ColorMatrix scale(float r, float g, float b, float offset) {
        // Each colour channel is multiplied by its factor and the offset is added, while alpha
        // passes through unchanged; scale(1, 1, 1, 50) turns red 100 into 150 and 230 into 255
        // after clamping.
        return of(r, 0, 0, 0, offset, 0, g, 0, 0, offset, 0, 0, b, 0, offset, 0, 0, 0, 1, 0);
    }

    private static ColorMatrix rotate(int axis, float degrees) {
        ColorMatrix matrix = new ColorMatrix();
        // Axis 0 turns the colours about the red axis by the given degrees.
        matrix.setRotate(axis, degrees);
        return matrix;
    }

    /** Grey. */
    public Bitmap applyFilter1(Context context, Bitmap bitmap) {
        return apply(bitmap, saturation(0));
    }

    /** Sepia. */
    public Bitmap applyFilter2(Context context, Bitmap bitmap) {
        // Each output channel mixes all three inputs; a grey of 100 becomes red 135.1, green 120.3
        // and blue 93.7, which gives the brown tint.
        return apply(bitmap, of(0.393f, 0.769f, 0.189f, 0, 0, 0.349f, 0.686f, 0.168f, 0, 0,
                0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0));
    }

    /** Negative. */
    public Bitmap applyFilter3(Context context, Bitmap bitmap) {
        // Each channel v becomes 255 - v, so 200 turns into 55.
        return apply(bitmap, scale(-1, -1, -1, 255));
    }

    /** Vivid. */
    public Bitmap applyFilter4(Context context, Bitmap bitmap) {
        return apply(bitmap, saturation(2));
    }

    /** Faded. */
    public Bitmap applyFilter5(Context context, Bitmap bitmap) {
        return apply(bitmap, saturation(0.4f));
    }

    /** Brighter. */
    public Bitmap applyFilter6(Context context, Bitmap bitmap) {
        return apply(bitmap, scale(1, 1, 1, 50));
    }

    /** Darker. */
    public Bitmap applyFilter7(Context context, Bitmap bitmap) {
        return apply(bitmap, scale(1, 1, 1, -50));
    }

    /** More contrast. */
    public Bitmap applyFilter8(Context context, Bitmap bitmap) {
        // The rule 1.5v - 64 leaves 128 where it is and pushes values away from it: 200 becomes
        // 236 and 50 becomes 11.
        return apply(bitmap, scale(1.5f, 1.5f, 1.5f, -64));
    }

    /** Less contrast. */
    public Bitmap applyFilter9(Context context, Bitmap bitmap) {
        // The rule 0.6v + 51 keeps about 128 in place and pulls the range in to 51..204.
        return apply(bitmap, scale(0.6f, 0.6f, 0.6f, 51));
    }

    /** Red. */
    public Bitmap applyFilter10(Context context, Bitmap bitmap) {
        // Red is raised by 30% and green and blue lowered by 20%; filters 11 and 12 do the same
        // for green and blue.
        return apply(bitmap, scale(1.3f, 0.8f, 0.8f, 0));
    }

    /** Green. */
    public Bitmap applyFilter11(Context context, Bitmap bitmap) {
        return apply(bitmap, scale(0.8f, 1.3f, 0.8f, 0));
    }

    /** Blue. */
    public Bitmap applyFilter12(Context context, Bitmap bitmap) {
        return apply(bitmap, scale(0.8f, 0.8f, 1.3f, 0));
    }

    /** Warm. */
    public Bitmap applyFilter13(Context context, Bitmap bitmap) {
        // Red is raised and blue lowered, with a small lift of 10 on every channel; filter 14
        // mirrors this towards blue.
        return apply(bitmap, scale(1.15f, 1.05f, 0.85f, 10));
    }

    /** Cool. */
    public Bitmap applyFilter14(Context context, Bitmap bitmap) {
        return apply(bitmap, scale(0.85f, 1.0f, 1.2f, 10));
    }

    /** Colours turned a third of the way round. */
    public Bitmap applyFilter15(Context context, Bitmap bitmap) {
        return apply(bitmap, rotate(0, 120));
    }

    /** Channels swapped: red from blue, green from red, blue from green. */
    public Bitmap applyFilter16(Context context, Bitmap bitmap) {
        return apply(bitmap, of(0, 0, 1, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0, 1, 0));
    }
}
