/*
 * Converts one YUV_420_888 camera frame to RGB in plain Java, one pixel at a time, and writes the
 * result into a bitmap the caller supplies. Luma comes from plane 0 at full resolution. Each
 * chroma sample from planes 1 and 2 covers a 2×2 block of pixels and is addressed with plane 1's
 * row and pixel strides.
 */
package com.ralrobex.scanlibrary.camera.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * Turns a camera frame (YUV_420_888) into the pixels of an ARGB bitmap of the same size.
 */
public class YuvToRgbConverter {

    public YuvToRgbConverter(Context context) {
    }

    /**
     * Synchronized, so concurrent frames on one converter run one after another. The output bitmap
     * must be mutable and at least width×height.
     */
    public synchronized void yuvToRgb(Image image, Bitmap output) {
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane[] planes = image.getPlanes();
        ByteBuffer y = planes[0].getBuffer();
        ByteBuffer u = planes[1].getBuffer();
        ByteBuffer v = planes[2].getBuffer();
        int yRowStride = planes[0].getRowStride();
        int uvRowStride = planes[1].getRowStride();
        int uvPixelStride = planes[1].getPixelStride();
        int[] pixels = new int[width * height];
        for (int row = 0; row < height; row++) {
            for (int column = 0; column < width; column++) {
                int luma = y.get(row * yRowStride + column) & 0xff;
                // Row 3, column 5 reads chroma at 1×uvRowStride + 2×uvPixelStride.
                int chroma = (row / 2) * uvRowStride + (column / 2) * uvPixelStride;
                int cb = (u.get(chroma) & 0xff) - 128;
                int cr = (v.get(chroma) & 0xff) - 128;
                pixels[row * width + column] = 0xff000000
                        | clamp(luma + 1.402f * cr) << 16
                        | clamp(luma - 0.344f * cb - 0.714f * cr) << 8
                        | clamp(luma + 1.772f * cb);
            }
        }
        output.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private static int clamp(float value) {
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
