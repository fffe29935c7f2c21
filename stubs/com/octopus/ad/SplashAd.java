// Stand-in for the Octopus ad SDK's splash (see OctopusStandIn): it loads when built; shown, an
// "Ad" with a 跳过 control fills its container and counts down five seconds, then closes.
package com.octopus.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import standin.AdPlaceholder;

public class SplashAd extends OctopusStandIn.Ad {
    private final ViewGroup container;
    private final SplashAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SplashAd(Context context, String slotId, ViewGroup container, SplashAdListener listener) {
        this.container = container;
        this.listener = listener;
        load(slotId, listener::onAdLoaded, listener::onAdFailedToLoad);
    }

    public void showAd() {
        loaded = false;
        AdPlaceholder.inContainer(container, listener::onAdClicked);
        container.addView(AdPlaceholder.skip(container.getContext(), () -> {
            handler.removeCallbacksAndMessages(null);
            listener.onAdClosed();
        }));
        listener.onAdShown();
        for (int second = 4; second >= 0; second--) {
            long left = second * 1000L;
            handler.postDelayed(() -> listener.onAdTick(left), 5000 - left);
        }
        handler.postDelayed(listener::onAdClosed, 5000);
    }
}
