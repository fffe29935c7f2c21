/*
 * Camera-side image and media helpers: scaling a bitmap to a target pixel size with a Matrix,
 * converting dp to pixels, stamping a slanted text watermark near the bottom-right of a copy of a
 * bitmap, and registering a video file with MediaStore followed by a media-scanner broadcast.
 * Every method runs as a loop that switches on a value derived from a state string's hashCode;
 * each case does one step and assigns the next state string, so the order of steps is set by those
 * strings and not by the textual order of the cases. addTextWatermark2 feeds dpToPx results into
 * drawTextToBitmap, and scanMediaFile builds its row through buildVideoContentValues. The class
 * has no fields, so all working state lives in method locals.
 */
package com.ralrobex.scanlibrary.camera.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.File;

/**
 * All members are static and share nothing between calls, so the helpers can be called in any
 * order and from any thread that may touch the objects passed in.
 */
public class EventTracker {

    // Obfuscated state machine: each step is chosen by the hash code of the current state string.
    public static Bitmap scaleBitmap(Bitmap bitmap, double widthBasis, double heightBasis) {
        // width and height stay 0 until the states that read them from the bitmap run; the
        // postScale step divides by them, so those reads must come before it or the scale factors
        // become infinite (or NaN when the target is also 0).
        int width = 0;
        int height = 0;
        // matrix stays null until its creation state runs; both the postScale step and the
        // createBitmap step dereference it, so creation has to precede both.
        Matrix matrix = null;
        Bitmap resizedBitmap = null;
        // String.hashCode is fixed by the language, so the case reached from this string is the
        // same on every run and device; editing a single character of any state string changes
        // which case it reaches.
        String stateBuffer = "\u06d7\u06d6\u06e6\u06e2\u06dc\u06db\u06e0\u06e7\u06e2\u06eb\u06e7\u06e1\u06d8\u06df\u06df\u06e1\u06d6\u06e6\u06d9\u06da\u06e5\u06d7\u06da\u06e5\u06e0\u06e0\u06e2\u06db\u06d9\u06e2\u06d6\u06d8\u06eb\u06e1\u06e8\u06ec\u06e5\u06e1";
        // result is the only value this method returns; the shown cases assign it either the input
        // bitmap itself (three separate cases) or resizedBitmap.
        Bitmap result = null;
        outer:
        while (true) {
            // The four XORed constants fold into one mask applied to the hash; case labels are
            // matched by value, so moving case blocks around does not change the order in which
            // they run.
            dispatch:
            switch (stateBuffer.hashCode() ^ 0x23c ^ 0x5a ^ 0x77 ^ 0xa2c5f4) {
                case -1650595267:
                    // Source height in pixels; paired with width it both sets the denominator of
                    // the vertical scale and bounds the source rectangle handed to createBitmap.
                    height = bitmap.getHeight();
                    stateBuffer = "\u06e8\u06eb\u06e8\u06d8\u06ec\u06e4\u06e2\u06d7\u06e5\u06eb\u06e2\u06e6\u06d6\u06d8\u06df\u06d6\u06dc\u06d8\u06e1\u06e8\u06e5\u06d8\u06da\u06da\u06e1\u06d8\u06d6\u06ec\u06df\u06d7\u06d6\u06db\u06e6\u06e1\u06e6\u06e4\u06d7\u06e8\u06d8\u06d8\u06eb\u06e5\u06d8\u06df\u06da\u06d8\u06db\u06e8\u06db\u06e7\u06e0\u06df\u06d9\u06ec\u06e6\u06d8";
                    continue;
                case -1637382376:
                    stateBuffer = "\u06e6\u06db\u06e1\u06db\u06e6\u06e5\u06db\u06d8\u06e7\u06e8\u06dc\u06e8\u06d8\u06e0\u06e7\u06e4\u06df\u06e5\u06d6\u06d8\u06e1\u06d9\u06e1\u06d8\u06e2\u06dc\u06ec\u06e0\u06e6\u06d6\u06d8\u06dc\u06ec\u06d8\u06db\u06dc\u06d6\u06d8\u06e2\u06e8\u06e7\u06eb\u06db\u06dc\u06e2\u06e1\u06e6";
                    // Hands back the caller's own bitmap object, not a copy, so on this path the
                    // caller and the result share pixels.
                    result = bitmap;
                    continue;
                case -1503516926:
                    // Takes the whole source rectangle and maps it through the scaled matrix;
                    // filter=true requests bilinear filtering while resampling. A 400x300 source
                    // with a 0.5 by 0.5 scale yields a bitmap of about 200x150.
                    resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                    stateBuffer = "\u06e1\u06e5\u06e7\u06d8\u06d8\u06d9\u06df\u06e4\u06e1\u06dc\u06d8\u06e2\u06e7\u06db\u06d6\u06e5\u06e2\u06e7\u06e4\u06e2\u06d6\u06e8\u06e7\u06df\u06d9\u06df\u06d6\u06e6\u06e7\u06d7\u06e1\u06d8\u06ec\u06d6\u06d9\u06d8\u06df\u06dc\u06da\u06e1\u06e1\u06d7\u06df\u06e4\u06e6\u06e5\u06ec\u06e4\u06eb\u06e6";
                    continue;
                case -1433216552:
                    {
                        // A nested machine with its own mask; it tests bitmap for null and only
                        // after two levels of routing writes an outer state, handing control back
                        // through continue outer.
                        String stateBufferInner1 = "\u06e0\u06da\u06d6\u06e4\u06d8\u06e2\u06d9\u06d8\u06eb\u06e2\u06d8\u06e6\u06d8\u06e5\u06e6\u06e2\u06e4\u06e4\u06dc\u06d8\u06e2\u06d7\u06e8\u06d9\u06ec\u06e1\u06e2\u06d9\u06ec\u06e7\u06e6\u06da\u06e2\u06e5\u06ec\u06d7\u06d9\u06e5\u06d8";
                        inner1:
                        while (true) {
                            switch (stateBufferInner1.hashCode() ^ 0xa61544cb) {
                                case -2017920094:
                                    stateBufferInner1 = "\u06df\u06e6\u06df\u06e7\u06d8\u06e1\u06d6\u06e6\u06d6\u06e1\u06dc\u06d6\u06d8\u06e4\u06e2\u06e6\u06e7\u06e0\u06d7\u06ec\u06e5\u06db\u06e5\u06e5\u06d8\u06eb\u06e4\u06d8\u06e7\u06e0\u06e7\u06e8\u06da\u06d9\u06dc\u06df\u06e8\u06d8\u06e5\u06dc\u06e8\u06e0\u06e1\u06eb\u06e6\u06df\u06e6\u06e1\u06d8\u06e4\u06dc\u06dc\u06db\u06db\u06d6\u06d8";
                                    continue;
                                case -337008023:
                                    {
                                        // Innermost machine; its cases either advance its own
                                        // state or write stateBufferInner1 and jump back to the
                                        // inner1 loop.
                                        String stateBufferInner2 = "\u06d9\u06e7\u06e1\u06e6\u06d7\u06d6\u06e0\u06d9\u06ec\u06e7\u06e2\u06d8\u06e0\u06e5\u06d7\u06eb\u06e6\u06d8\u06e5\u06d8\u06e7\u06d8\u06e0\u06e0\u06e2\u06e5\u06eb\u06ec\u06ec\u06df\u06d7\u06e7\u06d8\u06e7\u06d7\u06e0\u06e5\u06d7\u06e1\u06db\u06d9\u06dc\u06d7\u06e8\u06ec\u06da\u06da\u06e6\u06e5\u06eb\u06e6\u06ec\u06da\u06e8\u06da";
                                        while (true) {
                                            switch (stateBufferInner2.hashCode() ^ 0x9772018d) {
                                                case -1768729615:
                                                    // The null test only picks between two successor
                                                    // strings; the outcome reaches the outer machine
                                                    // indirectly, via the inner1 state set by the next
                                                    // case that runs.
                                                    stateBufferInner2 = bitmap == null
                                                            ? "\u06da\u06df\u06e6\u06d8\u06ec\u06e1\u06e6\u06d8\u06d8\u06d9\u06eb\u06e7\u06d8\u06dc\u06d6\u06d7\u06da\u06d7\u06e8\u06e4\u06d9\u06dc\u06da\u06da\u06e0\u06d9\u06e4\u06e8\u06d6\u06ec\u06df\u06e0\u06ec\u06d8\u06d8\u06dc\u06e1\u06eb"
                                                            : "\u06db\u06e1\u06d9\u06ec\u06da\u06e0\u06eb\u06d9\u06e6\u06d8\u06e8\u06eb\u06e7\u06d6\u06e6\u06e6\u06d8\u06e7\u06da\u06da\u06d7\u06d9\u06e5\u06d8\u06d9\u06e8\u06da\u06e1\u06db\u06eb\u06d6\u06e0";
                                                    continue;
                                                case -1368867672:
                                                    // continue inner1 leaves this innermost loop
                                                    // entirely; the new inner1 state is re-hashed by the
                                                    // enclosing loop.
                                                    stateBufferInner1 = "\u06df\u06e1\u06da\u06e1\u06db\u06e5\u06d8\u06e2\u06e1\u06e5\u06da\u06eb\u06da\u06ec\u06ec\u06e8\u06e7\u06e8\u06e2\u06da\u06e5\u06eb\u06eb\u06e8\u06dc\u06d9\u06da\u06e2\u06e7\u06e2\u06e6\u06e8\u06e1\u06e7\u06d6\u06da\u06eb\u06da\u06e6\u06dc\u06d8\u06d8\u06d6\u06e8\u06d8";
                                                    continue inner1;
                                                case -1220875097:
                                                    stateBufferInner2 = "\u06d8\u06d7\u06e5\u06d8\u06d7\u06d7\u06dc\u06d8\u06e8\u06da\u06d9\u06dc\u06df\u06d8\u06ec\u06e1\u06e6\u06d8\u06da\u06d9\u06dc\u06df\u06e2\u06e4\u06d8\u06df\u06e1\u06d8\u06e8\u06e8\u06d8\u06da\u06ec\u06dc";
                                                    continue;
                                                case -216466726:
                                                    stateBufferInner1 = "\u06e2\u06ec\u06e2\u06da\u06e8\u06e7\u06e2\u06d8\u06d6\u06d8\u06d9\u06d8\u06e6\u06eb\u06d6\u06e7\u06d8\u06da\u06ec\u06e8\u06d8\u06d7\u06e8\u06df\u06e1\u06df\u06e7\u06db\u06e7\u06e7\u06e1\u06dc\u06d8";
                                                    continue inner1;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -55089724:
                                    // continue outer abandons both nested loops at once; the next
                                    // outer case is whatever this stateBuffer hashes to.
                                    stateBuffer = "\u06eb\u06e2\u06df\u06e8\u06e6\u06d8\u06da\u06dc\u06ec\u06e5\u06db\u06e8\u06d8\u06e5\u06e8\u06e5\u06d8\u06e5\u06eb\u06d6\u06d8\u06dc\u06e7\u06e7\u06ec\u06db\u06d7\u06d8\u06e4\u06eb\u06e5\u06d7\u06d6\u06e0\u06d9\u06e1\u06d7\u06e0\u06db\u06e6\u06e4\u06dc\u06da\u06d9\u06dc\u06d8\u06e1\u06e7\u06d8\u06e5\u06db\u06eb";
                                    continue outer;
                                case 184380498:
                                    stateBuffer = "\u06df\u06da\u06e4\u06df\u06e1\u06e6\u06e0\u06d6\u06d8\u06e2\u06e2\u06d8\u06e2\u06db\u06e8\u06d8\u06d6\u06ec\u06e1\u06e5\u06d7\u06ec\u06d8\u06d8\u06e2\u06df\u06dc\u06d8\u06e2\u06db\u06da";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                case -1192826282:
                    // Pass-through state: it performs no work and only advances stateBuffer.
                    stateBuffer = "\u06eb\u06eb\u06db\u06d9\u06da\u06eb\u06e1\u06e8\u06e5\u06d8\u06e8\u06d6\u06da\u06da\u06d9\u06e1\u06e8\u06d9\u06d9\u06da\u06e5\u06d6\u06d8\u06e8\u06e7\u06d8\u06ec\u06ec\u06e6\u06d8\u06d8\u06d6\u06dc\u06d8\u06e5\u06e7\u06e5\u06d9\u06e7\u06dc\u06dc\u06d8\u06e2\u06e2\u06e6\u06df\u06db\u06e6\u06db\u06ec\u06df\u06db\u06e6\u06e4\u06d6\u06d8\u06d6\u06eb\u06d9";
                    continue;
                case -976209793:
                    // The single exit of scaleBitmap; whichever bitmap result holds at this point
                    // is returned.
                    return result;
                case -747706100:
                    // A new Matrix is the identity, so after one postScale it holds a pure scale
                    // with no translation or rotation.
                    matrix = new Matrix();
                    stateBuffer = "\u06e1\u06da\u06e0\u06df\u06e8\u06d6\u06d8\u06d8\u06da\u06d7\u06d8\u06e5\u06d8\u06e0\u06d9\u06ec\u06e6\u06d9\u06d7\u06ec\u06db\u06e2\u06d8\u06e7\u06d6\u06d8\u06e0\u06d8\u06d8\u06e4\u06e1\u06e8\u06d8\u06e5\u06dc\u06da\u06df\u06d8\u06e4\u06e5\u06d7\u06db\u06e8\u06da\u06eb\u06d9\u06da\u06d9\u06e6\u06e7\u06e7\u06e0\u06e7\u06e5\u06e8\u06dc\u06df";
                    continue;
                case -687922814:
                    stateBuffer = "\u06e5\u06d8\u06ec\u06e0\u06eb\u06d8\u06d8\u06d8\u06df\u06d8\u06da\u06e4\u06e7\u06d9\u06df\u06df\u06e5\u06e1\u06e8\u06eb\u06e0\u06e0\u06d6\u06e7\u06e5\u06d8\u06ec\u06db\u06d6\u06d8\u06d9\u06db\u06d6\u06e4\u06e8\u06d6\u06d8\u06e4\u06e8\u06e8\u06d8\u06e2\u06e0\u06e4\u06ec\u06e7\u06dc\u06d8\u06d6\u06d6\u06db\u06eb\u06e6\u06e8\u06d8";
                    // Stores the resampled bitmap as the return value; the state string set here
                    // is the same one the code after the switch assigns, so both routes continue
                    // identically.
                    result = resizedBitmap;
                    continue;
                case -649369427:
                    // A plain break here leaves only the switch, so control reaches the
                    // stateBuffer assignment placed after it.
                    break;
                case -512599056:
                    {
                        // Factors are target over source, computed in double and narrowed to
                        // float: 400x300 toward 200x150 gives 0.5 and 0.5. When the two ratios
                        // differ, as 400x300 toward 200x200 (0.5 and about 0.667), the image is
                        // stretched unevenly.
                        matrix.postScale((float) (widthBasis / width), (float) (heightBasis / height));
                        stateBuffer = "\u06e2\u06da\u06e6\u06e1\u06d8\u06ec\u06dc\u06e4\u06eb\u06d7\u06df\u06d8\u06d8\u06d7\u06e0\u06ec\u06dc\u06e7\u06e5\u06d8\u06e6\u06e7\u06db\u06e7\u06e5\u06e8\u06d8\u06e6\u06ec\u06e8\u06df\u06eb\u06e1\u06da\u06da\u06da\u06e2\u06e5\u06d8\u06e7\u06e0\u06df\u06e6\u06d6\u06d9\u06d9\u06eb\u06d6\u06d8\u06d6\u06db\u06e6\u06d8";
                        continue;
                    }
                case -421434256:
                    stateBuffer = "\u06d6\u06e6\u06e6\u06d8\u06d8\u06df\u06d8\u06d8\u06e8\u06e8\u06e5\u06eb\u06df\u06e2\u06da\u06e1\u06df\u06db\u06da\u06ec\u06e7\u06e7\u06d6\u06d8\u06e7\u06e6\u06d7\u06e0\u06e7\u06df\u06ec\u06e5\u06db\u06e1\u06e8\u06d6\u06e5\u06eb\u06e7\u06d6\u06d8\u06d8\u06e7\u06e5\u06d6";
                    continue;
                case 239771730:
                    {
                        // Nested machine with its own mask that tests widthBasis; it either sends
                        // a new outer state through continue outer or exits the switch with break
                        // dispatch.
                        String stateBufferInner1 = "\u06e5\u06da\u06e5\u06d9\u06e8\u06e5\u06d8\u06e5\u06e5\u06da\u06e2\u06db\u06e5\u06d8\u06dc\u06e1\u06e1\u06e1\u06e4\u06e6\u06d8\u06e2\u06e6\u06e6\u06d8\u06df\u06e0\u06dc\u06dc\u06d8\u06dc\u06d8\u06eb\u06e5\u06d8\u06e0\u06e6\u06e2\u06d7\u06dc\u06d6\u06e7\u06dc\u06dc\u06d8\u06d8\u06e8\u06e8\u06d8";
                        inner2:
                        while (true) {
                            switch (stateBufferInner1.hashCode() ^ 0x4b8ea3de) {
                                case -2058833318:
                                    {
                                        String stateBufferInner2 = "\u06da\u06dc\u06d9\u06e7\u06e4\u06e4\u06d9\u06d8\u06e5\u06d8\u06ec\u06d6\u06d9\u06e6\u06df\u06da\u06e5\u06e2\u06d8\u06da\u06db\u06eb\u06e6\u06ec\u06e2\u06e7\u06e1\u06d8\u06d8\u06e6\u06e6\u06d8\u06e5\u06df\u06e7\u06da\u06db\u06d8\u06e1\u06e1\u06e0\u06ec\u06db\u06d9\u06da\u06e6\u06d6\u06d8\u06ec\u06dc\u06d6";
                                        while (true) {
                                            switch (stateBufferInner2.hashCode() ^ 0xaab93306) {
                                                case -1792234720:
                                                    stateBufferInner2 = "\u06ec\u06e2\u06e7\u06e6\u06e6\u06e5\u06d8\u06e6\u06e1\u06db\u06d8\u06d8\u06d6\u06d8\u06d9\u06da\u06d6\u06d8\u06e0\u06e6\u06eb\u06e0\u06eb\u06d7\u06da\u06e6\u06d6\u06eb\u06e5\u06eb\u06d8\u06dc\u06d7\u06e1\u06e6\u06e7\u06e2\u06d7\u06d9\u06e5\u06dc\u06db\u06e1\u06e5\u06d8\u06d7\u06e5\u06d9\u06e4\u06d6\u06e2";
                                                    continue;
                                                case -650546739:
                                                    stateBufferInner1 = "\u06dc\u06e0\u06d6\u06e0\u06db\u06e2\u06df\u06e6\u06df\u06e0\u06da\u06e5\u06e1\u06ec\u06e6\u06d8\u06db\u06d7\u06e1\u06d8\u06d9\u06df\u06d7\u06e1\u06d9\u06da\u06df\u06e2\u06e1\u06d8\u06d9\u06d6\u06ec\u06e1\u06eb\u06d9\u06d7\u06d9\u06db\u06d7\u06d9\u06d7\u06e6\u06e5\u06e1\u06d8\u06e1\u06e1\u06e7\u06d6\u06da\u06e7";
                                                    continue inner2;
                                                case -64268455:
                                                    // Exact comparison with 0.0: only a true zero takes
                                                    // the second branch, while a tiny value such as
                                                    // 0.0001 counts as non-zero.
                                                    stateBufferInner2 = widthBasis != 0.0
                                                            ? "\u06e8\u06e8\u06d6\u06d8\u06e4\u06ec\u06e7\u06e0\u06d7\u06e7\u06e2\u06e7\u06e8\u06d9\u06e5\u06eb\u06dc\u06d8\u06d8\u06d7\u06dc\u06e5\u06d8\u06eb\u06d6\u06dc\u06db\u06e8\u06e5\u06e1\u06e7\u06d8"
                                                            : "\u06eb\u06d9\u06ec\u06e0\u06e0\u06db\u06df\u06e8\u06d8\u06d9\u06d8\u06e8\u06db\u06e7\u06df\u06df\u06d6\u06ec\u06e0\u06e4\u06e6\u06e0\u06db\u06e8\u06d8\u06da\u06d8\u06d8\u06e5\u06d9\u06e7\u06d9\u06d9\u06db\u06e6\u06d9\u06ec";
                                                    continue;
                                                case 1441807549:
                                                    stateBufferInner1 = "\u06df\u06e0\u06eb\u06d7\u06eb\u06e2\u06e6\u06e6\u06e1\u06d8\u06da\u06d9\u06e5\u06ec\u06e8\u06e1\u06d8\u06df\u06da\u06e2\u06df\u06e5\u06d8\u06e5\u06e0\u06dc\u06d8\u06d6\u06e8\u06ec\u06dc\u06e7\u06e6\u06d8\u06e5\u06db\u06d8\u06e0\u06e0\u06e4\u06e2\u06e8\u06d8\u06d9\u06e1\u06d8\u06e4\u06ec\u06da\u06e1\u06d7\u06dc";
                                                    continue inner2;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 596837190:
                                    stateBuffer = "\u06db\u06db\u06db\u06ec\u06ec\u06e8\u06d8\u06e1\u06df\u06e2\u06d8\u06e7\u06d8\u06d7\u06e7\u06d7\u06e8\u06dc\u06d6\u06e8\u06d9\u06e4\u06e1\u06e5\u06db\u06eb\u06d6\u06ec\u06e6\u06d8\u06e0\u06d8\u06d8\u06e4\u06eb\u06dc\u06d8\u06da\u06ec\u06dc\u06d8\u06e7\u06e1\u06e5\u06d8\u06e4\u06e5\u06e4\u06df\u06d8\u06d7";
                                    continue outer;
                                case 1694029301:
                                    stateBufferInner1 = "\u06e2\u06e5\u06d6\u06d9\u06eb\u06da\u06db\u06e4\u06db\u06df\u06d9\u06ec\u06d8\u06db\u06d6\u06e2\u06d6\u06dc\u06e1\u06e8\u06d8\u06db\u06d9\u06dc\u06e6\u06db\u06e7\u06d6\u06dc\u06e7\u06d8\u06db\u06d7\u06e5\u06d8\u06dc\u06e5\u06e2";
                                    continue;
                                case 1756340559:
                                    // break dispatch jumps out of both nested loops and the outer
                                    // switch in one step, landing on the assignment after the
                                    // switch.
                                    break dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                case 328914728:
                    stateBuffer = "\u06e5\u06e7\u06e0\u06e8\u06d8\u06e1\u06d8\u06ec\u06e2\u06d7\u06e7\u06dc\u06dc\u06e7\u06da\u06d8\u06d8\u06db\u06e1\u06e5\u06e4\u06e4\u06eb\u06eb\u06d8\u06e5\u06d8\u06ec\u06e2\u06d8\u06d8\u06ec\u06df\u06e6";
                    continue;
                case 593835008:
                    stateBuffer = "\u06d9\u06da\u06d8\u06e5\u06db\u06eb\u06d7\u06e5\u06d8\u06eb\u06d9\u06e0\u06e5\u06d6\u06d7\u06e6\u06d8\u06d7\u06dc\u06e6\u06d8\u06d6\u06e5\u06db\u06e5\u06e7\u06e5\u06e2\u06e2\u06e2\u06e0\u06da\u06da\u06da\u06ec\u06e8\u06dc\u06d7\u06e4\u06e6\u06e4\u06e0\u06e5\u06d9\u06ec\u06e7\u06e8";
                    result = bitmap;
                    continue;
                case 1067896712:
                    {
                        // Nested machine mirroring the widthBasis check, this time testing
                        // heightBasis.
                        String stateBufferInner1 = "\u06e5\u06e6\u06dc\u06d9\u06db\u06d8\u06d8\u06e2\u06d9\u06ec\u06e8\u06d8\u06d8\u06d8\u06d6\u06e0\u06df\u06dc\u06ec\u06da\u06e6\u06d8\u06e0\u06e0\u06d6\u06dc\u06d6\u06e1\u06d6\u06da\u06dc\u06e2\u06e5\u06e0\u06d7\u06eb\u06d6\u06e1\u06e2\u06d7\u06e5\u06d8\u06d8\u06e8\u06e2\u06e5\u06da\u06e8\u06e7\u06df\u06e2\u06e5\u06d8\u06da\u06e1\u06e4";
                        inner3:
                        while (true) {
                            switch (stateBufferInner1.hashCode() ^ 0xc339cabc) {
                                case -1978690172:
                                    stateBuffer = "\u06d8\u06e2\u06e6\u06d8\u06dc\u06e7\u06e6\u06d8\u06da\u06e5\u06e1\u06d8\u06d8\u06e1\u06e1\u06d8\u06d7\u06e0\u06da\u06da\u06d8\u06e6\u06e8\u06e7\u06d6\u06eb\u06d8\u06e4\u06ec\u06e0\u06e2\u06d7\u06e8\u06e1\u06d8\u06da\u06e6\u06e1\u06e5\u06db\u06d8\u06d8\u06e0\u06d6\u06e5\u06d7\u06e5\u06d7\u06e4\u06d9\u06d8\u06d8\u06df\u06d7\u06eb";
                                    continue outer;
                                case -1643225103:
                                    {
                                        String stateBufferInner2 = "\u06e0\u06da\u06d6\u06e6\u06e6\u06e7\u06e1\u06e8\u06e1\u06d8\u06d9\u06e6\u06d6\u06e8\u06e0\u06d7\u06d8\u06eb\u06e8\u06d8\u06e6\u06d6\u06df\u06e4\u06e0\u06e8\u06ec\u06d7\u06eb\u06d7\u06ec\u06dc\u06da\u06e4\u06d8";
                                        while (true) {
                                            switch (stateBufferInner2.hashCode() ^ 0x9b78a620) {
                                                case -2013165720:
                                                    // As with width, only an exact 0.0 height target
                                                    // takes the second branch.
                                                    stateBufferInner2 = heightBasis != 0.0
                                                            ? "\u06e7\u06ec\u06db\u06df\u06e0\u06da\u06dc\u06dc\u06e7\u06d8\u06e0\u06dc\u06e6\u06d9\u06da\u06e5\u06d8\u06d9\u06d7\u06da\u06db\u06d7\u06e5\u06d8\u06e5\u06db\u06e8\u06db\u06df\u06d6\u06d6\u06d7\u06eb\u06da\u06df\u06ec\u06d6\u06da\u06db\u06eb\u06da\u06d7\u06e0\u06dc\u06d6\u06e7\u06eb\u06e7\u06e4\u06e0\u06e5\u06e5\u06df\u06e6\u06d8\u06e6\u06d8\u06dc"
                                                            : "\u06e5\u06e2\u06e6\u06e4\u06dc\u06e6\u06d8\u06e2\u06e1\u06e8\u06d8\u06df\u06d8\u06d9\u06ec\u06e1\u06e8\u06d8\u06e4\u06d8\u06db\u06e7\u06da\u06e1\u06d6\u06d8\u06d8\u06e6\u06e8\u06db\u06d7\u06e8";
                                                    continue;
                                                case -1409017211:
                                                    stateBufferInner1 = "\u06d8\u06e6\u06e5\u06e6\u06e7\u06d6\u06d8\u06d9\u06e1\u06e0\u06df\u06d9\u06db\u06d9\u06e5\u06ec\u06d9\u06ec\u06dc\u06d8\u06df\u06df\u06da\u06e0\u06d9\u06e2\u06d7\u06dc\u06e8\u06d8\u06e5\u06e0\u06db\u06e7\u06d6\u06db\u06e4\u06d8\u06db\u06dc\u06e2\u06e7\u06e7\u06d7\u06e8";
                                                    continue inner3;
                                                case -1268164659:
                                                    stateBufferInner2 = "\u06d7\u06e1\u06eb\u06eb\u06e1\u06ec\u06e2\u06da\u06d8\u06e4\u06ec\u06d6\u06d8\u06eb\u06e4\u06e8\u06d8\u06e4\u06dc\u06e2\u06d7\u06d8\u06e2\u06d7\u06df\u06e8\u06d8\u06e7\u06e0\u06e7\u06d8\u06d6\u06e4";
                                                    continue;
                                                case 2010084606:
                                                    stateBufferInner1 = "\u06da\u06e5\u06d8\u06e8\u06e8\u06e7\u06d8\u06e2\u06d7\u06e1\u06d8\u06eb\u06db\u06d6\u06df\u06d7\u06e4\u06dc\u06e4\u06dc\u06d6\u06eb\u06e2\u06eb\u06e5\u06d7\u06d7\u06dc\u06e1\u06d7\u06d7\u06e7\u06db\u06e2\u06d9\u06e5\u06ec";
                                                    continue inner3;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case 949285982:
                                    stateBufferInner1 = "\u06e7\u06da\u06e5\u06d9\u06dc\u06df\u06eb\u06e6\u06dc\u06e4\u06d8\u06e2\u06eb\u06e7\u06dc\u06ec\u06eb\u06e6\u06d8\u06d7\u06d6\u06e7\u06d8\u06e5\u06d8\u06e6\u06da\u06e4\u06d6\u06d8\u06d9\u06eb\u06da\u06e6\u06e5\u06e5\u06d8\u06e4\u06e0\u06dc\u06e5\u06e5\u06dc\u06d8\u06d9\u06d6\u06ec";
                                    continue;
                                case 1519695494:
                                    // Leaves the switch directly, skipping any further inner
                                    // states, and continues at the assignment that follows the
                                    // switch.
                                    break dispatch;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1308730586:
                    // Source width in pixels, used as the horizontal divisor in postScale and as
                    // the width of the source rectangle in createBitmap.
                    width = bitmap.getWidth();
                    stateBuffer = "\u06e5\u06d6\u06df\u06d9\u06e0\u06db\u06e1\u06eb\u06e0\u06eb\u06d8\u06e7\u06d8\u06e7\u06ec\u06d6\u06d8\u06d6\u06d8\u06e1\u06e2\u06e4\u06dc\u06d8\u06da\u06db\u06df\u06e2\u06e4\u06dc\u06d9\u06d9\u06dc\u06d8\u06e5\u06dc\u06eb\u06e1\u06e0\u06e1\u06d8\u06d8\u06d7\u06dc\u06d8\u06d7\u06df\u06e5";
                    continue;
                case 1464143056:
                    stateBuffer = "\u06e5\u06e5\u06e4\u06e5\u06ec\u06d7\u06e8\u06e1\u06d8\u06e2\u06e7\u06db\u06e1\u06d9\u06e1\u06d9\u06eb\u06e1\u06d8\u06da\u06ec\u06dc\u06e1\u06d7\u06e6\u06d7\u06d8\u06e7\u06d8\u06e7\u06ec\u06d9";
                    // Another route that returns the caller's bitmap untouched rather than a
                    // resampled copy.
                    result = bitmap;
                    continue;
                default:
                    continue;
            }
            // Every exit from the switch via break or break dispatch lands here and sets the same
            // next state as the case that stores resizedBitmap, without changing result itself.
            stateBuffer = "\u06e5\u06d8\u06ec\u06e0\u06eb\u06d8\u06d8\u06d8\u06df\u06d8\u06da\u06e4\u06e7\u06d9\u06df\u06df\u06e5\u06e1\u06e8\u06eb\u06e0\u06e0\u06d6\u06e7\u06e5\u06d8\u06ec\u06db\u06d6\u06d8\u06d9\u06db\u06d6\u06e4\u06e8\u06d6\u06d8\u06e4\u06e8\u06e8\u06d8\u06e2\u06e0\u06e4\u06ec\u06e7\u06dc\u06d8\u06d6\u06d6\u06db\u06eb\u06e6\u06e8\u06d8";
        }
    }


    // Builds MediaStore column values describing an MP4 video file.
    public static ContentValues buildVideoContentValues(Context context, File file, long dateTaken) {
        // values is null until its creation case runs; every put case dereferences it, so creation
        // must come first in the state order. Later puts with the same key would replace earlier
        // ones.
        ContentValues values = null;
        // Starting state; hashed and masked below to select the first case.
        String state = "\u06db\u06e0\u06dc\u06d8\u06d9\u06e8\u06d6\u06d8\u06da\u06e5\u06dc\u06d8\u06df\u06e2\u06e1\u06e7\u06d6\u06dc\u06d8\u06dc\u06e6\u06e7\u06d7\u06e8\u06e1\u06d8\u06e5\u06eb\u06e2\u06da\u06dc\u06e0\u06e6\u06e2\u06dc\u06d8\u06e5\u06ec\u06e8\u06da\u06df\u06e8\u06d8\u06db\u06da\u06e5\u06d8\u06e5\u06d8\u06db\u06d8\u06d7\u06d6\u06d8\u06dc\u06e7\u06dc\u06d8\u06df\u06d9\u06eb\u06dc\u06e8\u06d8";
        while (true) {
            // Here each case ends with break, which leaves only the switch; the enclosing while
            // then re-hashes the newly assigned state.
            switch (state.hashCode() ^ 0x30f ^ 0x38a ^ 0x52 ^ 0x60b2d473) {
                case 356513913:
                    values = new ContentValues();
                    state = "\u06ec\u06e1\u06df\u06df\u06da\u06dc\u06d8\u06e1\u06e1\u06d8\u06df\u06e4\u06dc\u06db\u06df\u06d9\u06d8\u06e8\u06e8\u06d8\u06e7\u06da\u06d9\u06eb\u06e5\u06da\u06d8\u06e6\u06eb\u06e5\u06db\u06dc\u06e0\u06e8\u06e5\u06d8\u06d7\u06e4\u06d7\u06e2\u06e0\u06e1\u06d8\u06e4\u06e6\u06d8";
                    break;
                case 849918594:
                    // dateTaken is written to datetaken in milliseconds, and to date_added and
                    // date_modified converted to seconds.
                    values.put("datetaken", Long.valueOf(dateTaken));
                    state = "\u06e1\u06df\u06e0\u06d7\u06e5\u06d7\u06d7\u06db\u06e1\u06d8\u06eb\u06eb\u06dc\u06d8\u06d6\u06e0\u06d8\u06d8\u06e2\u06d9\u06da\u06df\u06e0\u06e4\u06e6\u06db\u06d9\u06e7\u06e6\u06dc\u06e5\u06e8\u06e4\u06d7\u06e0\u06e2\u06d6\u06e5\u06ec\u06e4\u06df\u06e4\u06dc\u06da\u06d6\u06ec\u06df\u06e1\u06d8\u06e4\u06da\u06ec";
                    break;
                case 1145537262:
                    // title and _display_name both receive file.getName(), which keeps the
                    // extension, so a file named clip.mp4 is stored under clip.mp4 in both
                    // columns.
                    values.put("title", file.getName());
                    state = "\u06e4\u06e1\u06e8\u06d8\u06e5\u06df\u06e6\u06e2\u06da\u06d8\u06ec\u06e8\u06e7\u06d6\u06df\u06eb\u06e5\u06eb\u06e8\u06d8\u06e4\u06e1\u06e5\u06d8\u06df\u06dc\u06d8\u06da\u06d6\u06d8\u06d8\u06e7\u06d6\u06da";
                    break;
                case 1471257064:
                    // The MIME type is fixed to video/mp4 whatever the file actually contains or
                    // is named.
                    values.put("mime_type", "video/mp4");
                    state = "\u06d9\u06d6\u06da\u06d9\u06e5\u06ec\u06db\u06d7\u06db\u06e0\u06e1\u06e7\u06e1\u06e5\u06dc\u06db\u06db\u06df\u06e6\u06e6\u06e1\u06d9\u06d9\u06d8\u06d8\u06d9\u06e7\u06df\u06e8\u06da\u06e6\u06d8\u06d8\u06df\u06d8\u06d8\u06d8\u06df\u06e1\u06ec\u06ec\u06d6\u06d7\u06d7\u06d8\u06d8\u06df\u06e5\u06e6\u06e8\u06e5\u06db";
                    break;
                // Pass-through state that only moves to the next step.
                case 1653205383:
                    state = "\u06e8\u06e7\u06d6\u06e5\u06d6\u06e7\u06d8\u06e6\u06df\u06eb\u06eb\u06d8\u06dc\u06db\u06dc\u06da\u06e5\u06e7\u06e1\u06d7\u06d6\u06da\u06eb\u06e0\u06d6\u06e1\u06d8\u06e1\u06d8\u06e1";
                    break;
                case 1714681314:
                    // File.length() returns 0 for a file that does not exist, so _size is written
                    // as 0 instead of the call failing.
                    values.put("_size", Long.valueOf(file.length()));
                    state = "\u06d7\u06dc\u06e4\u06d6\u06e8\u06ec\u06e6\u06e6\u06e1\u06d8\u06db\u06e6\u06d9\u06d6\u06d6\u06e4\u06e8\u06ec\u06e0\u06ec\u06d8\u06e5\u06d8\u06e2\u06d7\u06e1\u06d7\u06dc\u06e5\u06e0\u06eb\u06e1\u06d8\u06d6\u06ec\u06e6\u06e8\u06db\u06d8\u06d8\u06df\u06eb\u06df\u06eb\u06e2\u06d7";
                    break;
                case 263898549:
                    state = "\u06d9\u06e5\u06d8\u06d8\u06df\u06e7\u06d8\u06d8\u06db\u06e1\u06dc\u06d8\u06eb\u06e4\u06d9\u06eb\u06e0\u06e7\u06df\u06e5\u06d8\u06da\u06db\u06d9\u06e5\u06e2\u06eb\u06d9\u06e8\u06d6\u06e1\u06e1\u06e7\u06d6\u06d8\u06e8\u06d7\u06df\u06e1\u06e2\u06e7\u06e7\u06e5\u06db\u06ec\u06e4\u06e5\u06d8\u06ec\u06d9\u06da";
                    break;
                case -406654858:
                    state = "\u06db\u06e7\u06da\u06e7\u06e6\u06db\u06db\u06e4\u06d6\u06e0\u06e1\u06e1\u06d8\u06e6\u06e1\u06d6\u06e6\u06e6\u06d6\u06d8\u06e4\u06e0\u06da\u06e5\u06e0\u06e8\u06d8\u06e8\u06e7\u06e6\u06e5\u06df\u06e6\u06e1\u06ec\u06ec\u06dc\u06d6\u06e8\u06d8";
                    break;
                case 43201821:
                    // Integer division truncates: a dateTaken of 90500 ms becomes 90 seconds here
                    // and in date_added, while datetaken keeps 90500.
                    values.put("date_modified", Long.valueOf(dateTaken / 1000));
                    state = "\u06df\u06ec\u06e8\u06d8\u06db\u06df\u06d6\u06d8\u06eb\u06e6\u06e7\u06df\u06d9\u06e4\u06e6\u06e8\u06e8\u06d8\u06e2\u06d6\u06e1\u06d7\u06e1\u06da\u06d9\u06db\u06e5\u06d8\u06da\u06e8\u06e8\u06d8\u06e2\u06eb\u06e4\u06dc\u06ec\u06d8\u06eb\u06e6\u06e6\u06eb\u06da\u06d9\u06d8\u06db\u06e0\u06d6\u06da\u06e8\u06d8\u06ec\u06eb\u06dc\u06d8";
                    break;
                case 600012019:
                    values.put("date_added", Long.valueOf(dateTaken / 1000));
                    state = "\u06d8\u06d6\u06d6\u06e0\u06e0\u06dc\u06eb\u06dc\u06dc\u06da\u06e7\u06e7\u06e5\u06d9\u06d8\u06d7\u06d8\u06e1\u06e4\u06df\u06e0\u06e4\u06d9\u06ec\u06db\u06e8\u06d8\u06e0\u06e0\u06e8\u06d7\u06dc\u06e4\u06e1\u06d6\u06d6\u06d8\u06df\u06eb\u06d6\u06e6\u06d7\u06d8\u06d8\u06e5\u06e6\u06e2\u06df\u06e1\u06e4";
                    break;
                case -1177180672:
                    // getAbsolutePath() resolves a relative File against the process working
                    // directory, so _data always carries a full path.
                    values.put("_data", file.getAbsolutePath());
                    state = "\u06e8\u06dc\u06e1\u06d8\u06e4\u06e8\u06e5\u06d8\u06df\u06e5\u06da\u06e4\u06e8\u06eb\u06e0\u06e5\u06d6\u06db\u06df\u06e2\u06d9\u06eb\u06e8\u06d8\u06e7\u06eb\u06dc\u06d8\u06d6\u06e8\u06dc\u06d8\u06e0\u06df\u06e5\u06db\u06d6\u06e6\u06d8\u06d6\u06e6\u06d6\u06df\u06e7\u06e2\u06e4\u06e6\u06e7\u06e5\u06eb\u06e1\u06e4\u06d9\u06e6";
                    break;
                case -1693561098:
                    values.put("_display_name", file.getName());
                    state = "\u06db\u06e0\u06e5\u06d8\u06ec\u06e2\u06e5\u06d8\u06e7\u06ec\u06e1\u06d8\u06d9\u06e8\u06d9\u06ec\u06e7\u06e7\u06ec\u06ec\u06e5\u06d9\u06d6\u06df\u06e8\u06d6\u06ec\u06eb\u06d8\u06d6\u06e5\u06e8\u06e0\u06e8\u06d6\u06e0\u06eb\u06d8\u06e0\u06e8\u06df\u06e1\u06da\u06e0\u06e5\u06d8";
                    break;
                case -861878333:
                    // The only exit; the ContentValues holds whichever columns the states put
                    // before reaching this case.
                    return values;
            }
        }
    }

    public static int dpToPx(Context context, float dp) {
        // Starting state; the method passes through other states before reaching the one that
        // computes and returns the result.
        String state = "\u06e4\u06e8\u06df\u06d7\u06db\u06dc\u06d8\u06e2\u06d9\u06d9\u06d8\u06d8\u06eb\u06e0\u06e6\u06da\u06e1\u06d8\u06df\u06df\u06e6\u06e1\u06e6\u06ec\u06df\u06db\u06d8\u06d8\u06e0\u06d8\u06d7";
        while (true) {
            // Each case ends with break, so the while loop re-hashes the state after every step.
            switch (state.hashCode() ^ 0x11e ^ 0x19e ^ 0x2f2 ^ 0x96e30f71) {
                case 839412736:
                    state = "\u06ec\u06e6\u06e1\u06d8\u06e6\u06d7\u06df\u06dc\u06dc\u06d8\u06dc\u06e2\u06da\u06da\u06db\u06e1\u06df\u06ec\u06d7\u06e6\u06d7\u06d9\u06da\u06d6\u06ec\u06e4\u06e5\u06e8\u06e4\u06eb\u06ec\u06dc\u06d8\u06e2\u06db\u06dc\u06e8\u06e0\u06e4\u06d7\u06d7\u06d9\u06e8\u06d8";
                    // Pass-through state with no side effects.
                    break;
                case -899219400:
                    // Adds 0.5 then truncates, which rounds non-negative results to nearest:
                    // density 2.75 and 10 dp give 27.5 + 0.5 = 28; 3 dp gives 8.25 + 0.5 = 8.75,
                    // truncated to 8. Truncation goes toward zero, so a negative dp such as -10
                    // gives -27.5 + 0.5 = -27.
                    return (int) ((context.getResources().getDisplayMetrics().density * dp) + 0.5F);
                case 2017691544:
                    state = "\u06db\u06ec\u06d9\u06df\u06e4\u06da\u06e8\u06e7\u06d8\u06e1\u06e6\u06e4\u06e8\u06d6\u06eb\u06e7\u06e7\u06d6\u06d8\u06e6\u06da\u06eb\u06eb\u06d9\u06dc\u06d8\u06e2\u06e0\u06e5\u06d8\u06d9\u06d6\u06e6";
                    break;
            }
        }
    }

    // Draws the text near the bottom-right corner, offset by the given dp margins.
    public static Bitmap addTextWatermark2(Context context, Bitmap bitmap, String watermark, int textSizeDp,
                                           int textColor, int rightMarginDp, int bottomMarginDp) {
        // Starting state for the watermark steps; the Paint and Rect must be built, sized and
        // measured before the return case reads them.
        String state = "\u06da\u06d7\u06e1\u06dc\u06da\u06d9\u06d7\u06d7\u06d9\u06da\u06e1\u06d7\u06df\u06ec\u06e2\u06dc\u06e5\u06dc\u06d9\u06e4\u06e1\u06d8\u06df\u06da\u06e5\u06d8\u06e1\u06e2\u06e5\u06e5\u06ec\u06d6\u06db\u06e4\u06db\u06e6\u06e6";
        // bounds is filled by getTextBounds and later only its width is used, to place the text's
        // left edge.
        Rect bounds = null;
        // paint is created by one state and configured by later ones, then handed to
        // drawTextToBitmap, which changes it further.
        Paint paint = null;
        while (true) {
            // Cases end with break, leaving only the switch so the loop re-hashes the next state.
            switch (state.hashCode() ^ 0x184 ^ 0x195 ^ 0x2e4 ^ 0xc928698f) {
                case -2007456470:
                    // Pass-through state; like the others that only reassign state, it does no
                    // drawing or measuring.
                    state = "\u06d7\u06da\u06e1\u06d8\u06dc\u06e1\u06eb\u06d6\u06e8\u06dc\u06e2\u06e2\u06d8\u06d8\u06e2\u06e4\u06e4\u06ec\u06d9\u06da\u06e8\u06d8\u06d6\u06d7\u06ec\u06da\u06dc\u06e8\u06d8\u06e1\u06d9\u06e8\u06e7\u06df\u06d6\u06e0\u06ec\u06e1\u06eb\u06eb\u06dc\u06d8\u06db\u06db\u06e5\u06d8";
                    break;
                case -1336260026:
                    state = "\u06e4\u06eb\u06e1\u06d8\u06e0\u06dc\u06e1\u06df\u06dc\u06e5\u06d8\u06df\u06e1\u06e1\u06d8\u06d7\u06d8\u06d8\u06e1\u06d8\u06db\u06db\u06d6\u06d8\u06d8\u06e4\u06e0\u06d7\u06e0\u06df\u06e0\u06d8\u06e5\u06d7\u06dc\u06dc\u06d8\u06d7\u06e8\u06db";
                    break;
                case -1298129947:
                    state = "\u06e8\u06e5\u06d8\u06d8\u06e4\u06da\u06d8\u06e6\u06e5\u06e5\u06d7\u06d9\u06e4\u06e6\u06e6\u06d8\u06eb\u06db\u06d7\u06db\u06d6\u06e8\u06d9\u06e4\u06e0\u06dc\u06d8\u06eb\u06eb\u06e6\u06e2";
                    break;
                case -966974568:
                    // textColor is a packed ARGB int, so its alpha byte controls how transparent
                    // the watermark is.
                    paint.setColor(textColor);
                    state = "\u06e5\u06ec\u06dc\u06e6\u06e6\u06e2\u06eb\u06e1\u06e1\u06d8\u06eb\u06d6\u06e0\u06e7\u06da\u06ec\u06d8\u06e7\u06da\u06db\u06e2\u06da\u06e0\u06d8\u06dc\u06d9\u06e6\u06dc\u06d8\u06e5\u06e5\u06d8\u06db\u06ec\u06e6\u06d8\u06da\u06e5\u06e1";
                    break;
                case -727911964:
                    state = "\u06e7\u06dc\u06d9\u06e7\u06d7\u06df\u06d9\u06e1\u06e8\u06d8\u06ec\u06e4\u06e6\u06d8\u06df\u06e8\u06d6\u06d6\u06e4\u06e5\u06d8\u06e6\u06d7\u06e0\u06e0\u06e6\u06ec\u06e6\u06e5\u06d6\u06d8\u06d8\u06e4\u06e6\u06d8\u06d9\u06da\u06ec\u06eb\u06e6\u06eb\u06eb\u06eb\u06d8\u06e4\u06e2\u06e0\u06d6\u06e2\u06da\u06eb\u06e0\u06ec";
                    break;
                case -576095839:
                    // Measures the text with whatever size the paint holds at that moment, so the
                    // text-size state has to run first or the box is measured at the default size.
                    // A null watermark throws NullPointerException at watermark.length().
                    paint.getTextBounds(watermark, 0, watermark.length(), bounds);
                    state = "\u06d9\u06db\u06dc\u06d8\u06e1\u06e5\u06ec\u06e4\u06e8\u06d6\u06d8\u06e1\u06df\u06e1\u06db\u06d9\u06e0\u06d6\u06e5\u06d6\u06d8\u06e5\u06dc\u06d9\u06ec\u06e5\u06d8\u06d8\u06e0\u06d9\u06d6\u06d8\u06d6\u06eb\u06d9\u06e5\u06e0\u06dc\u06d8\u06e2\u06e5\u06d8\u06d8";
                    break;
                case -478116984:
                    state = "\u06d8\u06ec\u06df\u06e0\u06e1\u06d6\u06d8\u06e4\u06d9\u06eb\u06e1\u06dc\u06e5\u06d8\u06e4\u06eb\u06ec\u06df\u06db\u06d8\u06e4\u06df\u06e6\u06d8\u06e0\u06e1\u06d6\u06d8\u06d6\u06d7\u06e4\u06dc\u06eb\u06e6\u06d8\u06db\u06d6\u06e8\u06e0\u06db\u06d6\u06d8\u06db\u06e6\u06e5\u06d8\u06e7\u06e2";
                    break;
                case -119488199:
                    // Fresh Rect that getTextBounds overwrites; its coordinates are relative to
                    // the text origin on the baseline.
                    bounds = new Rect();
                    state = "\u06ec\u06e1\u06e5\u06e7\u06db\u06eb\u06df\u06da\u06d8\u06d8\u06e7\u06db\u06df\u06e1\u06ec\u06db\u06e4\u06d7\u06e8\u06d8\u06da\u06e6\u06e7\u06e4\u06e0\u06db\u06da\u06e0\u06eb\u06d9\u06ec\u06e5";
                    break;
                case -46551215:
                    state = "\u06e6\u06ec\u06e7\u06d7\u06e8\u06da\u06e2\u06e0\u06e8\u06eb\u06e2\u06e1\u06eb\u06e2\u06da\u06e2\u06d6\u06e5\u06e8\u06e5\u06d8\u06eb\u06db\u06dc\u06e8\u06e8\u06e0\u06dc\u06e8\u06d9\u06e5\u06d8\u06d8\u06d6\u06e0\u06d7\u06e6\u06d6\u06e8\u06d8\u06ec\u06e5\u06e8\u06d8\u06e4\u06dc\u06e2\u06dc\u06e2";
                    break;
                case 134821176:
                    // Size is converted once from dp to whole pixels: 14 dp at density 3 gives 42
                    // px, passed to setTextSize as a float.
                    paint.setTextSize(dpToPx(context, textSizeDp));
                    state = "\u06d7\u06d9\u06e6\u06ec\u06e6\u06eb\u06e6\u06ec\u06e5\u06d9\u06e5\u06e8\u06d8\u06e8\u06d7\u06e0\u06eb\u06d6\u06e2\u06d8\u06e8\u06d7\u06d6\u06e1\u06d8\u06df\u06dc\u06e7\u06d7\u06db\u06d7";
                    break;
                case 1218055377:
                    state = "\u06d7\u06e8\u06df\u06da\u06df\u06e0\u06dc\u06dc\u06e5\u06e5\u06d8\u06dc\u06e1\u06ec\u06d6\u06d8\u06d6\u06e5\u06d8\u06d8\u06dc\u06e2\u06d8\u06ec\u06db\u06dc\u06e2\u06d7\u06d8\u06d8\u06e6\u06d6\u06e6\u06d8";
                    break;
                case 1752103602:
                    // x is bitmap width minus text width minus the right margin in px, y is bitmap
                    // height minus the bottom margin in px and serves as the text baseline. For a
                    // 1080x1920 bitmap, 300 px text width and 16 dp margins at density 2 (32 px):
                    // x = 748, y = 1888.
                    return drawTextToBitmap(context, bitmap, watermark, paint, bounds,
                            (bitmap.getWidth() - bounds.width()) - dpToPx(context,rightMarginDp),
                            bitmap.getHeight() - dpToPx(context,bottomMarginDp));
                case 1752234933:
                    // Flag value 1 is Paint.ANTI_ALIAS_FLAG, so glyph edges are smoothed.
                    paint = new Paint(1);
                    state = "\u06e7\u06d6\u06d8\u06e0\u06e2\u06dc\u06d8\u06e2\u06d6\u06e2\u06ec\u06eb\u06e1\u06d8\u06da\u06e4\u06e1\u06d6\u06e8\u06e1\u06df\u06e2\u06e5\u06d8\u06dc\u06d6\u06e2\u06e6\u06e6\u06d9\u06e4\u06e0\u06da";
                    break;
            }
        }
    }


    // Inserts the video file into the media store and broadcasts a scan request for the new entry.
    // Control flow is driven by the hash of the state string.
    public static void scanMediaFile(Context context, File file) {
        // Starting state; resolver and contentValues are both set by earlier states before the
        // insert case uses them.
        String state = "\u06eb\u06e4\u06e5\u06d9\u06e8\u06d9\u06e8\u06d8\u06e2\u06e8\u06e1\u06e7\u06e7\u06e6\u06e1\u06d8\u06e2\u06e2\u06d9\u06e2\u06eb\u06d8\u06db\u06d6\u06d8\u06d8\u06eb\u06e5\u06d8\u06e7\u06e1\u06dc\u06e5\u06d6\u06dc\u06d8\u06d6\u06d8\u06d7\u06db\u06d7\u06df\u06eb\u06e5\u06d9\u06db\u06e0\u06e8\u06d8\u06e4\u06eb\u06e5\u06d8\u06e0\u06d9\u06d7\u06d7\u06e7";
        // Filled from buildVideoContentValues and consumed by the insert; null until that state
        // runs.
        ContentValues contentValues = null;
        // Obtained from the context in its own state; the insert case dereferences it.
        ContentResolver resolver = null;
        while (true) {
            // Mask of four XORed constants; cases continue the loop after each step, and the
            // default keeps looping on the current state.
            switch (state.hashCode() ^ 0x42 ^ 0x6a ^ 0x2f8 ^ 0xb929edc9) {
                case -2034652570:
                    // The resolver is taken from the context passed in, so the row goes to the
                    // store that context can reach.
                    resolver = context.getContentResolver();
                    state = "\u06da\u06da\u06d6\u06d8\u06d6\u06da\u06e7\u06e6\u06e6\u06e2\u06e1\u06e6\u06e7\u06e1\u06e0\u06e1\u06d8\u06e5\u06e1\u06d8\u06d9\u06e8\u06e1\u06d8\u06e6\u06e8\u06ec\u06eb\u06d7\u06e1\u06d8\u06e6\u06e7\u06e7\u06dc\u06e1\u06d8\u06dc\u06eb\u06d8\u06d8\u06eb\u06d9\u06d7\u06e5\u06db\u06ec\u06df\u06d9\u06e6\u06d7\u06d6\u06d8";
                    continue;
                case -1378524935:
                    // Pass-through state that only advances the machine.
                    state = "\u06d6\u06e2\u06df\u06e6\u06e4\u06e5\u06d8\u06e6\u06e8\u06dc\u06e2\u06e2\u06e8\u06df\u06df\u06e5\u06e0\u06d8\u06d8\u06e8\u06db\u06dc\u06e6\u06df\u06e4\u06d7\u06d7\u06dc\u06da\u06e4\u06e1\u06e1\u06da\u06dc\u06d8\u06e2\u06d8\u06e8\u06d8\u06e4\u06dc\u06e2\u06dc\u06d7\u06e4\u06df\u06e6\u06dc\u06d8\u06db\u06e1\u06e5\u06d6\u06e8\u06e1\u06d8\u06d8\u06e0\u06e2";
                    continue;
                case 68329069:
                    // The row is inserted first, then the scan request names the file itself by a
                    // file Uri, which is the form the media scanner accepts.
                    resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
                    context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                            Uri.fromFile(file)));
                    state = "\u06eb\u06e1\u06e7\u06e6\u06e7\u06ec\u06e1\u06e4\u06e5\u06e5\u06e2\u06e5\u06e5\u06e0\u06e8\u06d8\u06e1\u06e7\u06e2\u06db\u06d8\u06d6\u06d8\u06eb\u06d7\u06d9\u06e6\u06dc\u06e2\u06e7\u06db\u06e0\u06e1\u06d9\u06ec\u06db\u06e8\u06e1\u06d8\u06e1\u06e6\u06dc\u06d8\u06e4\u06e7\u06db";
                    continue;
                case 102778817:
                    // Uses the current wall-clock time in milliseconds as the capture time, so the
                    // row's datetaken records when the scan ran, not when the file was written.
                    contentValues = buildVideoContentValues(context, file, System.currentTimeMillis());
                    state = "\u06dc\u06d9\u06e8\u06d8\u06e1\u06e4\u06e4\u06d6\u06d7\u06eb\u06e7\u06e6\u06e6\u06d8\u06e5\u06eb\u06e1\u06e7\u06e0\u06d6\u06e5\u06d9\u06d7\u06e6\u06e5\u06e5\u06d8\u06df\u06dc\u06e1\u06d8\u06d7\u06e8\u06e5";
                    continue;
                case 427233381:
                    // The only exit; the method returns nothing and does not report whether the
                    // insert or broadcast succeeded.
                    return;
                case 978372416:
                    // Another pass-through state with no side effects.
                    state = "\u06d6\u06ec\u06da\u06e2\u06e0\u06e2\u06eb\u06eb\u06ec\u06e8\u06e7\u06e5\u06d8\u06e4\u06df\u06dc\u06d8\u06d7\u06dc\u06e4\u06dc\u06dc\u06e1\u06e8\u06eb\u06dc\u06eb\u06e1\u06e6\u06e5\u06d7\u06dc\u06d8\u06e1\u06e2\u06e8\u06d8\u06d9\u06d9\u06eb\u06e1\u06e2\u06df\u06e5\u06e0\u06da";
                    continue;
                default:
                    continue;
            }
        }
    }

    // Copies the bitmap (falling back to ARGB_8888 when it has no config) and draws the text onto the copy.
    private static Bitmap drawTextToBitmap(Context gContext, Bitmap bitmap, String gText, Paint paint, Rect bounds, int margin, int angle) {
        // Starting state; the config must be resolved and the copy made before the drawing state,
        // which needs mutableBitmap.
        String state = "\u06e7\u06e4\u06d7\u06df\u06d8\u06e7\u06e0\u06e1\u06e0\u06e1\u06e1\u06e7\u06e0\u06d9\u06dc\u06d8\u06eb\u06df\u06e6\u06e2\u06d7\u06e8\u06d8\u06eb\u06d6\u06e8\u06d8\u06e1\u06df\u06d6\u06d8\u06df\u06e7\u06e5";
        // The copy that is drawn on and returned; the caller's bitmap is never written to.
        Bitmap mutableBitmap = null;
        // Holds ARGB_8888 once its state runs; it is only used when the source config is null.
        Bitmap.Config defaultConfig = null;
        // The config actually used for the copy: either the source bitmap's own config or the
        // ARGB_8888 default.
        Bitmap.Config bitmapConfig = null;
        // Read from the source bitmap; getConfig() can return null, and that null check selects
        // which config the copy uses.
        Bitmap.Config sourceConfig = null;
        outer: while (true) {
            // Cases use continue on the labelled outer loop, so nested blocks can also return
            // control here with continue outer.
            switch (state.hashCode() ^ 0x26a ^ 0x2cc ^ 0x23a ^ 0x63e7248f) {
                case -1924206109:
                    state = "\u06df\u06e1\u06e8\u06d8\u06d8\u06e4\u06e1\u06d8\u06d6\u06d7\u06e4\u06e1\u06dc\u06ec\u06e4\u06d7\u06d6\u06d9\u06e2\u06dc\u06d8\u06ec\u06e1\u06ec\u06e4\u06e0\u06e5\u06d8\u06e1\u06dc\u06eb\u06da\u06e8\u06e8\u06db\u06df\u06e6\u06d8\u06ec\u06e8\u06e6\u06e4\u06db\u06e7\u06d6\u06e4\u06e7\u06d7\u06e7\u06e1\u06d8\u06d8\u06e2\u06d6\u06d8\u06d8\u06db\u06db\u06e7\u06ec\u06e1\u06d8";
                    continue;
                case -1889683411:
                    state = "\u06eb\u06e2\u06d8\u06dc\u06e5\u06e7\u06d8\u06eb\u06e8\u06e7\u06d8\u06df\u06d8\u06e1\u06d8\u06df\u06da\u06d8\u06df\u06d8\u06e5\u06e1\u06db\u06dc\u06d8\u06d8\u06e5\u06d8\u06d8\u06e0\u06df\u06da\u06eb\u06e0\u06df\u06dc\u06ec\u06e1\u06d8\u06e6\u06e2\u06e5\u06e1\u06e6\u06ec\u06e4\u06e0";
                    continue;
                case -1590460404:
                    // Filter-bitmap affects sampling when bitmaps are drawn with this paint; it
                    // changes the caller's Paint object in place.
                    paint.setFilterBitmap(true);
                    state = "\u06ec\u06e6\u06e8\u06d8\u06eb\u06e1\u06eb\u06dc\u06ec\u06d8\u06d8\u06d7\u06d6\u06e5\u06d8\u06d8\u06d6\u06e0\u06da\u06ec\u06d9\u06d6\u06db\u06d7\u06da\u06e5\u06dc\u06e5\u06e2\u06e6\u06d8\u06dc\u06ec\u06e1";
                    continue;
                case -1330847003:
                    // Dithering is also set on the caller's Paint, so these flags persist on that
                    // object after the call.
                    paint.setDither(true);
                    state = "\u06dc\u06e6\u06e7\u06dc\u06d8\u06df\u06e1\u06e2\u06db\u06ec\u06df\u06ec\u06e5\u06e5\u06d8\u06e1\u06d6\u06e4\u06da\u06e1\u06e5\u06d8\u06d7\u06e2\u06e5\u06d8\u06e6\u06d7\u06e1\u06ec\u06e2\u06d9\u06e6\u06e1\u06da\u06d6\u06eb\u06e7";
                    continue;
                case -1201207799:
                    // A skew of -1 shears each glyph sideways by its full height above the
                    // baseline, a steep slant; it is set on the paint after addTextWatermark2 has
                    // already measured the text.
                    paint.setTextSkewX(-1.0f);
                    state = "\u06d8\u06e2\u06e4\u06e6\u06e1\u06da\u06ec\u06d7\u06e6\u06e8\u06ec\u06e1\u06d7\u06e2\u06e4\u06dc\u06e4\u06d9\u06d9\u06ec\u06e1\u06e2\u06d9\u06d6\u06e6\u06d9\u06d9\u06e8\u06d8\u06e7\u06dc\u06e1\u06ec\u06ec\u06e5";
                    continue;
                case -380491562:
                    // A Canvas can only wrap a mutable bitmap, which is why the copy is made with
                    // isMutable true; margin is used as x and angle as the baseline y.
                    new Canvas(mutableBitmap).drawText(gText, margin, angle, paint);
                    state = "\u06df\u06e4\u06d8\u06d8\u06e8\u06e2\u06df\u06d8\u06dc\u06d6\u06e2\u06d8\u06d8\u06d8\u06e7\u06e1\u06d6\u06e0\u06da\u06d6\u06d7\u06ec\u06e7\u06ec\u06e2\u06dc\u06d8\u06eb\u06e6\u06e0\u06e1\u06eb\u06d9\u06da\u06e5\u06eb\u06da\u06d9\u06d8\u06d8\u06eb\u06e6\u06dc\u06dc\u06eb\u06d6\u06e7\u06e2\u06e5\u06d8\u06d7\u06e1\u06da\u06e8\u06e8\u06d6\u06d8\u06e7\u06d9\u06dc";
                    continue;
                case -318588981:
                    {
                        // Nested machine with its own mask that checks sourceConfig and then
                        // returns control to the outer loop through continue outer.
                        String innerState = "\u06e5\u06dc\u06e1\u06d8\u06e2\u06eb\u06db\u06e0\u06db\u06e5\u06d8\u06d9\u06d8\u06db\u06da\u06db\u06d9\u06df\u06e7\u06e8\u06d7\u06e4\u06eb\u06e7\u06e4\u06df\u06ec\u06e0\u06da\u06e2\u06dc\u06e2\u06d7\u06e7\u06da\u06da\u06e8\u06e6\u06d8\u06e6\u06d7\u06da\u06d7\u06e0\u06e0";
                        inner: while (true) {
                            switch (innerState.hashCode() ^ 0x4e2c3f9e) {
                                case -1491644111:
                                    state = "\u06da\u06e2\u06e6\u06e7\u06dc\u06dc\u06d9\u06e7\u06d6\u06d8\u06e7\u06d9\u06e8\u06d8\u06e6\u06e4\u06e5\u06e1\u06e6\u06d7\u06e6\u06e7\u06e8\u06d8\u06df\u06d9\u06e5\u06eb\u06ec\u06d6\u06d6\u06d8\u06d6\u06d8";
                                    continue outer;
                                case -1457070370:
                                    {
                                        String conditionState = "\u06d7\u06e2\u06dc\u06da\u06e8\u06e7\u06d8\u06db\u06d9\u06df\u06d7\u06e4\u06e6\u06d8\u06d9\u06e8\u06e4\u06ec\u06eb\u06d8\u06e1\u06da\u06dc\u06da\u06e7\u06df\u06e4\u06e2\u06e4\u06e5\u06e6\u06d8\u06d8\u06e4\u06db\u06e8\u06e6\u06da\u06e2\u06df\u06e8\u06ec\u06e7\u06d8\u06d8";
                                        while (true) {
                                            switch (conditionState.hashCode() ^ 0xd8dff4ac) {
                                                case -1810181367:
                                                    // Only the null test is made here; the chosen string
                                                    // is then mapped to an innerState that picks the
                                                    // outer route.
                                                    conditionState = sourceConfig == null
                                                            ? "\u06e8\u06e4\u06dc\u06d8\u06e2\u06e0\u06d6\u06d8\u06e8\u06ec\u06e5\u06d8\u06e6\u06dc\u06da\u06e6\u06e5\u06d6\u06d8\u06e7\u06d9\u06e1\u06d6\u06e6\u06d8\u06d8\u06d9\u06d9\u06e2\u06d6\u06e8\u06d6\u06e8\u06dc\u06d8"
                                                            : "\u06ec\u06db\u06dc\u06d6\u06ec\u06d6\u06e2\u06e0\u06d6\u06d7\u06d6\u06db\u06e5\u06e4\u06d6\u06e0\u06e1\u06e8\u06d8\u06e0\u06eb\u06dc\u06d8\u06e7\u06db\u06d8\u06d8\u06d6\u06e4\u06e6\u06d8\u06e6\u06d8\u06e5\u06d8";
                                                    continue;
                                                case -905541387:
                                                    // Pass-through inner state that advances
                                                    // conditionState without testing anything.
                                                    conditionState = "\u06d9\u06e5\u06dc\u06e7\u06d9\u06d6\u06eb\u06e5\u06eb\u06e4\u06df\u06e8\u06e5\u06eb\u06eb\u06d7\u06e6\u06e8\u06df\u06df\u06dc\u06d8\u06e2\u06df\u06dc\u06eb\u06e8\u06e1\u06ec\u06e5\u06e0";
                                                    continue;
                                                case 1132041422:
                                                    // Hands a new innerState back to the inner loop,
                                                    // leaving the condition loop.
                                                    innerState = "\u06e2\u06e5\u06df\u06e5\u06e5\u06da\u06da\u06dc\u06e6\u06d8\u06e4\u06e5\u06d8\u06e2\u06d8\u06ec\u06e2\u06dc\u06d8\u06e4\u06ec\u06e4\u06dc\u06eb\u06d8\u06d8\u06db\u06db\u06dc\u06e0\u06e1\u06df\u06eb\u06e4\u06e6\u06ec\u06d8\u06e5\u06d8\u06e5\u06db\u06db\u06da\u06e1\u06d9";
                                                    continue inner;
                                                case 1704598045:
                                                    innerState = "\u06d7\u06d7\u06dc\u06d8\u06dc\u06da\u06e1\u06df\u06dc\u06d7\u06e1\u06df\u06e0\u06e6\u06df\u06e6\u06df\u06e7\u06d8\u06e6\u06e6\u06e6\u06d8\u06e6\u06da\u06e2\u06e6\u06e6\u06d8\u06e6\u06e1\u06d8";
                                                    continue inner;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -740526273:
                                    // Sets the outer state and returns straight to the outer loop,
                                    // abandoning the nested loops.
                                    state = "\u06d8\u06d6\u06db\u06e1\u06da\u06df\u06d6\u06ec\u06e8\u06d8\u06d8\u06e7\u06e1\u06da\u06d6\u06dc\u06e5\u06e6\u06d8\u06eb\u06d9\u06ec\u06e8\u06ec\u06e5\u06d8\u06db\u06d7\u06e5\u06eb\u06e5\u06d7";
                                    continue outer;
                                case -234725945:
                                    // Pass-through inner state.
                                    innerState = "\u06df\u06e0\u06e4\u06d6\u06e1\u06d6\u06eb\u06e2\u06e5\u06ec\u06dc\u06e2\u06eb\u06e1\u06dc\u06e5\u06e6\u06d8\u06e6\u06df\u06e5\u06d8\u06e1\u06df\u06d6\u06d8\u06e1\u06e4\u06e4\u06e0\u06d7\u06ec\u06e6\u06d7\u06d6\u06db\u06eb\u06d9\u06d6\u06df\u06d7\u06d7\u06df\u06da\u06e7\u06e2\u06e7\u06eb\u06e5";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case -8630889:
                    state = "\u06da\u06e2\u06e6\u06e7\u06dc\u06dc\u06d9\u06e7\u06d6\u06d8\u06e7\u06d9\u06e8\u06d8\u06e6\u06e4\u06e5\u06e1\u06e6\u06d7\u06e6\u06e7\u06e8\u06d8\u06df\u06d9\u06e5\u06eb\u06ec\u06d6\u06d6\u06d8\u06d6\u06d8";
                    // Falls back to the default config; the state set here is the same one the
                    // nested case at the top of this block assigns, so both paths rejoin.
                    bitmapConfig = defaultConfig;
                    continue;
                case 155815531:
                    state = "\u06db\u06e6\u06d6\u06d8\u06d9\u06e8\u06eb\u06d9\u06e8\u06d6\u06da\u06e0\u06db\u06e7\u06eb\u06d6\u06d8\u06db\u06e4\u06e8\u06d8\u06e6\u06e2\u06e1\u06d8\u06dc\u06dc\u06e4\u06e7\u06e2\u06dc\u06e1\u06d6\u06db\u06da\u06e8\u06e1\u06e2\u06db\u06e2";
                    continue;
                case 190059836:
                    // ARGB_8888 stores 4 bytes per pixel, so a 1080x1920 copy in this config takes
                    // about 8.3 MB.
                    defaultConfig = Bitmap.Config.ARGB_8888;
                    state = "\u06dc\u06dc\u06dc\u06d8\u06da\u06d7\u06e6\u06d8\u06e7\u06d7\u06ec\u06e8\u06e1\u06d8\u06d8\u06dc\u06d8\u06e6\u06da\u06d6\u06ec\u06ec\u06db\u06d7\u06e5\u06e1\u06da\u06e7\u06dc\u06da\u06e0\u06d6\u06eb\u06ec\u06dc\u06e8\u06d6\u06e8\u06d8";
                    continue;
                case 757373711:
                    state = "\u06d8\u06e6\u06dc\u06d8\u06d6\u06ec\u06e1\u06d7\u06e1\u06d9\u06e6\u06d9\u06e6\u06d8\u06e5\u06e0\u06eb\u06d6\u06e0\u06e6\u06e8\u06e5\u06e5\u06d8\u06e6\u06e0\u06e1\u06d8\u06e6\u06dc\u06e1\u06e6\u06e6\u06e7\u06d8\u06da\u06dc\u06e0\u06df\u06e4\u06e5";
                    continue;
                case 1232300540:
                    // Must run before the nested null check, since that check reads sourceConfig.
                    sourceConfig = bitmap.getConfig();
                    state = "\u06dc\u06e5\u06df\u06eb\u06e6\u06e7\u06d8\u06e8\u06e1\u06da\u06e0\u06e8\u06ec\u06df\u06ec\u06d7\u06d6\u06d8\u06d8\u06ec\u06e8\u06e5\u06d7\u06d9\u06e1\u06e6\u06e7\u06e8\u06d8\u06d6\u06df\u06df\u06e2\u06e0\u06e0\u06da\u06e7\u06e7";
                    continue;
                case 1297499752:
                    state = "\u06e1\u06df\u06e5\u06d8\u06e0\u06d8\u06eb\u06e4\u06d8\u06e1\u06e8\u06e7\u06d8\u06d6\u06df\u06e7\u06e6\u06e4\u06dc\u06e8\u06e2\u06d8\u06d8\u06e6\u06d8\u06e5\u06d8\u06d7\u06e4\u06dc\u06da\u06da\u06d6\u06d8\u06da\u06e8\u06e1\u06d8\u06e8\u06d6\u06e4";
                    continue;
                case 1424376082:
                    state = "\u06df\u06e0\u06e1\u06d8\u06e1\u06e1\u06e1\u06d8\u06d7\u06dc\u06e6\u06d8\u06d9\u06d6\u06e4\u06e8\u06e6\u06e1\u06e6\u06e8\u06d8\u06db\u06e8\u06e5\u06e4\u06e1\u06e5\u06e0\u06d9\u06da\u06e0\u06e1\u06d8\u06e6\u06e6\u06e6\u06e2\u06dc\u06e5\u06d7\u06db\u06e1\u06d8\u06eb\u06d7\u06e5\u06d8\u06e5\u06e1\u06dc\u06e1\u06dc\u06d8\u06dc\u06df\u06d6\u06e8\u06d7\u06e4";
                    continue;
                case 1724666814:
                    state = "\u06df\u06eb\u06e2\u06d6\u06db\u06dc\u06e0\u06eb\u06d6\u06e1\u06e6\u06dc\u06e1\u06e7\u06dc\u06eb\u06db\u06d6\u06d8\u06df\u06da\u06e1\u06d8\u06d8\u06da\u06d8\u06eb\u06d8\u06d8\u06d7\u06da\u06e6";
                    continue;
                case 1756880118:
                    // copy allocates a new bitmap in bitmapConfig with isMutable true; the source
                    // keeps its pixels and config.
                    mutableBitmap = bitmap.copy(bitmapConfig, true);
                    state = "\u06e4\u06eb\u06dc\u06e8\u06d7\u06e5\u06e1\u06eb\u06db\u06e0\u06dc\u06e6\u06e7\u06e4\u06df\u06d7\u06dc\u06e6\u06e5\u06d8\u06d6\u06ec\u06dc\u06d8\u06e0\u06db\u06db\u06e8\u06eb\u06e5\u06d8\u06df\u06e2\u06d8\u06d8\u06e1\u06d9\u06e6\u06d8";
                    continue;
                case 1833435042:
                    state = "\u06e1\u06e1\u06e7\u06d8\u06dc\u06dc\u06eb\u06d8\u06e6\u06d8\u06eb\u06db\u06e1\u06d8\u06e2\u06e8\u06dc\u06d8\u06e5\u06e1\u06d6\u06d8\u06d9\u06e7\u06d6\u06d8\u06e2\u06db\u06e6\u06eb\u06df\u06df\u06e0\u06e7\u06e1\u06db\u06d8\u06d8\u06d7\u06d6\u06df\u06e6\u06df\u06e1\u06d8\u06e8\u06da\u06d6\u06d8\u06e4\u06df\u06d6\u06d8\u06d7\u06e4\u06e8\u06d8";
                    // Keeps the source bitmap's own config for the copy when one was reported.
                    bitmapConfig = sourceConfig;
                    continue;
                case 1976527574:
                    // The only exit; returns the copy carrying the drawn text.
                    return mutableBitmap;
                default:
                    continue;
            }
        }
    }
}
