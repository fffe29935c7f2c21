// Stand-in: what the Kuaishou ad SDK's served ads share (see KsStandIn).
package com.kwad.sdk.api;

abstract class KsAd {
    private final int ecpm = KsStandIn.ecpm;
    boolean enabled = true;

    public boolean isAdEnable() {
        return enabled;
    }

    public int getECPM() {
        return ecpm;
    }

    public void setBidEcpm(int ecpm) {
    }
}
