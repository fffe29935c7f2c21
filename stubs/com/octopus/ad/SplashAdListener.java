// Stand-in for the Octopus ad SDK's splash listener (see OctopusStandIn).
package com.octopus.ad;

public interface SplashAdListener {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdShown();

    void onAdClicked();

    void onAdTick(long millisUntilFinished);

    void onAdClosed();
}
