// Stand-in for the Octopus ad SDK's interstitial (see OctopusStandIn): an "Ad" over the activity.
package com.octopus.ad;

import android.app.Activity;
import android.content.Context;

import standin.AdPlaceholder;

public class InterstitialAd extends OctopusStandIn.Ad {
    private final String slotId;
    private final InterstitialAdListener listener;

    public InterstitialAd(Context context, String slotId, InterstitialAdListener listener) {
        this.slotId = slotId;
        this.listener = listener;
    }

    public void loadAd() {
        load(slotId, listener::onAdLoaded, listener::onAdFailedToLoad);
    }

    public void show(Activity activity) {
        loaded = false;
        AdPlaceholder.overActivity(activity, listener::onAdClicked, listener::onAdClosed);
        listener.onAdShown();
    }
}
