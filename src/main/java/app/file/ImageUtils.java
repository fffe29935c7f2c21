/*
 * Static Android image helpers: converting dp to pixels, copying a file into a DCIM folder,
 * scaling bitmaps, stamping text or a second bitmap onto an image, and adding images and videos to
 * MediaStore. Each public addText method builds an anti-aliased Paint sized in dp and measures the
 * text into a Rect. It then works out a left edge and a baseline and hands them to one of two
 * private drawers, which draw on a mutable copy of the input. The overlay methods work out a
 * top-left offset and pass it to overlayBitmap, which composes the result into a new bitmap. No
 * state is shared, so calls may come in any order.
 */
package app.file;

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
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import app.common.Strings;

public class ImageUtils {
    /**
     * Multiplies by the display density, adds 0.5 and truncates, which rounds to the nearest pixel
     * for non-negative input: density 2.75 with 10 dp gives 27.5 + 0.5 = 28, and with 3 dp gives
     * 8.25 + 0.5 = 8.75, so 8.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) ((context.getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    /**
     * Returns the path of the new copy, or an empty string when the folder can't be made or any
     * exception occurs; the copy goes into DCIM plus a suffix taken from Strings.decryptString.
     */
    public static String copyToDcim(Context context, String srcPath) {
        String path = Environment.getExternalStorageDirectory().getPath();
        String separator = File.separator;
        String dirPath = path + separator + Environment.DIRECTORY_DCIM + Strings.decryptString("", "");
        try {
            File file = new File(dirPath);
            // mkdirs is only tried when the folder is missing, and its false result ends the call
            // with "".
            if (!file.exists() && !file.mkdirs()) {
                return "";
            }
            File srcFile = new File(srcPath);
            FileInputStream fileInputStream = new FileInputStream(srcFile);
            // Putting the current millis before the source name keeps repeated copies of one file
            // apart: source /x/a.jpg at millis 123 becomes dirPath/123a.jpg.
            String destPath = dirPath + separator + System.currentTimeMillis() + srcFile.getName();
            FileOutputStream fileOutputStream = new FileOutputStream(destPath);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = fileInputStream.read(buffer);
                // read returns -1 only at end of stream, so the copy is flushed and closed before
                // its path is handed back.
                if (read == -1) {
                    fileInputStream.close();
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    return destPath;
                }
                fileOutputStream.write(buffer, 0, read);
            }
        } catch (Exception e) {
            // A missing source file or a failed write is logged here, and the caller only sees "".
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Scales width and height on their own, so the aspect ratio may change: 200x100 to 100,100
     * uses factors 0.5 and 1.0. A null bitmap or a zero target returns the input unchanged.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, double targetWidth, double targetHeight) {
        if (!(targetWidth == 0.0d || targetHeight == 0.0d || bitmap == null)) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Matrix matrix = new Matrix();
            // Both divisions are done in double before the cast to float, and the true flag asks
            // for filtered (smoothed) sampling.
            matrix.postScale((float) (targetWidth / ((double) width)), (float) (targetHeight / ((double) height)));
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        }
        return bitmap;
    }

    // Repeats the text 40 times along a diagonal starting near the top-left corner.
    private static Bitmap tileText(Context context, Bitmap bitmap, String text, Paint paint, Rect rect, int x, int y) {
        Bitmap copy;
        // The bitmap's own config is kept for the copy, and a null config falls back to ARGB_8888;
        // copy(..., true) is mutable, so the Canvas can draw on it while the input stays
        // untouched.
        Bitmap.Config config = bitmap.getConfig();
        paint.setDither(true);
        paint.setTextSkewX(-1.0f);
        paint.setFilterBitmap(true);
        if (config == null) {
            copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        } else {
            copy = bitmap.copy(config, true);
        }
        Canvas canvas = new Canvas(copy);
        int drawX = 10;
        int drawY = 20;
        // Each pass moves down and right by the measured text size: with a 100x30 Rect the left
        // edges run 10, 110, 210 and so on, up to 3910. Anything past the bitmap edge is clipped
        // by the canvas.
        for (int i = 0; i < 40; i++) {
            canvas.drawText(text, drawX, paint.getTextSize() + drawY, paint);
            drawX = drawX + rect.width();
            drawY = drawY + rect.height();
        }
        return copy;
    }

    /**
     * Draws the text once, with x as the left edge and y as the baseline, on a mutable copy made
     * as in tileText.
     */
    private static Bitmap drawTextOnce(Context context, Bitmap bitmap, String text, Paint paint, Rect rect, int x, int y) {
        Bitmap copy;
        Bitmap.Config config = bitmap.getConfig();
        paint.setDither(true);
        paint.setTextSkewX(-1.0f);
        paint.setFilterBitmap(true);
        if (config == null) {
            copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        } else {
            copy = bitmap.copy(config, true);
        }
        new Canvas(copy).drawText(text, (float) x, (float) y, paint);
        return copy;
    }

    /**
     * Goes to tileText, so the result is the diagonal repeat starting near the top-left, not a
     * single line.
     */
    public static Bitmap addTextLeft(Context context, Bitmap bitmap, String text, int textSizeDp, int color) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        paint.setColor(color);
        paint.setTextSize((float) dpToPx(context, (float) textSizeDp));
        Rect rect = new Rect();
        // getTextBounds fills rect with the tight glyph box, and its width and height drive every
        // placement below.
        paint.getTextBounds(text, 0, text.length(), rect);
        return tileText(context, bitmap, text, paint, rect, rect.width(), (bitmap.getHeight() + rect.height()) / 2);
    }

    public static Bitmap addTextCenter(Context context, Bitmap bitmap, String text, int textSizeDp, int color) {
        Paint paint = new Paint(1);
        paint.setColor(color);
        paint.setTextSize((float) dpToPx(context, (float) textSizeDp));
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        // The baseline sits half the text height below the middle, so the glyphs straddle the
        // centre: a 1000x600 bitmap with 200x40 text gives x 400 and y 320.
        return drawTextOnce(context, bitmap, text, paint, rect, (bitmap.getWidth() - rect.width()) / 2, (bitmap.getHeight() + rect.height()) / 2);
    }

    public static Bitmap addTextTopLeft(Context context, Bitmap bitmap, String text, int textSizeDp, int color, int marginX, int marginY) {
        Paint paint = new Paint(1);
        paint.setColor(color);
        paint.setTextSize((float) dpToPx(context, (float) textSizeDp));
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        // Adding the text height to the top margin puts the top of the glyphs about marginY below
        // the top edge rather than above it.
        return drawTextOnce(context, bitmap, text, paint, rect, dpToPx(context, (float) marginX), dpToPx(context, (float) marginY) + rect.height());
    }

    public static Bitmap addTextTopRight(Context context, Bitmap bitmap, String text, int textSizeDp, int color, int marginX, int marginY) {
        Paint paint = new Paint(1);
        paint.setColor(color);
        paint.setTextSize((float) dpToPx(context, (float) textSizeDp));
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        // With bitmap width 1000, text width 200 and an 8 dp margin at density 2 (16 px), x is
        // 1000 - 200 - 16 = 784.
        return drawTextOnce(context, bitmap, text, paint, rect, (bitmap.getWidth() - rect.width()) - dpToPx(context, (float) marginX), dpToPx(context, (float) marginY) + rect.height());
    }

    public static Bitmap addTextBottomLeft(Context context, Bitmap bitmap, String text, int textSizeDp, int color, int marginX, int marginY) {
        Paint paint = new Paint(1);
        paint.setColor(color);
        paint.setTextSize((float) dpToPx(context, (float) textSizeDp));
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        // The baseline is marginY above the bottom edge, so descenders can reach into that margin.
        return drawTextOnce(context, bitmap, text, paint, rect, dpToPx(context, (float) marginX), bitmap.getHeight() - dpToPx(context, (float) marginY));
    }

    public static Bitmap addTextBottomRight(Context context, Bitmap bitmap, String text, int textSizeDp, int color, int marginX, int marginY) {
        Paint paint = new Paint(1);
        paint.setColor(color);
        paint.setTextSize((float) dpToPx(context, (float) textSizeDp));
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return drawTextOnce(context, bitmap, text, paint, rect, (bitmap.getWidth() - rect.width()) - dpToPx(context, (float) marginX), bitmap.getHeight() - dpToPx(context, (float) marginY));
    }

    /**
     * Returns a new ARGB_8888 bitmap the size of the base, or null for a null base. The base is
     * drawn at the origin and the overlay at left/top on top of it, and whatever falls outside is
     * cropped.
     */
    private static Bitmap overlayBitmap(Bitmap bitmap, Bitmap overlay, int left, int top) {
        if (bitmap == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
        canvas.drawBitmap(overlay, (float) left, (float) top, (Paint) null);
        canvas.save();
        canvas.restore();
        return result;
    }

    public static Bitmap overlayCenter(Bitmap bitmap, Bitmap overlay) {
        // Offsets go negative when the overlay is larger, which centres it with its edges cropped:
        // a 1000x600 base and a 200x100 overlay give (400, 250).
        return overlayBitmap(bitmap, overlay, (bitmap.getWidth() - overlay.getWidth()) / 2, (bitmap.getHeight() - overlay.getHeight()) / 2);
    }

    public static Bitmap overlayTopLeft(Context context, Bitmap bitmap, Bitmap overlay, int marginX, int marginY) {
        return overlayBitmap(bitmap, overlay, dpToPx(context, (float) marginX), dpToPx(context, (float) marginY));
    }

    public static Bitmap overlayTopRight(Context context, Bitmap bitmap, Bitmap overlay, int marginX, int marginY) {
        // Subtracting the overlay width keeps its right edge marginX pixels inside the base.
        return overlayBitmap(bitmap, overlay, (bitmap.getWidth() - overlay.getWidth()) - dpToPx(context, (float) marginX), dpToPx(context, (float) marginY));
    }

    public static Bitmap overlayBottomLeft(Context context, Bitmap bitmap, Bitmap overlay, int marginX, int marginY) {
        // Subtracting the overlay height keeps its bottom edge marginY pixels above the base's
        // bottom.
        return overlayBitmap(bitmap, overlay, dpToPx(context, (float) marginX), (bitmap.getHeight() - overlay.getHeight()) - dpToPx(context, (float) marginY));
    }

    public static Bitmap overlayBottomRight(Context context, Bitmap bitmap, Bitmap overlay, int marginX, int marginY) {
        return overlayBitmap(bitmap, overlay, (bitmap.getWidth() - overlay.getWidth()) - dpToPx(context, (float) marginX), (bitmap.getHeight() - overlay.getHeight()) - dpToPx(context, (float) marginY));
    }

    /**
     * Adds a MediaStore image row pointing at a file that already exists, with the current millis
     * as a timestamp.
     */
    public static void insertImageToGallery(Context context, String path) {
        ContentValues contentValues = new ContentValues();
        ContentResolver contentResolver = context.getContentResolver();
        contentValues.put(Strings.decryptString("", ""), path);
        // If the search string is absent, lastIndexOf returns -1, so the substring starts at 0 and
        // the whole path is stored.
        contentValues.put(Strings.decryptString("", ""), path.substring(path.lastIndexOf(Strings.decryptString("", "")) + 1));
        contentValues.put(Strings.decryptString("", ""), Long.valueOf(System.currentTimeMillis()));
        contentValues.put(Strings.decryptString("", ""), Strings.decryptString("", ""));
        contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
    }

    /**
     * Inserts the row first to get a uri, then writes the bitmap into it as JPEG at quality 100.
     * It returns false only when the insert or the output stream is null; an IOException is logged
     * and the result is still true.
     */
    public static boolean saveBitmapToGallery(Context context, Bitmap bitmap) {
        String displayName = System.currentTimeMillis() + "";
        String relativePath = Environment.DIRECTORY_DCIM + File.separator + Strings.decryptString("", "");
        ContentValues contentValues = new ContentValues();
        contentValues.put(Strings.decryptString("", ""), displayName);
        contentValues.put(Strings.decryptString("", ""), Strings.decryptString("", ""));
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        if (uri == null) {
            return false;
        }
        try {
            OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
            if (outputStream == null) {
                return false;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
            // API level 29 and above puts a Boolean false into contentValues; older levels instead
            // broadcast an intent carrying the new uri.
            if (Build.VERSION.SDK_INT >= 29) {
                contentValues.put(Strings.decryptString("", ""), (Boolean) false);
            } else {
                Intent intent = new Intent(Strings.decryptString("", ""));
                intent.setData(uri);
                context.sendBroadcast(intent);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return true;
    }

    public static void saveVideoToGallery(Context context, File file) {
        ContentResolver contentResolver = context.getContentResolver();
        // The insert can return null, and the broadcast is then sent with no data.
        Uri uri = contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, buildVideoValues(context, file, System.currentTimeMillis()));
        Intent intent = new Intent(Strings.decryptString("", ""));
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /**
     * The file name goes under two keys and the same time under three. The last two values are the
     * absolute path and file.length(), which is 0 for a missing file.
     */
    public static ContentValues buildVideoValues(Context context, File file, long time) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(Strings.decryptString("", ""), file.getName());
        contentValues.put(Strings.decryptString("", ""), file.getName());
        contentValues.put(Strings.decryptString("", ""), Strings.decryptString("", ""));
        contentValues.put(Strings.decryptString("", ""), Long.valueOf(time));
        contentValues.put(Strings.decryptString("", ""), Long.valueOf(time));
        contentValues.put(Strings.decryptString("", ""), Long.valueOf(time));
        contentValues.put(Strings.decryptString("", ""), file.getAbsolutePath());
        contentValues.put(Strings.decryptString("", ""), Long.valueOf(file.length()));
        return contentValues;
    }
}
