package ycyc.ljlj.mcmc.pl190.host668;

import android.content.Context;

import wifi.DisplayUtils;

/**
 * Screen size and dp to pixels, from wifi.DisplayUtils, under the names its callers use.
 */
public class ScreenUtils extends DisplayUtils {

    public static int dipToPx(Context context, float dip) {
        return dpToPx(context, dip);
    }
}
