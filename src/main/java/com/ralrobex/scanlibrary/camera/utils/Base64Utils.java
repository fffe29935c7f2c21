package com.ralrobex.scanlibrary.camera.utils;

import android.util.Base64;

/**
 * Standard Base64 without line breaks, as the recognition requests carry images.
 */
public class Base64Utils {
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
