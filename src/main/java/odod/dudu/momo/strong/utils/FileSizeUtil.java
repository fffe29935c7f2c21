package odod.dudu.momo.strong.utils;

import java.io.File;

/**
 * Sizes of files and folders.
 */
public class FileSizeUtil {

    /** The bytes of a file, or of every file under a folder. */
    public static long getTotalSize(File file) {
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
                total += getTotalSize(child);
            }
        }
        return total;
    }
}
