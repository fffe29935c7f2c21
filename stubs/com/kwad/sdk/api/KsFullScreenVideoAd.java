// Stand-in for the Kuaishou ad SDK's full-screen video (see KsStandIn): an "Ad" over the activity;
// closing it ends the video first.
package com.kwad.sdk.api;

import android.app.Activity;

import standin.AdPlaceholder;

public class KsFullScreenVideoAd extends KsAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int what, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;

    KsFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        enabled = false;
        AdPlaceholder.overActivity(activity, listener::onAdClicked, () -> {
            listener.onVideoPlayEnd();
            listener.onPageDismiss();
        }, null);
        listener.onVideoPlayStart();
    }
}
