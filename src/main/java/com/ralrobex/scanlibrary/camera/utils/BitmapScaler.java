/*
 * Provides static bitmap helpers for drawing text onto a copy of an image, compositing one bitmap
 * over another at a computed position, registering an image path with the MediaStore, and copying
 * a file into the DCIM/Camera directory. The text and overlay paths each pair a public method that
 * computes inputs with a private method that does the drawing. The text path builds a Paint and
 * measures the text before calling the private drawTextOnBitmap. The overlay path goes from
 * watermarkBottomRight or overlayCentered, which compute left and top offsets, to overlayBitmap,
 * which composites onto a new bitmap. Most method bodies run a loop over a switch keyed on the
 * hash of a local state string; each case does one step and assigns the next state. No state is
 * shared between methods: each call works only on its arguments and locals.
 */
package com.ralrobex.scanlibrary.camera.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Environment;
import android.provider.MediaStore;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Holds only static methods and no fields, so calls from different threads share nothing in this
 * class beyond the bitmaps they are handed.
 */
public class BitmapScaler {
    /**
     * Returns a new bitmap with the text drawn on it; the input bitmap is passed to the private
     * overload, which copies it and draws on the copy. The Paint and Rect prepared here are handed
     * on so the overload can draw with this size and color and step positions by the measured text
     * box.
     */
    public static Bitmap drawTextOnBitmap(Context context, Bitmap bitmap, String text, int textSizeDp, int color) {
        // Starts as null and is only usable after the case that constructs it, so the size, color
        // and measuring steps depend on that case having run first.
        Paint paint = null;
        // Filled in place by Paint.getTextBounds; it must be created before the measuring step and
        // before the return step reads its width and height.
        Rect bounds = null;
        // The steps run in the order picked by the hash of the current state string.
        String state = "\u06d7\u06e7\u06e8\u06ec\u06e6\u06e1\u06e6\u06d7\u06df\u06e2\u06df\u06ec\u06dc\u06dc\u06e8\u06d7\u06e5\u06d8\u06e6\u06d9\u06dc\u06e0\u06eb\u06e0\u06e6\u06d9\u06e2\u06e1\u06e6\u06da\u06db\u06eb\u06e4\u06e0\u06d6\u06d9";
        while (true) {
            // The state string's hashCode is XORed with fixed constants and the result chooses a
            // case; each case runs one step and assigns the next state before continuing the loop.
            switch (state.hashCode() ^ 0x1b6 ^ 0x3d3 ^ 0x1f7 ^ 0xba1564e2) {
                case -1762231309:
                    // The x argument is the measured text width, and the y argument is half of
                    // bitmap height plus text height, e.g. a 1000 px tall bitmap and a 40 px tall
                    // text box give (1000 + 40) / 2 = 520, using integer division.
                    return drawTextOnBitmap(context, bitmap, text, paint, bounds, bounds.width(),
                            (bitmap.getHeight() + bounds.height()) / 2);
                case -1662795752:
                    state = "\u06ec\u06d7\u06db\u06e2\u06e5\u06e6\u06d8\u06e7\u06e6\u06e1\u06e6\u06d9\u06e6\u06d9\u06db\u06da\u06d9\u06e8\u06dc\u06d8\u06df\u06eb\u06e8\u06e4\u06da\u06e0\u06e8\u06da\u06d8\u06df\u06e8\u06d6\u06e6\u06df\u06e8\u06d8\u06d7\u06e2\u06d9";
                    continue;
                case -1139968870:
                    // A fresh Rect is filled with the text's bounding box by the measuring case.
                    bounds = new Rect();
                    state = "\u06df\u06e1\u06e4\u06e4\u06d7\u06d6\u06e0\u06d6\u06e1\u06d8\u06e6\u06e1\u06e8\u06d8\u06df\u06ec\u06e8\u06dc\u06da\u06ec\u06d8\u06d8\u06dc\u06db\u06e6\u06e4\u06e1\u06e5\u06d7\u06d9\u06da\u06e8\u06d8\u06e2\u06da\u06e4\u06ec\u06da\u06e1\u06e7\u06d6\u06d8\u06d7\u06e1\u06d8\u06e4\u06e6\u06dc\u06e8\u06df\u06dc\u06e5\u06e0\u06e1\u06ec\u06e1\u06da";
                    continue;
                case -498944077:
                    // Text size is set from EventTracker.dpToPx for textSizeDp; this has to happen
                    // before getTextBounds, because the measured box depends on the current text
                    // size.
                    paint.setTextSize(EventTracker.dpToPx(context, textSizeDp));
                    state = "\u06e1\u06e2\u06e2\u06eb\u06e1\u06e1\u06dc\u06e7\u06e5\u06d8\u06db\u06db\u06d7\u06da\u06e6\u06e0\u06e1\u06e0\u06e4\u06e0\u06e4\u06d9\u06e0\u06e8\u06da\u06d9\u06e5\u06d9\u06df\u06df\u06d8\u06d8\u06db\u06e1\u06df\u06d8\u06ec\u06e7";
                    continue;
                case -315424207:
                    state = "\u06e7\u06d7\u06e1\u06d8\u06e7\u06e6\u06dc\u06eb\u06d7\u06df\u06dc\u06ec\u06e6\u06da\u06d6\u06dc\u06d8\u06eb\u06e1\u06db\u06dc\u06e6\u06e7\u06e6\u06e8\u06d8\u06d7\u06e8\u06d6\u06d8\u06e1\u06df\u06e0\u06e8\u06e7\u06dc\u06d8\u06dc\u06d9\u06e4\u06da\u06e8\u06da\u06d7\u06d9\u06da";
                    continue;
                case 17941505:
                    // Measures the whole string from index 0 to its length into bounds; an empty
                    // text gives zero-length bounds and a null text throws on text.length().
                    paint.getTextBounds(text, 0, text.length(), bounds);
                    state = "\u06d9\u06e5\u06e6\u06d8\u06e4\u06eb\u06e6\u06d8\u06e0\u06e1\u06e8\u06e8\u06ec\u06e5\u06d8\u06d8\u06d6\u06d6\u06ec\u06e8\u06e5\u06db\u06e1\u06e1\u06d9\u06eb\u06e7\u06dc\u06e7\u06e7\u06e7\u06e2\u06dc\u06d8\u06e0\u06e7\u06e0\u06d7\u06e4\u06e8\u06d8\u06e2\u06e7\u06e5\u06d8\u06da\u06d6\u06ec";
                    continue;
                case 162577915:
                    state = "\u06ec\u06eb\u06e6\u06d8\u06e2\u06e1\u06ec\u06e4\u06e6\u06e7\u06d8\u06d6\u06e0\u06e5\u06d8\u06da\u06ec\u06d8\u06d8\u06da\u06e5\u06e7\u06da\u06ec\u06e7\u06d8\u06d8\u06e7\u06d8\u06d9\u06dc\u06e0\u06e6\u06d7\u06d9\u06e1\u06e5\u06d8\u06d9\u06d8\u06d6\u06d8\u06e6\u06d9\u06e4\u06eb\u06d7\u06e8\u06da\u06da\u06e2\u06db\u06e2\u06e0\u06eb\u06d8\u06e0\u06e4\u06e0\u06ec";
                    continue;
                case 387146339:
                    state = "\u06d9\u06ec\u06eb\u06d6\u06db\u06ec\u06e4\u06d6\u06e7\u06d8\u06e7\u06db\u06e5\u06d8\u06d8\u06e7\u06dc\u06d8\u06db\u06eb\u06e6\u06e8\u06e0\u06eb\u06e7\u06d6\u06e5\u06d8\u06d9\u06e5\u06e5\u06eb\u06e7\u06da";
                    continue;
                case 966754440:
                    // Color is an ARGB int applied to every glyph the overload draws with this
                    // Paint.
                    paint.setColor(color);
                    state = "\u06d7\u06e2\u06e1\u06d8\u06e8\u06ec\u06e2\u06d8\u06e5\u06d6\u06eb\u06df\u06e6\u06da\u06e2\u06d8\u06e5\u06d6\u06dc\u06d8\u06d7\u06ec\u06da\u06e4\u06dc\u06e8\u06d8\u06e5\u06da\u06d9\u06e5\u06e1\u06dc\u06d8\u06e4\u06e6\u06e1\u06df\u06d8\u06e6\u06d8";
                    continue;
                case 1119187046:
                    // Flag value 1 is Paint.ANTI_ALIAS_FLAG, so glyph edges are smoothed when
                    // drawn.
                    paint = new Paint(1);
                    state = "\u06d6\u06e5\u06e8\u06d8\u06d7\u06e7\u06d6\u06d8\u06e0\u06e2\u06e6\u06e0\u06e6\u06d6\u06d8\u06eb\u06d6\u06d8\u06eb\u06df\u06e6\u06d8\u06e2\u06dc\u06dc\u06d8\u06e1\u06db\u06eb\u06df\u06da\u06e5\u06d8\u06df\u06e6";
                    continue;
                case 1677729587:
                    state = "\u06ec\u06eb\u06e6\u06d8\u06d9\u06d6\u06e2\u06df\u06ec\u06dc\u06d8\u06df\u06e1\u06e1\u06d8\u06e8\u06e6\u06d9\u06d7\u06da\u06d8\u06d8\u06d6\u06df\u06e1\u06d8\u06d6\u06e6\u06d9\u06e2\u06e2\u06db\u06db\u06d9\u06e0\u06ec\u06e2\u06eb\u06e2\u06d9\u06e4\u06e0\u06df\u06e2\u06e1\u06dc\u06e6\u06d6\u06d9\u06e1\u06d7\u06dc\u06e8\u06da\u06eb\u06e8\u06d8\u06e8\u06db\u06ec";
                    continue;
                default:
                    continue;
            }
        }
    }


    /*
     * Overlay bitmap at the specified location
     */
    private static Bitmap overlayBitmap(Bitmap background, Bitmap overlay, int left, int top) {
        // Returned at the end; it holds output only after the case that copies output into it has
        // run.
        Bitmap result = null;
        // Flattened control flow: the hash of the state string selects the next step.
        String state = "\u06d6\u06e4\u06da\u06eb\u06e0\u06dc\u06d6\u06dc\u06e7\u06d6\u06e7\u06e8\u06db\u06e8\u06e6\u06d8\u06dc\u06e2\u06dc\u06e6\u06e2\u06e8\u06d6\u06eb\u06e0\u06df\u06e6\u06e6\u06d8\u06d8\u06e7\u06e0";
        Canvas canvas = null;
        Bitmap output = null;
        // Labelled so nested state loops below can jump straight back to the outer switch with
        // continue l1.
        l1: while (true) {
            // As in the other methods, the hash of state XORed with constants selects the step to
            // run next.
            switch (state.hashCode() ^ 0x144 ^ 0x333 ^ 0x3af ^ 0x97def9fc) {
                case -2099384873:
                    state = "\u06ec\u06e0\u06d7\u06e6\u06d6\u06e6\u06e6\u06e0\u06d9\u06d9\u06e1\u06da\u06e7\u06d9\u06eb\u06df\u06e6\u06e0\u06d7\u06db\u06d9\u06e7\u06e5\u06e1\u06e2\u06da\u06df\u06e0\u06d9\u06e1\u06e0\u06d8\u06da\u06db\u06eb\u06d9\u06d6\u06e8\u06eb\u06d6\u06e6\u06d8\u06d8\u06e2\u06e0\u06dc\u06df\u06d9\u06d6\u06d8\u06e5\u06d8\u06df\u06e7\u06d9\u06d6\u06d8";
                    continue;
                case -1894691729:
                    state = "\u06ec\u06da\u06e1\u06d6\u06db\u06d6\u06d6\u06d6\u06e7\u06d8\u06e7\u06e2\u06d7\u06e5\u06e2\u06e1\u06d8\u06d7\u06e7\u06e8\u06e5\u06d7\u06d8\u06d8\u06d8\u06e2\u06dc\u06d8\u06da\u06e4\u06df\u06d6\u06e6\u06d8\u06df\u06ec\u06d6\u06d8\u06e1\u06ec\u06e1\u06d6\u06d6\u06d8\u06e2\u06e7\u06dc\u06df\u06e7\u06eb\u06ec\u06df\u06df\u06dc\u06da\u06d6\u06d8\u06e0\u06e4\u06dc\u06d8";
                    continue;
                case -1436919273:
                    state = "\u06e6\u06d7\u06d6\u06d8\u06e1\u06e8\u06dc\u06eb\u06e0\u06e4\u06e7\u06d7\u06e0\u06e2\u06d6\u06eb\u06e0\u06df\u06e1\u06dc\u06d7\u06e6\u06d8\u06d8\u06d7\u06d6\u06eb\u06eb\u06d6\u06eb\u06dc\u06df\u06d7\u06e8\u06d8\u06d8\u06e6\u06e8\u06e7\u06d8\u06dc\u06e7\u06d6";
                    continue;
                case -989367506:
                    // Saves the canvas matrix and clip so the matching restore can return to them.
                    canvas.save();
                    state = "\u06d8\u06e2\u06e2\u06d9\u06e2\u06d6\u06da\u06e2\u06eb\u06d9\u06eb\u06e1\u06db\u06e6\u06ec\u06da\u06ec\u06e1\u06ec\u06ec\u06e8\u06d7\u06e0\u06df\u06d8\u06e8\u06e1\u06e6\u06d8";
                    continue;
                case -901384899:
                    // The result canvas always matches the background size in ARGB_8888, whatever
                    // config the background uses, so any part of the overlay that falls outside
                    // these bounds is clipped.
                    output = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
                    state = "\u06d6\u06d7\u06e4\u06ec\u06d7\u06e4\u06e0\u06d6\u06e5\u06d8\u06e0\u06ec\u06dc\u06db\u06d7\u06e5\u06dc\u06e1\u06e6\u06d6\u06d7\u06e1\u06e1\u06e0\u06eb\u06e8\u06eb\u06db\u06e1\u06df\u06e8\u06d6\u06d7\u06e8\u06d8\u06eb\u06df\u06e8";
                    continue;
                case -185790825:
                    state = "\u06e7\u06eb\u06dc\u06db\u06eb\u06e5\u06d6\u06e8\u06dc\u06d8\u06e7\u06e4\u06e8\u06d8\u06df\u06e4\u06ec\u06e0\u06d6\u06dc\u06d8\u06ec\u06e2\u06df\u06dc\u06e7\u06e0\u06df\u06e8\u06e1\u06d8\u06d6\u06db\u06e2\u06e4\u06d6\u06d8\u06d8\u06e5\u06d6\u06da\u06e1\u06e0\u06dc\u06d8\u06e1\u06d7\u06e5\u06d8";
                    continue;
                case 624418082:
                    // Pops the state pushed by canvas.save; restore needs a prior save on the same
                    // canvas.
                    canvas.restore();
                    state = "\u06d8\u06dc\u06ec\u06e7\u06d8\u06df\u06d8\u06ec\u06e1\u06da\u06e5\u06e1\u06d8\u06da\u06e6\u06e6\u06d8\u06d8\u06e8\u06e6\u06e1\u06db\u06eb\u06e6\u06dc\u06e7\u06e7\u06eb\u06d7\u06df\u06dc\u06d6";
                    continue;
                case 633909121:
                    // Leaves the switch and reaches the return below with result as it stands,
                    // which is null unless the case that assigns output has already run.
                    break;
                case 722289621:
                    // Draws the background unscaled at the origin, filling the new bitmap because
                    // both have the same size.
                    canvas.drawBitmap(background, 0f, 0f, null);
                    state = "\u06df\u06e4\u06e0\u06e5\u06db\u06e4\u06eb\u06d8\u06ec\u06db\u06df\u06eb\u06df\u06e7\u06da\u06e2\u06e1\u06db\u06d7\u06e2\u06df\u06e8\u06d8\u06db\u06d6\u06d6\u06d7\u06e5\u06e1\u06d8\u06e7\u06db\u06e7\u06ec\u06eb\u06e0\u06d7\u06ec\u06e5\u06e7\u06d6\u06e8\u06e1\u06e1\u06ec\u06d6\u06da\u06e1\u06d8\u06eb\u06e0\u06e1\u06d8\u06d7\u06db\u06e0";
                    continue;
                case 746430405:
                    // Drawn over the background, with its top-left at left, top; negative offsets
                    // shift it up or left and the canvas clips the part outside.
                    canvas.drawBitmap(overlay, left, top, null);
                    state = "\u06e2\u06e1\u06e1\u06d8\u06e8\u06da\u06e5\u06d8\u06da\u06df\u06e6\u06e7\u06db\u06d9\u06e7\u06e6\u06d7\u06e4\u06eb\u06e2\u06e7\u06d8\u06d8\u06eb\u06d6\u06d9\u06e4\u06ec\u06df\u06e8\u06ec\u06dc\u06d8\u06db\u06dc\u06d8\u06d6\u06e4\u06e5\u06d8";
                    continue;
                case 1612755000:
                    // The canvas draws straight into output, so every later draw modifies the
                    // bitmap that is returned.
                    canvas = new Canvas(output);
                    state = "\u06e7\u06da\u06e8\u06d8\u06e6\u06e1\u06d6\u06d8\u06e2\u06ec\u06ec\u06df\u06e1\u06d8\u06d8\u06d8\u06e8\u06d7\u06e1\u06e5\u06e5\u06d8\u06df\u06dc\u06e6\u06d8\u06dc\u06d8\u06e8\u06e8\u06e1\u06e7\u06d8\u06e4\u06e6\u06e0";
                    continue;
                case 2064629553:
                    // Hands the composited bitmap out; the break then reaches the return after the
                    // switch.
                    result = output;
                    break;
                case 2075403305:
                    {
                        // A nested state loop whose cases either advance its own state or set the
                        // outer state and jump back to l1.
                        String branchState = "\u06e6\u06d6\u06e2\u06e6\u06e5\u06db\u06e7\u06d9\u06e8\u06d8\u06df\u06e5\u06da\u06e4\u06d7\u06e2\u06df\u06e2\u06e1\u06d8\u06d9\u06e4\u06d7\u06eb\u06da\u06ec\u06ec\u06e1\u06d9\u06e8\u06d6\u06da\u06e7\u06ec\u06e1\u06e2\u06d6\u06d9\u06e6\u06d9\u06eb\u06e2\u06e8\u06d8\u06ec\u06df\u06e1\u06d8\u06e2\u06d9\u06e6";
                        l3: while (true) {
                            switch (branchState.hashCode() ^ 0x913aae94) {
                                case -878734033:
                                    state = "\u06d6\u06d9\u06e2\u06d7\u06d6\u06e7\u06e6\u06e1\u06e8\u06d6\u06ec\u06e1\u06d8\u06da\u06df\u06dc\u06d8\u06ec\u06eb\u06dc\u06d8\u06e7\u06d7\u06d9\u06e1\u06e6\u06e0\u06dc\u06d7\u06db\u06eb\u06e5\u06d6\u06e2\u06e4\u06e1\u06d8\u06d8\u06e6\u06dc\u06ec\u06d9\u06d9\u06e1\u06e5\u06e5\u06d8\u06e0\u06e4\u06eb\u06d9\u06dc\u06e6";
                                    continue l1;
                                case -52236234:
                                    branchState = "\u06e2\u06e4\u06e1\u06d8\u06dc\u06e7\u06e5\u06d7\u06d7\u06e1\u06d8\u06dc\u06e7\u06e8\u06d8\u06e8\u06e1\u06d6\u06da\u06e2\u06db\u06d9\u06d6\u06e8\u06df\u06e8\u06da\u06d9\u06e5\u06e0\u06ec\u06e2\u06ec\u06e0\u06ec\u06eb\u06dc\u06d8\u06e1\u06e5\u06e2\u06dc\u06da\u06d6\u06e8\u06e1\u06d7\u06db\u06d7\u06e2\u06e7";
                                    continue;
                                case 1620986135:
                                    state = "\u06ec\u06dc\u06e8\u06e5\u06d9\u06db\u06d9\u06d8\u06df\u06e8\u06e2\u06e4\u06d9\u06e0\u06da\u06d6\u06d8\u06e1\u06d8\u06e2\u06d6\u06e1\u06e4\u06d8\u06db\u06e1\u06e1\u06d8\u06e1\u06e8\u06eb\u06d6\u06d8\u06ec\u06da\u06e6\u06d8\u06e7\u06e5\u06d9\u06e1\u06da";
                                    continue l1;
                                case 1677061756:
                                    {
                                        String nullCheckState = "\u06d9\u06e8\u06e1\u06d8\u06ec\u06ec\u06e5\u06d8\u06d8\u06ec\u06e2\u06e1\u06e4\u06e1\u06df\u06e7\u06eb\u06ec\u06d7\u06d8\u06e5\u06e2\u06e5\u06e0\u06d6\u06d9\u06da\u06e5\u06da\u06e5\u06e8\u06eb\u06d7\u06e8\u06dc\u06e8\u06db\u06d6\u06db\u06df\u06d8\u06db\u06e6\u06e2\u06e0\u06e6\u06d8\u06df\u06d8\u06d8";
                                        while (true) {
                                            switch (nullCheckState.hashCode() ^ 0x814f37a1) {
                                                case -2108019250:
                                                    // Compares background with null and picks between
                                                    // two states, so this branch goes a different way
                                                    // for a null background.
                                                    nullCheckState = background == null
                                                            ? "\u06eb\u06e4\u06e2\u06ec\u06d7\u06e8\u06d8\u06d6\u06d8\u06e0\u06d9\u06e2\u06e7\u06ec\u06da\u06d9\u06dc\u06ec\u06d8\u06e7\u06e8\u06e8\u06d8\u06e0\u06ec\u06e8\u06d8\u06ec\u06e7\u06e1\u06dc\u06da\u06e6"
                                                            : "\u06ec\u06eb\u06e5\u06dc\u06e7\u06d6\u06eb\u06d6\u06d7\u06d7\u06e1\u06e7\u06d6\u06e7\u06dc\u06d8\u06d6\u06da\u06ec\u06df\u06e5\u06df\u06dc\u06e8\u06db\u06e1\u06d9\u06e1\u06e8\u06d7\u06ec\u06d6\u06eb\u06e8\u06d8\u06e5\u06dc\u06e1\u06d8";
                                                    continue;
                                                case -1340779439:
                                                    nullCheckState = "\u06e2\u06d8\u06dc\u06e7\u06ec\u06d8\u06e1\u06e4\u06dc\u06d8\u06d6\u06d8\u06e1\u06db\u06ec\u06e8\u06e6\u06d6\u06d6\u06d8\u06e5\u06e5\u06db\u06eb\u06d6\u06e4\u06dc\u06eb\u06d8\u06d8\u06d9\u06d7\u06dc\u06da\u06ec\u06da\u06d8\u06e8\u06d8\u06e5\u06eb\u06e5\u06d8\u06d8\u06eb\u06e6\u06db\u06dc\u06e5\u06d8\u06d8\u06ec";
                                                    continue;
                                                case 559754566:
                                                    branchState = "\u06df\u06d7\u06da\u06d9\u06dc\u06e4\u06df\u06e1\u06dc\u06d8\u06e6\u06e7\u06d6\u06d8\u06db\u06d6\u06d8\u06e4\u06e2\u06df\u06ec\u06e5\u06dc\u06e1\u06d9\u06df\u06e7\u06d9\u06e0\u06d7\u06e8\u06e6\u06e6\u06d9\u06e6\u06d6\u06df\u06d6\u06d8\u06d6\u06d8\u06d6\u06df\u06dc";
                                                    continue l3;
                                                case 1114409539:
                                                    branchState = "\u06eb\u06df\u06e5\u06d8\u06d9\u06e2\u06e8\u06d8\u06e2\u06e8\u06e8\u06d7\u06d6\u06d6\u06df\u06e1\u06e6\u06d8\u06df\u06df\u06d6\u06e5\u06e7\u06d6\u06df\u06ec\u06e4\u06db\u06e1\u06e1\u06df\u06df\u06e6\u06d7\u06d6\u06d8\u06d8\u06d8\u06e5\u06e8\u06e8\u06ec\u06dc\u06d8\u06e8\u06e8\u06d9\u06eb\u06e6\u06d8\u06e7\u06e5\u06e6";
                                                    continue l3;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                default:
                                    continue;
                            }
                        }
                    }
                default:
                    continue;
            }
            // Reached only through a break inside the switch; every other case either continues
            // the loop or jumps to l1.
            return result;
        }
    }

    /*
     * Watermark the bottom right of the bitmap.
     */
    public static Bitmap watermarkBottomRight(Context context, Bitmap bitmap, Bitmap watermark, int paddingRightDP, int paddingBottomDP) {
        // Entry state for the loop; the only exit is the case that returns the overlay result.
        String state = "\u06dc\u06e5\u06e6\u06e7\u06e8\u06d6\u06d8\u06ec\u06dc\u06e7\u06d8\u06e8\u06e4\u06ec\u06eb\u06d8\u06e1\u06df\u06eb\u06eb\u06e0\u06d8\u06e7\u06d8\u06d8\u06e2\u06db\u06e4\u06e7\u06db\u06d8\u06e0\u06dc\u06d8\u06d9\u06ec\u06d6\u06e0\u06ec\u06d7\u06dc\u06dc\u06df\u06e8\u06dc\u06e6\u06d8\u06e2\u06d9\u06eb\u06e4\u06dc\u06d8\u06db\u06e5\u06e8\u06e0\u06df\u06d8";
        while (true) {
            switch (state.hashCode() ^ 0x2af ^ 0x3c ^ 0xac ^ 0x57e7937d) {
                case -673743653:
                    // Left is bitmap width minus watermark width minus the result of
                    // EventTracker.dpToPx for the right padding, and top is worked out the same
                    // way from the heights. E.g. a 1080x1920 image, a 200x100 watermark and
                    // padding values of 32 and 48 px give left 848 and top 1772; a watermark
                    // larger than the image gives negative offsets, and the watermark is clipped.
                    return overlayBitmap(bitmap, watermark,
                            bitmap.getWidth() - watermark.getWidth() - EventTracker.dpToPx(context, paddingRightDP),
                            bitmap.getHeight() - watermark.getHeight() - EventTracker.dpToPx(context, paddingBottomDP));
                case -391735:
                    state = "\u06e1\u06e7\u06da\u06d9\u06df\u06e6\u06d8\u06d9\u06da\u06e6\u06d8\u06dc\u06d8\u06e7\u06e4\u06d8\u06e4\u06eb\u06db\u06d6\u06e1\u06e0\u06e5\u06d8\u06eb\u06e0\u06e6\u06d8\u06e4\u06e2\u06d7\u06dc\u06e6\u06e8\u06d8\u06e5\u06d6\u06dc\u06e7\u06eb\u06db\u06e4\u06e7\u06e6\u06e1\u06e8\u06e0\u06e4\u06db\u06e5\u06d7\u06dc\u06e1\u06db\u06eb\u06d9\u06da\u06e2\u06dc\u06d8";
                    continue;
                case 598293:
                    state = "\u06e7\u06d8\u06db\u06da\u06e6\u06e7\u06e1\u06e0\u06e7\u06e0\u06e0\u06e6\u06d8\u06d8\u06d8\u06df\u06d6\u06e7\u06da\u06eb\u06d6\u06da\u06df\u06e6\u06eb\u06e8\u06e0\u06df\u06da\u06d6\u06e8\u06d8";
                    continue;
                case 531376455:
                    state = "\u06db\u06e5\u06d9\u06e0\u06e1\u06e7\u06e6\u06e6\u06e5\u06e6\u06d9\u06e4\u06e2\u06da\u06e5\u06d8\u06d6\u06d9\u06e1\u06d7\u06e0\u06d9\u06e6\u06e8\u06d9\u06db\u06e6\u06d8\u06d8\u06d6\u06e1\u06ec\u06dc\u06e7\u06d8\u06e0\u06d8\u06d7\u06df\u06d8\u06e2\u06e2\u06e8\u06d8\u06da\u06eb\u06e5\u06d8\u06e8\u06e6\u06e1\u06e0\u06d9\u06e6\u06d8\u06d6\u06e4\u06d7";
                    continue;
                case 622677383:
                    state = "\u06eb\u06d8\u06e7\u06e2\u06da\u06d8\u06d8\u06da\u06da\u06ec\u06d7\u06e6\u06d8\u06e0\u06db\u06dc\u06d8\u06e0\u06df\u06e1\u06d8\u06e2\u06e0\u06dc\u06d8\u06e1\u06da\u06d8\u06dc\u06df\u06e8\u06d8\u06d8\u06df\u06d9\u06ec\u06e5\u06e1\u06d8\u06d9\u06e6\u06d8";
                    continue;
                case 1966749780:
                    state = "\u06e7\u06ec\u06e4\u06eb\u06df\u06d9\u06df\u06e7\u06d7\u06e2\u06e5\u06e6\u06d8\u06ec\u06e7\u06e0\u06d9\u06d8\u06e6\u06d8\u06d9\u06e0\u06e6\u06e8\u06d9\u06d8\u06df\u06db\u06e0\u06df\u06eb\u06da\u06ec\u06e0\u06e6\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }


    // Copies the bitmap (falling back to ARGB_8888 when it has no config) and draws the text
    // 40 times, each time shifted by the width and height of the given bounds.
    private static Bitmap drawTextOnBitmap(Context context, Bitmap bitmap, String text, Paint paint, Rect bounds, int xPos,
            int yPos) {
        // Stays null until bitmap.getConfig() is read, and that value decides whether the copy
        // keeps the source config or falls back to the default.
        Bitmap.Config sourceConfig = null;
        Bitmap.Config defaultConfig = null;
        Bitmap.Config copyConfig = null;
        // Mutable copy made by bitmap.copy; the input bitmap is never drawn on here, only this
        // copy.
        Bitmap resultBitmap = null;
        Canvas canvas = null;
        // Starting position for the first draw, set to 10 and 20 by their own cases.
        int startX = 0;
        int startY = 0;
        // Next positions are computed into separate variables and then copied into textX and
        // textY, so each draw uses the previous position plus one text box.
        int nextX = 0;
        int nextY = 0;
        // index counts completed draws and is compared with 40; nextIndex holds index + 1 until
        // the case that copies it back.
        int nextIndex = 0;
        int index = 0;
        // Current draw position; textY is a top offset that gets the text size added at draw time
        // to form the baseline.
        int textX = 0;
        int textY = 0;
        String state = "\u06d6\u06eb\u06e8\u06e8\u06d8\u06df\u06e5\u06dc\u06d8\u06e0\u06e4\u06df\u06e0\u06d7\u06ec\u06d6\u06da\u06db\u06db\u06d6\u06e1\u06e2\u06e8\u06d8\u06e8\u06df\u06dc\u06e4\u06e1\u06e5\u06d8\u06eb\u06e2\u06df\u06d6\u06e8\u06e7\u06db\u06e1\u06e1\u06dc\u06e8\u06d8\u06d7\u06e5\u06e2\u06d6\u06e0\u06e6\u06d8\u06e8\u06d8\u06e2\u06e1\u06d8\u06df";
        mainLoop: while (true) {
            // The hash of state XORed with constants picks the case; the nested loops set state
            // and jump back here with continue mainLoop.
            switch (state.hashCode() ^ 0x19f ^ 0x33c ^ 0x11 ^ 0x84b471a5) {
                case -2112854118:
                    state = "\u06e6\u06d9\u06e4\u06ec\u06e8\u06d9\u06e8\u06e6\u06eb\u06da\u06e1\u06e1\u06db\u06d7\u06e6\u06e4\u06e5\u06d9\u06d7\u06ec\u06e8\u06e0\u06e0\u06e6\u06d8\u06e1\u06da\u06ec\u06e1\u06da\u06e8\u06d8";
                    continue;
                case -2097315518:
                    {
                        String configState = "\u06d8\u06d9\u06e5\u06d8\u06e5\u06eb\u06e4\u06e8\u06dc\u06da\u06d7\u06e6\u06df\u06e8\u06e6\u06d8\u06e7\u06d7\u06e7\u06ec\u06e7\u06e2\u06dc\u06d7\u06db\u06e7\u06da\u06d6\u06d8\u06db\u06d6\u06d7\u06e1\u06e7\u06d7\u06e2\u06e5\u06db\u06da\u06e6\u06dc\u06e4\u06e0\u06ec\u06eb\u06da\u06e0\u06e8\u06e6\u06e8\u06e2\u06eb\u06d9\u06e6\u06d9";
                        configCheckLoop: while (true) {
                            switch (configState.hashCode() ^ 0x3f3d5d54) {
                                case -2077535398:
                                    state = "\u06e4\u06d9\u06e1\u06d8\u06e8\u06db\u06eb\u06e2\u06d9\u06d8\u06d8\u06e4\u06e0\u06df\u06e0\u06e6\u06e1\u06d8\u06e8\u06e7\u06d9\u06d7\u06d6\u06e2\u06db\u06da\u06da\u06db\u06e0\u06e8\u06e5\u06db\u06d8\u06d8";
                                    continue mainLoop;
                                case 160336370:
                                    {
                                        String nullCheckState = "\u06df\u06e0\u06e8\u06d8\u06e4\u06da\u06d6\u06d8\u06df\u06d7\u06d9\u06d6\u06dc\u06e7\u06e5\u06e2\u06e6\u06ec\u06e8\u06d7\u06e7\u06d7\u06df\u06db\u06e4\u06e5\u06e5\u06df\u06d6\u06df\u06eb\u06e5\u06eb\u06dc\u06e2\u06d8\u06db\u06e6\u06d8\u06db\u06d6\u06e2\u06ec\u06e7\u06e4";
                                        while (true) {
                                            switch (nullCheckState.hashCode() ^ 0x906c33d8) {
                                                case -525231909:
                                                    // A null config from getConfig sends this check one
                                                    // way and a non-null config the other, which selects
                                                    // between the two cases that assign copyConfig.
                                                    nullCheckState = sourceConfig == null
                                                            ? "\u06ec\u06dc\u06df\u06d7\u06e0\u06dc\u06d8\u06d9\u06d9\u06e8\u06e8\u06ec\u06e1\u06e6\u06d8\u06e6\u06e7\u06d8\u06e0\u06e8\u06e4\u06e1\u06d8\u06e5\u06e5\u06d8\u06e4\u06e2\u06e5\u06e4\u06e5\u06e0\u06df\u06e8\u06d9\u06e1\u06e7\u06e8"
                                                            : "\u06d9\u06dc\u06d8\u06d6\u06d9\u06eb\u06d7\u06e6\u06d7\u06e5\u06e2\u06d8\u06d8\u06d6\u06df\u06e5\u06d8\u06e1\u06df\u06e8\u06eb\u06e8\u06d7\u06d8\u06df\u06da\u06e0\u06db\u06df\u06e5\u06e6\u06d6\u06d8\u06e2\u06da\u06e4\u06e4\u06da\u06dc\u06e8\u06e6\u06e8\u06e0\u06e7\u06e5\u06d7\u06e4\u06e0\u06d9\u06e6\u06d6\u06d8\u06eb\u06e0\u06d6\u06df\u06e1\u06d8\u06d8";
                                                    continue;
                                                case -335930535:
                                                    configState = "\u06e7\u06db\u06d8\u06d8\u06e5\u06e6\u06e7\u06da\u06d9\u06e8\u06d8\u06db\u06e5\u06e2\u06d7\u06ec\u06d7\u06d9\u06db\u06da\u06e8\u06e7\u06e6\u06d9\u06e4\u06e1\u06d8\u06d7\u06d9\u06e6\u06d8\u06e1\u06e4\u06d8\u06dc\u06dc\u06e0\u06db\u06d9\u06d8\u06e6\u06d8\u06df\u06dc";
                                                    continue configCheckLoop;
                                                case 736768851:
                                                    nullCheckState = "\u06e7\u06e4\u06eb\u06e2\u06dc\u06d7\u06d6\u06db\u06e5\u06ec\u06e0\u06e0\u06e6\u06d6\u06ec\u06e1\u06e2\u06eb\u06e7\u06da\u06db\u06da\u06e0\u06e2\u06e0\u06e2\u06e6\u06d8\u06e7\u06da\u06d9\u06e0\u06dc\u06dc\u06db\u06d7\u06e1\u06dc\u06eb\u06e7\u06e0\u06ec\u06da\u06d7\u06d6\u06e6\u06e5\u06e5\u06d8";
                                                    continue;
                                                case 2132552409:
                                                    configState = "\u06df\u06d8\u06ec\u06e1\u06e8\u06d8\u06e6\u06db\u06eb\u06e4\u06d9\u06d8\u06d8\u06e2\u06d6\u06d9\u06e1\u06db\u06e5\u06d8\u06e1\u06df\u06e2\u06eb\u06d8\u06e8\u06d8\u06d8\u06e2\u06e1\u06d6\u06e5\u06e6\u06dc\u06e7\u06d8\u06e7\u06d9\u06e2";
                                                    continue configCheckLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 401388840:
                                    state = "\u06e2\u06dc\u06eb\u06d7\u06ec\u06e6\u06d8\u06e7\u06d8\u06ec\u06db\u06e1\u06e4\u06db\u06e7\u06e7\u06e1\u06e1\u06d6\u06d8\u06e6\u06dc\u06e6\u06d8\u06e4\u06ec\u06e1\u06d6\u06e0\u06d6\u06ec\u06e1\u06e8";
                                    continue mainLoop;
                                case 1723281451:
                                    configState = "\u06db\u06eb\u06d6\u06ec\u06e4\u06e5\u06e5\u06e8\u06e6\u06e1\u06e5\u06e1\u06d9\u06d9\u06e6\u06d8\u06db\u06e1\u06d9\u06e4\u06dc\u06e6\u06d8\u06d9\u06e4\u06e5\u06d8\u06eb\u06e6\u06e4\u06e7\u06db\u06dc\u06d8\u06e1\u06e1\u06e6\u06d8\u06d7\u06df\u06e7";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case -2038013463:
                    // A skew of -1.0 slants each glyph horizontally by one unit per unit of
                    // height, giving a steep slant on every drawn copy.
                    paint.setTextSkewX(-1.0F);
                    state = "\u06db\u06eb\u06e2\u06e4\u06eb\u06d7\u06e8\u06e0\u06d7\u06e5\u06d9\u06e4\u06ec\u06d6\u06db\u06db\u06df\u06e1\u06e0\u06e2\u06df\u06d6\u06e8\u06ec\u06e7\u06e2\u06e1\u06d8\u06e7\u06df\u06e7";
                    continue;
                case -1774725006:
                    // Dithering and bitmap filtering are set on the Paint passed in by the caller,
                    // so that Paint keeps these settings after this method returns.
                    paint.setDither(true);
                    state = "\u06e4\u06ec\u06e2\u06e0\u06e0\u06d9\u06e6\u06e8\u06eb\u06e6\u06e1\u06e6\u06d8\u06d6\u06e4\u06dc\u06dc\u06e0\u06d9\u06d8\u06eb\u06ec\u06dc\u06d7\u06e4\u06e8\u06e6\u06e1\u06e8\u06d9\u06e8\u06d8\u06e8\u06e7\u06df\u06e2\u06ec\u06eb\u06dc\u06e8\u06da\u06e2\u06e5\u06dc\u06df\u06e2\u06d8\u06d8\u06eb\u06d6\u06d7\u06e0\u06db\u06dc\u06d8";
                    continue;
                case -1686558647:
                    state = "\u06e6\u06e0\u06e4\u06da\u06d7\u06e1\u06e8\u06e6\u06e0\u06e8\u06dc\u06eb\u06da\u06e1\u06e4\u06e1\u06df\u06e1\u06d8\u06d6\u06d7\u06d7\u06dc\u06d6\u06d8\u06e4\u06d9\u06d6\u06dc\u06d7\u06e8\u06ec\u06e4\u06e1\u06d8\u06db\u06df\u06d7\u06db\u06d7\u06d9\u06e4\u06da\u06dc";
                    // Restarts the vertical position from startY.
                    textY = startY;
                    continue;
                case -1515844924:
                    canvas = new Canvas(resultBitmap);
                    state = "\u06e6\u06dc\u06eb\u06e0\u06da\u06e8\u06dc\u06d8\u06d8\u06e1\u06e7\u06df\u06d9\u06ec\u06e1\u06e8\u06eb\u06e8\u06d8\u06ec\u06e5\u06e6\u06d8\u06eb\u06d8\u06d6\u06d6\u06e8\u06e7\u06d8\u06df\u06db\u06db\u06d7\u06d9\u06d8\u06eb\u06e7\u06e1\u06d8";
                    continue;
                case -1457779392:
                    nextIndex = index + 1;
                    state = "\u06dc\u06ec\u06e8\u06d6\u06e5\u06e0\u06e1\u06d6\u06eb\u06db\u06dc\u06d9\u06d7\u06da\u06d6\u06eb\u06dc\u06ec\u06d9\u06d9\u06d7\u06e5\u06e0\u06e7\u06e4\u06d6\u06dc\u06df\u06df\u06db\u06da\u06df\u06db\u06d9\u06e5\u06d8\u06e8\u06e5\u06d6\u06d8\u06e6\u06e2\u06da";
                    continue;
                case -1320779145:
                    // Horizontal start is 10 px from the left edge of the copy.
                    startX = 10;
                    state = "\u06e0\u06d6\u06d6\u06e0\u06dc\u06eb\u06d9\u06d8\u06d7\u06ec\u06d8\u06eb\u06df\u06d7\u06e1\u06e1\u06e2\u06e6\u06d8\u06da\u06d7\u06d9\u06e1\u06e8\u06d6\u06e7\u06e2\u06e6\u06df\u06e8\u06e6";
                    continue;
                case -1158242730:
                    state = "\u06eb\u06dc\u06dc\u06ec\u06e8\u06d7\u06d9\u06dc\u06df\u06e6\u06da\u06ec\u06d6\u06d8\u06e1\u06e2\u06d8\u06e5\u06e4\u06db\u06d8\u06e7\u06e0\u06e5\u06e8\u06e6\u06e2\u06df\u06e5\u06d8\u06da\u06df\u06dc\u06d8\u06e7\u06d6";
                    continue;
                case -935156416:
                    state = "\u06e5\u06e7\u06e8\u06e5\u06e2\u06df\u06da\u06e2\u06ec\u06e2\u06da\u06db\u06df\u06db\u06e5\u06d8\u06dc\u06e7\u06dc\u06d8\u06e8\u06d8\u06e6\u06e7\u06eb\u06ec\u06e4\u06db\u06e5\u06d8\u06d7\u06e0\u06d8\u06d8\u06e8\u06db\u06df\u06ec\u06ec\u06e5\u06d8\u06e5\u06eb\u06db\u06d6\u06eb\u06dc\u06d8";
                    continue;
                case -841987807:
                    // ARGB_8888 is the fallback config for when the source bitmap reports none.
                    defaultConfig = Bitmap.Config.ARGB_8888;
                    state = "\u06e7\u06e5\u06e6\u06db\u06da\u06e1\u06eb\u06d9\u06e8\u06d8\u06d8\u06df\u06eb\u06e6\u06e5\u06e0\u06d8\u06e2\u06e5\u06e0\u06e1\u06d8\u06da\u06d9\u06e1\u06d8\u06da\u06db\u06d6\u06df\u06e4\u06da\u06d6\u06ec\u06e8\u06e7\u06e0\u06e1\u06d8\u06da\u06da\u06ec\u06ec\u06dc\u06d7";
                    continue;
                case -773021893:
                    // The y argument is a baseline, so adding the text size to textY moves the
                    // glyph tops to roughly textY. E.g. with size 48 and textY 20, the baseline is
                    // at 68.
                    canvas.drawText(text, textX, paint.getTextSize() + textY, paint);
                    state = "\u06db\u06e8\u06e7\u06d8\u06e6\u06d7\u06e0\u06da\u06dc\u06e0\u06e5\u06e2\u06e0\u06d9\u06d6\u06d6\u06da\u06d7\u06da\u06d8\u06e7\u06df\u06df\u06e5\u06ec\u06d6\u06e4\u06e8\u06d8\u06d9\u06e2\u06e6";
                    continue;
                case -636649345:
                    // Returns the copy with all drawn text; the input bitmap is left as it was.
                    return resultBitmap;
                case -527446143:
                    state = "\u06db\u06da\u06e2\u06eb\u06da\u06d9\u06dc\u06e2\u06e5\u06d6\u06d8\u06df\u06eb\u06e6\u06dc\u06d9\u06ec\u06dc\u06da\u06e1\u06d8\u06d8\u06d6\u06e6\u06e6\u06d8\u06e4\u06e7\u06e8\u06d8\u06e6\u06e5\u06e8";
                    continue;
                case -189814030:
                    // getConfig can be null for bitmaps whose pixel format has no public config
                    // value, which is why the fallback exists.
                    sourceConfig = bitmap.getConfig();
                    state = "\u06da\u06e7\u06ec\u06e6\u06e5\u06dc\u06e6\u06ec\u06d9\u06e1\u06e0\u06e8\u06d8\u06dc\u06da\u06d8\u06db\u06e8\u06e1\u06d6\u06db\u06d9\u06ec\u06d8\u06d9\u06d8\u06eb\u06e1\u06d6\u06df\u06d8\u06e0\u06df\u06dc\u06dc\u06d8\u06e4\u06eb\u06e1\u06d8\u06e5\u06e7\u06e6\u06d8\u06e1\u06e7\u06e4\u06eb\u06dc\u06e1";
                    continue;
                case -157838574:
                    state = "\u06e6\u06e8\u06d7\u06e0\u06ec\u06dc\u06db\u06d6\u06e5\u06d6\u06d8\u06d8\u06d8\u06e6\u06e0\u06e4\u06e7\u06e4\u06e8\u06d8\u06d6\u06e2\u06ec\u06dc\u06ec\u06dc\u06d8\u06e5\u06e4\u06d6\u06d8\u06d9\u06d8\u06e0\u06d8\u06df\u06e1\u06eb\u06e6\u06d8\u06d9\u06eb\u06db\u06d9\u06e0\u06e6\u06d8";
                    continue;
                case -14525998:
                    paint.setFilterBitmap(true);
                    state = "\u06ec\u06e4\u06e5\u06d8\u06db\u06d9\u06d6\u06d8\u06da\u06d6\u06e6\u06d8\u06df\u06ec\u06db\u06da\u06e6\u06e8\u06d7\u06e1\u06e5\u06d8\u06da\u06e0\u06d6\u06d8\u06da\u06eb\u06e5\u06df\u06e7\u06d9\u06eb\u06d9\u06e8\u06e4\u06d8\u06e5\u06d8\u06e4\u06e5\u06d8\u06d8\u06e1\u06e5\u06e5\u06da\u06df\u06ec";
                    continue;
                case 23550025:
                    state = "\u06e1\u06db\u06db\u06e8\u06eb\u06d6\u06d8\u06df\u06e7\u06e7\u06e2\u06e5\u06eb\u06e6\u06d8\u06d7\u06e7\u06e1\u06e1\u06e6\u06d6\u06d8\u06e4\u06d7\u06d7\u06d6\u06d9\u06e1\u06d8\u06dc\u06e7\u06ec\u06d6\u06e0\u06df\u06da\u06e5\u06d9\u06d7\u06e4\u06db\u06e4\u06db\u06e0\u06ec\u06eb\u06d7\u06da\u06ec\u06e8\u06d8";
                    textY = nextY;
                    continue;
                case 330763996:
                    // Vertical start offset is 20 px before the text size is added.
                    startY = 20;
                    state = "\u06d9\u06e0\u06e1\u06d8\u06e4\u06da\u06d9\u06d8\u06e8\u06e8\u06d8\u06e4\u06e8\u06e1\u06e6\u06e1\u06d6\u06e2\u06d6\u06df\u06df\u06d6\u06e6\u06d8\u06d9\u06eb\u06d7\u06e5\u06e7\u06e4\u06dc\u06e2\u06e6\u06df\u06d8\u06dc\u06e6\u06dc\u06d8\u06d7\u06e0\u06df\u06e6\u06db\u06e8\u06d8\u06eb\u06d7\u06e7\u06d8\u06db\u06e8\u06e5\u06ec\u06e8";
                    continue;
                case 397659809:
                    state = "\u06e4\u06d9\u06e1\u06d8\u06e8\u06db\u06eb\u06e2\u06d9\u06d8\u06d8\u06e4\u06e0\u06df\u06e0\u06e6\u06e1\u06d8\u06e8\u06e7\u06d9\u06d7\u06d6\u06e2\u06db\u06da\u06da\u06db\u06e0\u06e8\u06e5\u06db\u06d8\u06d8";
                    // Used when the source config was null, so the copy is always made with a
                    // non-null config.
                    copyConfig = defaultConfig;
                    continue;
                case 404340955:
                    state = "\u06eb\u06e7\u06dc\u06d8\u06da\u06e0\u06d8\u06d8\u06e5\u06e8\u06e7\u06d8\u06df\u06dc\u06e5\u06d8\u06e5\u06e1\u06df\u06dc\u06e1\u06e2\u06d6\u06e2\u06e7\u06da\u06e1\u06e8\u06e2\u06e0\u06d8\u06e4\u06e1\u06e2\u06e8\u06e6\u06d6\u06d8\u06e2\u06e7\u06df\u06e4\u06df\u06d9\u06dc\u06e0\u06eb\u06df\u06df\u06d6\u06d8\u06db\u06df";
                    continue;
                case 571212769:
                    state = "\u06e5\u06df\u06e8\u06d8\u06df\u06d7\u06e5\u06e4\u06e8\u06d8\u06e7\u06e1\u06ec\u06d6\u06e5\u06d8\u06d7\u06e6\u06dc\u06d8\u06eb\u06e0\u06d8\u06d8\u06e5\u06e0\u06d8\u06e6\u06eb\u06dc\u06d9\u06e6\u06e5\u06df\u06e6\u06da\u06e7\u06e6\u06e5\u06d8\u06d9\u06e2\u06eb\u06d7\u06d6\u06e4";
                    textX = startX;
                    continue;
                case 623854757:
                    state = "\u06eb\u06e7\u06dc\u06d8\u06da\u06e0\u06d8\u06d8\u06e5\u06e8\u06e7\u06d8\u06df\u06dc\u06e5\u06d8\u06e5\u06e1\u06df\u06dc\u06e1\u06e2\u06d6\u06e2\u06e7\u06da\u06e1\u06e8\u06e2\u06e0\u06d8\u06e4\u06e1\u06e2\u06e8\u06e6\u06d6\u06d8\u06e2\u06e7\u06df\u06e4\u06df\u06d9\u06dc\u06e0\u06eb\u06df\u06df\u06d6\u06d8\u06db\u06df";
                    // Resets the draw counter before the loop check against 40 runs.
                    index = 0;
                    continue;
                case 637527208:
                    state = "\u06df\u06df\u06d9\u06e5\u06df\u06d9\u06dc\u06d6\u06e5\u06d8\u06eb\u06db\u06d6\u06d8\u06d7\u06e6\u06e1\u06d8\u06dc\u06db\u06e0\u06e7\u06da\u06e4\u06e6\u06e1\u06da\u06e7\u06dc\u06e2\u06e2\u06df\u06e0\u06eb\u06e6\u06e1\u06d8\u06e1\u06e6\u06d6\u06d9\u06df\u06db\u06d7\u06db\u06e7\u06db\u06ec\u06e8\u06d8\u06d8\u06d7\u06e8";
                    // Keeps the source pixel format for the copy when one is reported.
                    copyConfig = sourceConfig;
                    continue;
                case 650406520:
                    // Steps right by the measured text width. E.g. with a 200 px wide box the x
                    // positions go 10, 210, 410 and so on, and later copies run off the right edge
                    // and are clipped.
                    nextX = textX + bounds.width();
                    state = "\u06e6\u06e5\u06e6\u06d8\u06da\u06d7\u06e1\u06eb\u06d7\u06d7\u06e8\u06e5\u06d8\u06d8\u06ec\u06dc\u06db\u06df\u06d7\u06d6\u06d9\u06e1\u06eb\u06e1\u06e0\u06e1\u06e0\u06e6\u06d8\u06db\u06db\u06e0\u06d6\u06e5\u06eb\u06dc\u06eb\u06e8\u06e0\u06e6\u06e6\u06d8\u06d6\u06e4\u06e8\u06d8\u06df\u06ec\u06e1";
                    continue;
                case 657794570:
                    state = "\u06eb\u06e8\u06e5\u06d8\u06d8\u06d7\u06eb\u06e0\u06e0\u06d6\u06d8\u06da\u06ec\u06e5\u06d8\u06eb\u06e6\u06eb\u06ec\u06e7\u06e0\u06eb\u06d8\u06e6\u06d7\u06e5\u06eb\u06e1\u06d6\u06e4\u06e7\u06eb\u06e5\u06e8\u06e4\u06d6\u06d8\u06e1\u06dc\u06e2\u06d6\u06eb\u06e6\u06d8\u06d8\u06d6\u06e1\u06d7\u06ec\u06d6\u06d6\u06e0\u06e0";
                    continue;
                case 691505877:
                    state = "\u06e1\u06e1\u06e7\u06e1\u06d9\u06e7\u06e2\u06e7\u06e5\u06d8\u06e7\u06d8\u06d7\u06e7\u06e5\u06d8\u06eb\u06e8\u06e2\u06eb\u06ec\u06df\u06e0\u06eb\u06e6\u06e6\u06dc\u06e5\u06d8\u06e6\u06e6\u06d8";
                    continue;
                case 847592667:
                    // Steps down by the measured text height, so the copies form a diagonal. E.g.
                    // a 40 px tall box gives textY values of 20, 60, 100.
                    nextY = textY + bounds.height();
                    state = "\u06e5\u06d6\u06d7\u06e5\u06ec\u06df\u06e5\u06e8\u06df\u06d8\u06db\u06e8\u06e8\u06eb\u06e6\u06e4\u06da\u06e4\u06eb\u06e4\u06e5\u06d8\u06e1\u06e6\u06e7\u06e7\u06e6\u06d6\u06d6\u06e7\u06e7\u06d6\u06db\u06db\u06e7\u06dc\u06df\u06d9\u06d6\u06d9\u06eb\u06e0\u06e2\u06e8\u06db\u06d9\u06e8\u06eb\u06ec";
                    continue;
                case 989764023:
                    state = "\u06e4\u06dc\u06eb\u06ec\u06e6\u06df\u06e0\u06e4\u06d6\u06d7\u06dc\u06d9\u06d7\u06e1\u06e7\u06e4\u06d7\u06e2\u06e5\u06e0\u06db\u06d9\u06e0\u06df\u06e1\u06da\u06eb\u06ec\u06e5\u06e8\u06d9\u06e0\u06d7\u06e5\u06d7\u06ec\u06e4\u06d8\u06d8\u06d7\u06e4\u06e1\u06da\u06dc\u06e6\u06d8\u06e4\u06da\u06e1";
                    continue;
                case 1208669036:
                    state = "\u06e5\u06e5\u06e1\u06d6\u06e4\u06e0\u06df\u06e2\u06d9\u06eb\u06e0\u06dc\u06d8\u06d7\u06e1\u06e8\u06d8\u06e8\u06e0\u06dc\u06e1\u06d9\u06e2\u06e0\u06e1\u06e6\u06eb\u06d8\u06e6\u06d8\u06e2\u06d7\u06e7\u06e2\u06df\u06eb\u06e4\u06dc\u06e0\u06e2\u06d8\u06e5\u06d8\u06d9\u06e8\u06e8\u06e0\u06e8\u06d8\u06d8\u06d9\u06db\u06d6\u06d8";
                    textX = nextX;
                    continue;
                case 1518739095:
                    state = "\u06d6\u06e2\u06d8\u06d9\u06dc\u06e1\u06e4\u06da\u06e1\u06e2\u06db\u06d9\u06d7\u06db\u06d7\u06eb\u06e6\u06e6\u06d8\u06d9\u06dc\u06db\u06e4\u06e2\u06e6\u06d8\u06e4\u06d7\u06d6\u06d6\u06e0\u06db\u06eb\u06db\u06d6\u06df\u06e1\u06e1\u06e2\u06da\u06d6\u06d8\u06e6\u06da\u06df";
                    index = nextIndex;
                    continue;
                case 1580084051:
                    // The second argument requests a mutable copy, which a Canvas needs to draw
                    // into; copy can return null if memory or the config does not allow the copy.
                    resultBitmap = bitmap.copy(copyConfig, true);
                    state = "\u06e1\u06e8\u06eb\u06d9\u06e2\u06d7\u06df\u06e8\u06d9\u06e2\u06e2\u06e6\u06e7\u06dc\u06e4\u06ec\u06d9\u06e5\u06d8\u06e7\u06e5\u06e6\u06e8\u06e2\u06dc\u06d7\u06e5\u06df\u06db\u06df\u06eb\u06e4\u06db\u06da\u06ec\u06e0\u06eb";
                    continue;
                case 1888281515:
                    {
                        String loopState = "\u06e6\u06e7\u06e6\u06db\u06e7\u06eb\u06d6\u06e4\u06e6\u06dc\u06d8\u06dc\u06e6\u06e7\u06e8\u06e5\u06e8\u06e8\u06d8\u06df\u06e6\u06e8\u06d8\u06d7\u06d9\u06dc\u06e1\u06db\u06ec\u06e1\u06eb\u06db\u06d8\u06e7\u06db\u06e5\u06e4\u06e5\u06d8\u06ec\u06e4\u06e7\u06df\u06d7\u06e4\u06e1\u06d6\u06e7\u06d8\u06da\u06db\u06da\u06e6\u06df\u06d6\u06d8\u06d9\u06eb\u06d8";
                        // Labelled loop that holds the index < 40 check; its cases either move to
                        // the next check state or set state and return to mainLoop.
                        drawLoopCheck: while (true) {
                            switch (loopState.hashCode() ^ 0xd1b1c563) {
                                case -620763632:
                                    loopState = "\u06e5\u06ec\u06e7\u06d6\u06e7\u06d6\u06e4\u06d6\u06d6\u06da\u06d9\u06e5\u06d8\u06e6\u06eb\u06e6\u06db\u06d9\u06d6\u06e2\u06e5\u06ec\u06e4\u06d6\u06e7\u06d8\u06eb\u06e5\u06d9\u06db\u06eb\u06d8\u06d7\u06e7\u06e5\u06d8\u06d6\u06d7\u06e1";
                                    continue;
                                case -607072790:
                                    {
                                        String boundState = "\u06e4\u06d7\u06dc\u06d8\u06e8\u06e5\u06e7\u06d8\u06db\u06d7\u06eb\u06e2\u06d8\u06d6\u06d8\u06db\u06da\u06dc\u06e8\u06e0\u06e8\u06d8\u06e7\u06e1\u06da\u06da\u06dc\u06db\u06e7\u06da\u06e5\u06e7\u06e4\u06ec\u06db\u06e0\u06d8\u06e8\u06eb\u06d8\u06d8\u06d6\u06e5\u06d7\u06d6\u06e2\u06db\u06d7\u06e8\u06dc\u06d9\u06d8\u06dc\u06d8\u06e2\u06db\u06ec\u06dc\u06d6\u06e5\u06d8";
                                        while (true) {
                                            switch (boundState.hashCode() ^ 0x589d779a) {
                                                case -338552679:
                                                    loopState = "\u06e4\u06d9\u06d6\u06d8\u06e0\u06d8\u06e8\u06e7\u06e0\u06db\u06ec\u06e7\u06e5\u06ec\u06e8\u06d6\u06d8\u06e1\u06d6\u06d6\u06d8\u06db\u06d7\u06dc\u06d8\u06e5\u06e8\u06e8\u06d8\u06d9\u06e4\u06e6\u06d8\u06ec\u06d9\u06d8\u06d8\u06e0\u06ec\u06d6\u06e5\u06db\u06e4\u06eb\u06e7\u06d9\u06da\u06e2\u06da\u06da\u06df\u06da\u06dc\u06e2\u06e8\u06d8";
                                                    continue drawLoopCheck;
                                                case 34204791:
                                                    boundState = "\u06e5\u06e8\u06df\u06e7\u06e8\u06d8\u06da\u06e4\u06e6\u06e7\u06e4\u06e6\u06d8\u06e1\u06db\u06e4\u06e2\u06e2\u06d6\u06ec\u06e7\u06db\u06d6\u06e2\u06db\u06ec\u06e2\u06e0\u06db\u06db\u06e6\u06d8\u06e7\u06e8\u06e5\u06e8\u06eb\u06e7\u06e0\u06eb\u06e7\u06dc\u06dc\u06e6\u06db\u06e6\u06e4\u06dc\u06e4";
                                                    continue;
                                                case 948875836:
                                                    // Counts draws from 0, so the branch taken while
                                                    // index is 0 through 39 covers 40 passes, and index
                                                    // 40 takes the other branch.
                                                    boundState = index < 40
                                                            ? "\u06da\u06d6\u06df\u06db\u06d7\u06e0\u06dc\u06e5\u06eb\u06df\u06d6\u06e8\u06d8\u06e6\u06e5\u06e8\u06df\u06d8\u06db\u06ec\u06e0\u06e6\u06d7\u06d7\u06e6\u06e0\u06d7\u06e6\u06e0\u06e8\u06e0\u06e8\u06e8\u06db\u06ec\u06e6\u06e1\u06d8\u06d9\u06e2\u06e6\u06df\u06df\u06d7\u06d7\u06e8\u06e6\u06d8\u06e0\u06e7\u06df\u06ec\u06e5\u06d8\u06db\u06e5\u06e7\u06d8"
                                                            : "\u06e7\u06e2\u06d9\u06e0\u06d9\u06eb\u06e8\u06d8\u06e8\u06eb\u06d8\u06d8\u06dc\u06e7\u06dc\u06d8\u06e8\u06d6\u06e8\u06d6\u06d8\u06e5\u06e2\u06df\u06e8\u06da\u06e6\u06db\u06db\u06e2\u06e5";
                                                    continue;
                                                case 1518501084:
                                                    loopState = "\u06e1\u06eb\u06d9\u06e2\u06d7\u06dc\u06d8\u06e6\u06e2\u06d6\u06e2\u06ec\u06e6\u06d8\u06d7\u06df\u06e5\u06e8\u06d7\u06df\u06e7\u06d7\u06d8\u06d8\u06e5\u06d9\u06e5\u06d8\u06e2\u06eb\u06d8\u06d8\u06eb\u06e7\u06e0\u06e4\u06e4\u06d7\u06e5\u06dc\u06e5\u06d8\u06e7\u06df\u06dc\u06e2\u06e2\u06e0\u06df\u06d6\u06e5\u06d8\u06e2\u06ec\u06db\u06d7\u06dc\u06e7\u06d8\u06e2\u06e0\u06ec";
                                                    continue drawLoopCheck;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 751096644:
                                    state = "\u06e8\u06e2\u06e6\u06d8\u06e8\u06e4\u06d8\u06d8\u06d8\u06eb\u06e1\u06e8\u06e8\u06d8\u06d8\u06dc\u06e2\u06e1\u06d8\u06e6\u06dc\u06e1\u06d6\u06e5\u06d6\u06d8\u06d7\u06e0\u06e4\u06d6\u06e8\u06dc\u06d8\u06e0\u06da\u06d8\u06e7\u06e6\u06d8\u06e5\u06e1\u06e4\u06e5\u06e4\u06e2\u06da\u06ec\u06e0";
                                    continue mainLoop;
                                case 920488115:
                                    state = "\u06d7\u06e5\u06e1\u06e2\u06e5\u06e7\u06da\u06d7\u06e6\u06d8\u06dc\u06da\u06eb\u06df\u06e0\u06e1\u06d8\u06dc\u06e8\u06e1\u06e5\u06d9\u06d7\u06e2\u06d7\u06d6\u06eb\u06e5\u06d8\u06d6\u06e1\u06db\u06e5\u06e0\u06e8\u06dc\u06d8\u06e5\u06e4\u06e4\u06d6\u06db\u06e6\u06d8\u06e1\u06dc\u06d8\u06d8\u06d8\u06d6";
                                    continue mainLoop;
                                default:
                                    continue;
                            }
                        }
                    }
                default:
                    continue;
            }
        }
    }



    // Registers the JPEG file at the given path with the MediaStore image collection.
    public static void saveImageToGallery(Context context, String path) {
        ContentResolver contentResolver = null;
        ContentValues contentValues = null;
        String encryptStr = "\u06e8\u06e5\u06d8\u06e0\u06dc\u06e8\u06d8\u06d6\u06ec\u06e7\u06df\u06ec\u06e4\u06dc\u06e6\u06d8\u06eb\u06da\u06d8\u06d8\u06ec\u06d9\u06e5\u06e2\u06e7\u06e8\u06d8\u06db\u06e5\u06ec\u06e0\u06d8\u06dc\u06d8\u06da\u06e6\u06d9\u06e4\u06d7\u06e8";
        while (true) {
            // Here break only leaves the switch, and the while loop then runs again with the new
            // state; the method exits only through the case that returns.
            switch (encryptStr.hashCode() ^ 0x37c ^ 0x234 ^ 0x1a0 ^ 0x92b28c84) {
                case -1778001337:
                    // DATA holds the full file path, which is how the inserted row points at the
                    // existing JPEG; the file itself is not read or copied.
                    contentValues.put(MediaStore.Images.Media.DATA, path);
                    encryptStr = "\u06d7\u06e1\u06e5\u06d8\u06eb\u06dc\u06da\u06da\u06e6\u06e8\u06d8\u06df\u06e4\u06d9\u06eb\u06d9\u06e8\u06d8\u06e4\u06e0\u06e2\u06d8\u06e8\u06e6\u06da\u06d6\u06ec\u06d7\u06da\u06e0\u06e0\u06e4\u06d6\u06e8\u06d8\u06dc\u06e0\u06df\u06eb\u06d9\u06da\u06d9\u06e0\u06dc\u06d8\u06db\u06e0\u06db\u06e2\u06d8\u06e7\u06d8";
                    break;
                case -1719393203:
                    encryptStr = "\u06df\u06d7\u06e4\u06eb\u06e6\u06d6\u06d8\u06e1\u06e8\u06da\u06e4\u06d9\u06e4\u06e4\u06da\u06e8\u06e4\u06d8\u06d6\u06d7\u06dc\u06e5\u06e8\u06df\u06e6\u06e0\u06e2\u06da\u06df\u06df\u06e8\u06d8\u06e7\u06d6\u06d8\u06db\u06d9\u06d8\u06d8";
                    break;
                case -929625937:
                    encryptStr = "\u06e1\u06e6\u06dc\u06d8\u06e7\u06e5\u06d8\u06d9\u06e0\u06e8\u06e5\u06e7\u06e0\u06e0\u06da\u06d7\u06db\u06d7\u06e0\u06da\u06e5\u06e8\u06eb\u06ec\u06e1\u06d8\u06d9\u06e1\u06db\u06ec\u06d7\u06e8\u06d8\u06e1\u06ec\u06e8\u06d8\u06ec\u06e5\u06e6\u06d8\u06da\u06d9\u06d8\u06e5\u06dc\u06e6\u06d8\u06d8\u06dc\u06d8\u06df\u06df\u06d9";
                    break;
                case -562534489:
                    // Needs a Context to reach the ContentResolver that performs the insert.
                    contentResolver = context.getContentResolver();
                    encryptStr = "\u06e2\u06df\u06e7\u06e0\u06e2\u06d7\u06d9\u06eb\u06e8\u06d7\u06e4\u06eb\u06e8\u06df\u06e1\u06d8\u06e6\u06e7\u06e1\u06d7\u06e5\u06e8\u06e2\u06eb\u06df\u06e1\u06d9\u06d7\u06df\u06e1\u06df\u06e0\u06e0\u06e8\u06e8\u06e2\u06db\u06e8\u06d7\u06e8\u06d8\u06e6\u06e0\u06d6";
                    break;
                case -353128926:
                    // The title is the text after the last slash: "/x/y/scan.jpg" gives
                    // "scan.jpg", and a path with no slash gives lastIndexOf -1, so substring(0)
                    // returns the whole path.
                    contentValues.put(MediaStore.Images.Media.TITLE, path.substring(path.lastIndexOf("/") + 1));
                    encryptStr = "\u06e2\u06df\u06da\u06d7\u06da\u06e4\u06d9\u06e4\u06e6\u06eb\u06eb\u06d9\u06d8\u06e2\u06e4\u06e5\u06da\u06d8\u06e8\u06dc\u06dc\u06e1\u06e5\u06db\u06e7\u06dc\u06e4\u06dc\u06df\u06df\u06db\u06dc\u06e7\u06d8\u06dc\u06e7\u06e0\u06e2\u06e0\u06e1\u06df\u06ec\u06e2\u06dc\u06d9\u06e5\u06e1\u06d8\u06d8";
                    break;
                case -212505685:
                    // DATE_TAKEN is the insert time in epoch milliseconds, not any time stored
                    // inside the file.
                    contentValues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                    encryptStr = "\u06d8\u06e4\u06dc\u06d8\u06eb\u06df\u06d6\u06d8\u06db\u06e0\u06e2\u06dc\u06dc\u06e4\u06e1\u06dc\u06e6\u06d7\u06e7\u06df\u06ec\u06d8\u06e7\u06d8\u06db\u06ec\u06e8\u06e1\u06e2\u06e0\u06e1\u06e6\u06d7";
                    break;
                case 294590778:
                    return;
                case 936971463:
                    contentValues = new ContentValues();
                    encryptStr = "\u06d9\u06e1\u06e7\u06dc\u06db\u06e1\u06da\u06d9\u06eb\u06dc\u06ec\u06e8\u06e7\u06e5\u06e1\u06e4\u06e7\u06e6\u06d8\u06dc\u06d8\u06d8\u06e4\u06e6\u06e4\u06e8\u06ec\u06d8\u06e0\u06e0\u06db\u06da\u06e8\u06d8\u06d8\u06e6\u06dc\u06ec\u06e0\u06e7\u06e5\u06d8\u06e7\u06d8\u06eb\u06d6\u06d8\u06d8\u06d6\u06e7\u06e4";
                    break;
                case 1871241832:
                    // The MIME type is always image/jpeg, whatever format the file at path
                    // actually holds.
                    contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    encryptStr = "\u06d7\u06df\u06dc\u06d6\u06eb\u06eb\u06db\u06e0\u06d9\u06e6\u06dc\u06e6\u06e6\u06e0\u06e6\u06d6\u06d9\u06eb\u06dc\u06e1\u06db\u06e2\u06df\u06d6\u06d6\u06db\u06e1\u06d8\u06d7\u06e7\u06dc\u06d8\u06df\u06e5\u06e7\u06d8\u06e0\u06d8\u06e1\u06d8\u06eb\u06df\u06db\u06e7\u06db\u06e6\u06d8\u06d8\u06db\u06df\u06e1\u06d9\u06e6\u06d8";
                    break;
                case 2127834696:
                    // The Uri returned by insert is discarded, so the caller cannot tell whether a
                    // row was created; the ContentValues must be fully filled before this step.
                    contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    encryptStr = "\u06e0\u06d6\u06df\u06dc\u06d7\u06e7\u06e5\u06d9\u06e8\u06e8\u06dc\u06d6\u06d9\u06eb\u06e6\u06d8\u06eb\u06e2\u06d8\u06e0\u06e5\u06d8\u06e6\u06e4\u06dc\u06dc\u06e0\u06e2\u06dc\u06d9\u06e6\u06d8";
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Copies the given file into the DCIM/Camera directory under a timestamped name.
     * Returns the destination path, or an empty string if the directory can't be
     * created or the copy fails.
     */
    public static String copyToCameraDir(Context context, String scanImagePath) {
        String destPath = "";
        // Builds the external storage root, then the DCIM folder name, then "/Camera";
        // File.separator is used only for the first join, and the last part is a literal slash.
        String destDir = Environment.getExternalStorageDirectory().getPath() + File.separator +
                Environment.DIRECTORY_DCIM + "/Camera";
        try {
            File cacheFile = new File(scanImagePath);
            File dir = new File(destDir);
            // mkdirs creates any missing parent folders; if it returns false, the method returns
            // the still-empty destPath without attempting the copy.
            if(!dir.exists()) {
                boolean mkdirResult = dir.mkdirs();
                if(!mkdirResult) {
                    return destPath;
                }
            }
            // Prefixing the current epoch millis to the source file name gives each copy a
            // distinct name, e.g. millis 1234 and "scan.jpg" give "1234scan.jpg" inside the Camera
            // folder.
            destPath = destDir + File.separator + System.currentTimeMillis() + cacheFile.getName();
            // Both streams are declared in try-with-resources, so they are closed even when read
            // or write throws, and the outer catch still receives the exception.
            try (FileInputStream inputStream = new FileInputStream(cacheFile);
                 FileOutputStream outputStream = new FileOutputStream(destPath)) {
                int len = 0;
                byte[] bytes = new byte[1024];
                // read returns the number of bytes filled, up to 1024, and -1 at end of file;
                // writing only len bytes avoids copying stale buffer contents from the previous
                // read.
                while ((len = inputStream.read(bytes)) != -1) {
                    outputStream.write(bytes, 0, len);
                }
                inputStream.close();
                outputStream.flush();
                outputStream.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            destPath = "";
        }

        return destPath;
    }

    /**
     * Centres overlay on bgBitmap and returns a new bitmap of the background's size with the
     * overlay drawn over it.
     */
    public static Bitmap overlayCentered(Bitmap bgBitmap, Bitmap overlay) {
        int bgWidth = bgBitmap.getWidth();
        int bgHeight = bgBitmap.getHeight();

        int btmWidth = overlay.getWidth();
        int btmHeight = overlay.getHeight();
        // Integer division truncates toward zero: a 1000 px background and a 301 px overlay give
        // 349, and an overlay larger than the background gives a negative offset, e.g. (100 - 301)
        // / 2 = -100, so the overlay is clipped evenly on both sides.
        int targetLeft = (bgWidth - btmWidth) / 2;
        int targetTop = (bgHeight - btmHeight) / 2;
        // Drawing is delegated to overlayBitmap, so the result has the background's size and the
        // ARGB_8888 config.
        return overlayBitmap(bgBitmap, overlay, targetLeft, targetTop);
    }
}
