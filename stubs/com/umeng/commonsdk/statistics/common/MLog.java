// Stand-in for Umeng's analytics SDK log (com.umeng.commonsdk): writes to the Android log.
package com.umeng.commonsdk.statistics.common;

import android.util.Log;

public class MLog {

    public static void e(String message) {
        Log.e("MLog", message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
