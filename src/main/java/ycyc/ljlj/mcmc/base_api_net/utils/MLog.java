/*
 * Logs a message at error level through android.util.Log.
 */
package ycyc.ljlj.mcmc.base_api_net.utils;

import android.util.Log;

public class MLog {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
