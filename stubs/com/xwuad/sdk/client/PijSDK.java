// Stand-in for the PIJ ad SDK (com.xwuad.sdk): it serves only after an init with a token, one ad
// per request for a non-empty slot id, else a load failure.
package com.xwuad.sdk.client;

import android.content.Context;

public class PijSDK {
    static volatile boolean initialised;

    public static void init(Context context, PijConfig config) {
        initialised |= config.token != null && !config.token.isEmpty();
    }

    public static int getSDKVersionCode() {
        return 4120;
    }
}
