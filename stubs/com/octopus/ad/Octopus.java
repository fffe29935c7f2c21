// Stand-in for the Octopus ad SDK (see OctopusStandIn): an init with an app id starts serving.
package com.octopus.ad;

import android.content.Context;

public class Octopus {
    public static void init(Context context, String appId) {
        OctopusStandIn.initialised |= appId != null && !appId.isEmpty();
    }

    public static void setIsDownloadDirect(boolean direct) {
    }

    public static String getSdkVersion() {
        return "1.6.1";
    }
}
