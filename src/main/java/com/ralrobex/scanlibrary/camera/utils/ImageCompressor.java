package com.ralrobex.scanlibrary.camera.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Shrinks a photo for upload and reads files as bytes.
 */
public class ImageCompressor {
    private static final int QUALITY = 60;

    public static long getFileSize(String path) {
        return new File(path).length();
    }

    /**
     * Writes the photo as a JPEG at a lower quality into the app's Pictures folder, and returns
     * that file's path; the original path when the photo can't be read or written.
     */
    public static String compressQuality(Context context, String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        File out = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "compressed_" + new File(path).getName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return path;
        }
    }

    /** The file's bytes; none when it can't be read. */
    public static byte[] readFileByBytes(String path) {
        try {
            return Files.readAllBytes(new File(path).toPath());
        } catch (IOException e) {
            return new byte[0];
        }
    }
}
