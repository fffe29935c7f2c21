// Stand-in state of the Baidu ad SDK (com.baidu.mobads.sdk.api): ads are served only after an
// init with an app id, for a non-empty slot id, at the eCPM a test sets.
package com.baidu.mobads.sdk.api;

public final class BaiduStandIn {
    /** The eCPM level of the ads served. */
    public static volatile String ecpm = "0";
    static volatile boolean initialised;

    static boolean serves(String slotId) {
        return initialised && slotId != null && !slotId.isEmpty();
    }
}
