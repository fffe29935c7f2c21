// Stand-in for the CSJ (Pangle) ad SDK with its built-in mediation (com.bytedance.sdk.openadsdk):
// no ad network is reached. start() succeeds only after init() with a non-empty app id; then each
// load answers one placeholder ad that says "Ad" and shows, clicks and closes through the SDK's
// callbacks. Before that, or for an empty code id, each load answers its error callback. All
// callbacks run on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TTAdSdk {

    /** Error code of a start or load that the stand-in refuses. */
    public static final int ERROR_NOT_READY = 4000;

    private static TTAdConfig config;
    private static boolean started;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        started = config != null && !TextUtils.isEmpty(config.appId);
        post(() -> {
            if (started) {
                callback.success();
            } else {
                callback.fail(ERROR_NOT_READY, "no app id");
            }
        });
    }

    public static boolean isSdkReady() {
        return started;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
