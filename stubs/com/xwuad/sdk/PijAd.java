// Stand-in: what the PIJ ad SDK's served ads share (see com.xwuad.sdk.client.PijSDK).
package com.xwuad.sdk;

import java.util.Map;

public abstract class PijAd {
    final OnEventListener<?> listener;

    protected PijAd(OnEventListener<?> listener) {
        this.listener = listener;
    }

    public double getECPM() {
        return 0;
    }

    public void biddingSuccess(Map<Integer, Object> extra) {
    }

    public void biddingFailed(Map<Integer, Object> extra) {
    }

    public void destroy() {
    }
}
