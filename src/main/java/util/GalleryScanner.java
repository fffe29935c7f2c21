package util;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Hands a saved picture to the media scanner, so galleries list it.
 */
public class GalleryScanner {

    public static void addToGallery(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{"image/jpeg"}, null);
    }
}
