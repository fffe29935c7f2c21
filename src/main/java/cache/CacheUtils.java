package cache;

import android.content.Context;

import java.io.File;

/**
 * The app's cache: its size in bytes (the internal and external cache folders) and clearing it.
 */
public class CacheUtils {

    public static long getCacheSize(Context context) {
        return size(context.getCacheDir()) + size(context.getExternalCacheDir());
    }

    /** Deletes everything inside both cache folders; the folders stay. */
    public static void clearCache(Context context) {
        empty(context.getCacheDir());
        empty(context.getExternalCacheDir());
    }

    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += size(child);
            }
        }
        return total;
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
