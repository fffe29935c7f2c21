// Stand-in for the Kuaishou ad SDK (see KsStandIn): an init with an app id starts serving.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static String getSDKVersion() {
        return "3.3.69";
    }

    public static boolean init(Context context, SdkConfig config) {
        boolean ok = config.appId != null && !config.appId.isEmpty();
        KsStandIn.initialised |= ok;
        return ok;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
