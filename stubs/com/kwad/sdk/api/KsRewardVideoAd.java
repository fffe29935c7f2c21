// Stand-in for the Kuaishou ad SDK's rewarded video (see KsStandIn): an "Ad" over the activity;
// closing it ends the video and verifies the reward, skipping it skips to the end.
package com.kwad.sdk.api;

import android.app.Activity;

import standin.AdPlaceholder;

public class KsRewardVideoAd extends KsAd {
    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onVideoSkipToEnd(long playDuration);

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(int extraRewardType);
    }

    private RewardAdInteractionListener listener;

    KsRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        enabled = false;
        AdPlaceholder.overActivity(activity, listener::onAdClicked, () -> {
            listener.onVideoPlayEnd();
            listener.onRewardVerify();
            listener.onPageDismiss();
        }, () -> {
            listener.onVideoSkipToEnd(0);
            listener.onPageDismiss();
        });
        listener.onVideoPlayStart();
    }
}
