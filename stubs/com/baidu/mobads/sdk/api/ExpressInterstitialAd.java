// Stand-in for the Baidu ad SDK's interstitial and full-screen ad (see BaiduStandIn): shown as an
// "Ad" over the activity.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import standin.AdPlaceholder;

public class ExpressInterstitialAd {
    private final String slotId;
    private ExpressInterstitialListener listener;
    private volatile boolean ready;

    public ExpressInterstitialAd(Context context, String slotId) {
        this.slotId = slotId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void load() {
        boolean serves = BaiduStandIn.serves(slotId);
        AdPlaceholder.onMain(() -> {
            if (serves) {
                ready = true;
                listener.onADLoaded();
            } else {
                listener.onNoAd(-1, "no ad");
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public String getECPMLevel() {
        return BaiduStandIn.ecpm;
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        // Shows a local placeholder and reports exposure straight away, rather than showing the
        // creative the SDK would render.
        AdPlaceholder.overActivity(activity, listener::onAdClick, listener::onAdClose);
        listener.onADExposed();
    }

    public void destroy() {
        ready = false;
    }
}
