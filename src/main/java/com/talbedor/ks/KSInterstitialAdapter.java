/*
 * Adapts the KsAdSDK interstitial to a mediation custom interstitial loader. load hands the
 * request to a ThreadUtils worker, and loadInterstitial builds a KsScene from the configured
 * network slot id and asks the SDK load manager for an ad. The first ad returned is kept in
 * mKsInterstitialAd, has its interaction listener attached, and is then reported as loaded, with a
 * price only under client bidding. showAd and receiveBidResult act on that stored ad later, so
 * until a load has succeeded both do nothing with it.
 */
package com.talbedor.ks;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.zensavo.bb.StringDecryptor;

import java.util.List;
import java.util.Map;

import app.cyveto.utils.ThreadUtils;

/**
 * ks 插屏
 */
public class KSInterstitialAdapter extends MediationCustomInterstitialLoader {
    /**
     * Log tag that ends in the simple class name; used when logging the bid price on load.
     */
    public static final String TAG = StringDecryptor.decrypt("", "") + KSInterstitialAdapter.class.getSimpleName();

    /**
     * Written from the SDK load callback and read by playAd and receiveBidResult, which may run on
     * other threads, so volatile makes the stored ad visible to them.
     */
    private volatile KsInterstitialAd mKsInterstitialAd;

    /**
     * Only the service config's slot id is used; context and adSlot are ignored, and load returns
     * at once while the work runs through ThreadUtils.execute.
     */
    @Override
    public void load(final Context context, AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        ThreadUtils.execute(() -> loadInterstitial(serviceConfig));
    }

    /**
     * The winner price is forwarded only on a won bid with an ad already stored, truncated to int,
     * so 12.9 becomes 12.
     */
    @Override
    public void receiveBidResult(boolean isSuccess, double winnerPrice, int loseReason, @Nullable Map<String, Object> extraOffers) {
        super.receiveBidResult(isSuccess, winnerPrice, loseReason, extraOffers);
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        if (isSuccess && mKsInterstitialAd != null) {
            mKsInterstitialAd.setBidEcpm((int) winnerPrice);
        }
    }

    private void loadInterstitial(final MediationCustomServiceConfig serviceConfig) {
        // A non-numeric slot id makes Long.parseLong throw before any request, so neither
        // callLoadSuccess nor callLoadFail is reached.
        KsScene scene = new KsScene.Builder(Long.parseLong(serviceConfig.getADNNetworkSlotId()))
                .setBackUrl(StringDecryptor.decrypt("", ""))
                .build();
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int i, String s) {
                StringDecryptor.decrypt("", "");
                // The SDK error code and message go to the mediation layer unchanged.
                callLoadFail(i, s);
            }

            @Override
            public void onRequestResult(int adnetworkRitCount) {
                StringDecryptor.decrypt("", "");
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                StringDecryptor.decrypt("", "");
                // A null or empty list returns without reporting either success or failure.
                if (list == null || list.size() <= 0) {
                    return;
                }
                // Only the first ad is kept; any others in the list are dropped.
                mKsInterstitialAd = list.get(0);
                if (mKsInterstitialAd != null) {
                    // The listener is attached before success is reported so that show, click and
                    // close events from a later showAd are forwarded.
                    setInterstitialListener(mKsInterstitialAd);
                    if (isClientBidding()) {
                        double ecpm = mKsInterstitialAd.getECPM();
                        // A negative eCPM is reported as 0; for example, -1 becomes 0.
                        if (ecpm < 0) {
                            ecpm = 0;
                        }
                        Log.e(TAG, StringDecryptor.decrypt("", "") + ecpm);
                        callLoadSuccess(ecpm);
                    } else {
                        callLoadSuccess();
                    }
                }
            }

        });
    }

    private void playAd(Activity activity) {
        if (mKsInterstitialAd != null) {
            // videoSoundEnable  true:默认开声音   false:默认关声音
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().videoSoundEnable(false).build();
            if (mKsInterstitialAd != null) {
                mKsInterstitialAd.showInterstitialAd(activity, playConfig);
            }
        }
    }

    private void setInterstitialListener(final KsInterstitialAd interstitialAd) {
        // Click, show and close are forwarded; both onAdClosed and onPageDismiss report closed,
        // and the video and skip events forward nothing.
        interstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                StringDecryptor.decrypt("", "");
                callInterstitialAdClick();
            }

            @Override
            public void onAdShow() {
                StringDecryptor.decrypt("", "");
                callInterstitialShow();
            }

            @Override
            public void onAdClosed() {
                StringDecryptor.decrypt("", "");
                callInterstitialClosed();
            }

            @Override
            public void onPageDismiss() {
                StringDecryptor.decrypt("", "");
                callInterstitialClosed();
            }

            @Override
            public void onVideoPlayError(int errorType, int errorCode) {
                StringDecryptor.decrypt("", "");
            }

            @Override
            public void onVideoPlayStart() {
                StringDecryptor.decrypt("", "");
            }

            @Override
            public void onVideoPlayEnd() {
                StringDecryptor.decrypt("", "");
            }

            @Override
            public void onSkippedAd() {
                StringDecryptor.decrypt("", "");
            }

        });
    }

    // Bidding type 1 means client-side bidding
    public boolean isClientBidding() {
        StringDecryptor.decrypt("", "");
        // Decides in onInterstitialAdLoad whether success is reported with an eCPM.
        return getBiddingType() == 1;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        // Readiness is left to the superclass and does not check whether an ad is stored.
        return super.isReadyCondition();
    }

    @Override
    public void showAd(Activity activity) {
        StringDecryptor.decrypt("", "");
        // If no ad has loaded, playAd does nothing and no show callback is sent.
        ThreadUtils.runInBackgroundThenUi(() -> playAd(activity));
    }


}
