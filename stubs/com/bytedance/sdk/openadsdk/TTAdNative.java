// Stand-in for the CSJ SDK's ad loader (see TTAdSdk): one placeholder ad per load once the SDK
// has started and the code id is not empty, else the error callback; always on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    private final Context context;

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface DrawFeedAdListener {
        void onError(int code, String message);

        void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    TTAdNative(Context context) {
        this.context = context;
    }

    private static boolean serves(AdSlot slot) {
        return TTAdSdk.isSdkReady() && slot != null && !TextUtils.isEmpty(slot.getCodeId());
    }

    private static final String NO_AD = "no ad: the SDK has not started or the code id is empty";

    /**
     * The timeout is ignored in this stub, which posts its answer at once, unlike the SDK, which
     * gives up a splash load after that many milliseconds.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        TTAdSdk.post(() -> {
            if (!serves(slot)) {
                listener.onSplashLoadFail(new CSJAdError(TTAdSdk.ERROR_NOT_READY, NO_AD));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(context, slot.getCodeId());
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
        TTAdSdk.post(() -> {
            if (!serves(slot)) {
                listener.onError(TTAdSdk.ERROR_NOT_READY, NO_AD);
                return;
            }
            listener.onDrawFeedAdLoad(Collections.singletonList(new TTDrawFeedAd(context, slot.getCodeId())));
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        TTAdSdk.post(() -> {
            if (!serves(slot)) {
                listener.onError(TTAdSdk.ERROR_NOT_READY, NO_AD);
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot.getCodeId());
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        TTAdSdk.post(() -> {
            if (!serves(slot)) {
                listener.onError(TTAdSdk.ERROR_NOT_READY, NO_AD);
                return;
            }
            TTRewardVideoAd ad = new TTRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }
}
