// Stand-in for Umeng's analytics SDK (com.umeng.analytics): events are accepted and sent nowhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Every method here has an empty body: unlike Umeng's SDK, nothing is recorded or uploaded.
 */
public class MobclickAgent {

    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }

    public static void onResume(Context context) {
    }

    public static void reportError(Context context, Throwable error) {
    }
}
