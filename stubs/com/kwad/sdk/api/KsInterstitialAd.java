// Stand-in for the Kuaishou ad SDK's interstitial (see KsStandIn): an "Ad" over the activity.
package com.kwad.sdk.api;

import android.app.Activity;

import standin.AdPlaceholder;

public class KsInterstitialAd extends KsAd {
    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int errorType, int errorCode);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }

    private AdInteractionListener listener;

    KsInterstitialAd() {
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The play config is ignored in this stub, whereas the real SDK applies its options, such as
     * landscape display and video sound.
     */
    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        enabled = false;
        AdPlaceholder.overActivity(activity, listener::onAdClicked, listener::onAdClosed, null);
        listener.onAdShow();
    }
}
