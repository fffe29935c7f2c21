package odod.dudu.momo.strong.utils;

import java.util.Locale;

/**
 * Sizes and progress as text: bytes in B, KB, MB or GB; progress as a whole percent of max.
 */
public class ProgressTextUtils {

    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        String text = String.format(Locale.ROOT, "%.1f", value);
        return (text.endsWith(".0") ? text.substring(0, text.length() - 2) : text) + " " + units[unit];
    }

    public static String formatProgress(int progress, int max) {
        return progress * 100 / max + "%";
    }
}
