// Stand-in for the PIJ ad SDK's interstitial (see com.xwuad.sdk.client.PijSDK): an "Ad" over the
// activity it was loaded for.
package com.xwuad.sdk;

import android.app.Activity;

import standin.AdPlaceholder;

public class InterstitialAd extends PijAd {
    private final Activity activity;

    public InterstitialAd(Activity activity, OnEventListener<InterstitialAd> listener) {
        super(listener);
        this.activity = activity;
    }

    public void show() {
        AdPlaceholder.overActivity(activity, () -> listener.onStatusChanged(Status.CLICKED),
                () -> listener.onStatusChanged(Status.CLOSED));
        listener.onStatusChanged(Status.EXPOSED);
    }
}
