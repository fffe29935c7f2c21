// Stand-in for Umeng's tracker (com.umeng.socialize): no Umeng id is issued here.
package com.umeng.socialize.tracker;

import android.content.Context;

public class TrackerManager {

    public static String getUMID(Context context) {
        return "";
    }
}
