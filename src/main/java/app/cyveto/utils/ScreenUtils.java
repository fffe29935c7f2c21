package app.cyveto.utils;

import android.content.Context;

import wifi.DisplayUtils;

/**
 * Screen size and dp to pixels, from wifi.DisplayUtils, under the names its callers use.
 */
public class ScreenUtils extends DisplayUtils {

    public static int dp2px(Context context, float dp) {
        return dpToPx(context, dp);
    }
}
