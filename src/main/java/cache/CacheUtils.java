package cache;

import android.content.Context;

import java.io.File;

import odod.dudu.momo.strong.utils.FileSizeUtil;

/**
 * The app's cache: its size in bytes (the internal and external cache folders) and clearing it.
 */
public class CacheUtils {

    public static long getCacheSize(Context context) {
        return FileSizeUtil.getTotalSize(context.getCacheDir()) + FileSizeUtil.getTotalSize(context.getExternalCacheDir());
    }

    /** Deletes everything inside both cache folders; the folders stay. */
    public static void clearCache(Context context) {
        empty(context.getCacheDir());
        empty(context.getExternalCacheDir());
    }

    private static void empty(File folder) {
        File[] children = folder == null ? null : folder.listFiles();
        if (children != null) {
            for (File child : children) {
                empty(child);
                child.delete();
            }
        }
    }
}
