// Stand-in for the Kuaishou ad SDK's requests (see KsStandIn): one ad each, or an error.
package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;

import standin.AdPlaceholder;

public class KsLoadManager {
    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int count);

        void onInterstitialAdLoad(List<KsInterstitialAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> ads);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int count);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    private static final int NO_AD = 40003;

    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        boolean serves = KsStandIn.serves(scene.posId);
        AdPlaceholder.onMain(() -> {
            if (serves) {
                listener.onFullScreenVideoAdLoad(Collections.singletonList(new KsFullScreenVideoAd()));
            } else {
                listener.onError(NO_AD, "no ad");
            }
        });
    }

    /**
     * The interstitial and splash loads here never call onRequestResult, which the real SDK calls
     * with the number of ads the request returned before the load callback.
     */
    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        boolean serves = KsStandIn.serves(scene.posId);
        AdPlaceholder.onMain(() -> {
            if (serves) {
                listener.onInterstitialAdLoad(Collections.singletonList(new KsInterstitialAd()));
            } else {
                listener.onError(NO_AD, "no ad");
            }
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        boolean serves = KsStandIn.serves(scene.posId);
        AdPlaceholder.onMain(() -> {
            if (serves) {
                listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd()));
            } else {
                listener.onError(NO_AD, "no ad");
            }
        });
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        boolean serves = KsStandIn.serves(scene.posId);
        AdPlaceholder.onMain(() -> {
            if (serves) {
                listener.onSplashScreenAdLoad(new KsSplashScreenAd());
            } else {
                listener.onError(NO_AD, "no ad");
            }
        });
    }
}
