// Stand-in state of the Kuaishou ad SDK (com.kwad.sdk.api): ads are served only after an init
// with an app id, for a slot id other than 0, at the eCPM a test sets.
package com.kwad.sdk.api;

public final class KsStandIn {
    /** The eCPM of the ads served. */
    public static volatile int ecpm;
    static volatile boolean initialised;

    static boolean serves(long posId) {
        return initialised && posId != 0;
    }
}
