// Stand-in for the PIJ ad SDK's requests (see PijSDK).
package com.xwuad.sdk.client;

import android.app.Activity;

import com.xwuad.sdk.InterstitialAd;
import com.xwuad.sdk.OnEventListener;
import com.xwuad.sdk.SplashAd;

import standin.AdPlaceholder;

public class PijAdLoader {
    public static final int NOT_INITIALISED = 10001;

    private final String slotId;
    private Activity activity;

    private PijAdLoader(String slotId) {
        this.slotId = slotId;
    }

    public static PijAdLoader newBuilder(String slotId) {
        return new PijAdLoader(slotId);
    }

    public PijAdLoader addOption(String key, int value) {
        return this;
    }

    public PijAdLoader attachContext(Activity activity) {
        this.activity = activity;
        return this;
    }

    private boolean fails(OnEventListener<?> listener) {
        if (PijSDK.initialised && slotId != null && !slotId.isEmpty()) {
            return false;
        }
        AdPlaceholder.onMain(() -> listener.onLoadFailed(NOT_INITIALISED, PijSDK.initialised ? "no ad" : "not initialised"));
        return true;
    }

    public void loadSplashAd(OnEventListener<SplashAd> listener) {
        if (!fails(listener)) {
            AdPlaceholder.onMain(() -> listener.onLoaded(new SplashAd(listener)));
        }
    }

    public void loadInterstitialAd(OnEventListener<InterstitialAd> listener) {
        if (!fails(listener)) {
            AdPlaceholder.onMain(() -> listener.onLoaded(new InterstitialAd(activity, listener)));
        }
    }
}
