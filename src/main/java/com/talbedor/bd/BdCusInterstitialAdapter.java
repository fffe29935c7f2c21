/*
 * Adapts a Baidu express interstitial ad to the ByteDance mediation custom interstitial loader.
 * load builds and loads the ad on a ThreadUtils worker and registers a listener that forwards the
 * Baidu events to the mediation callbacks. Under client bidding it reports a price on load.
 * receiveBidResult stores the last price and network label, and the next load sends them as custom
 * request extensions. The single ad field is shared by the load, readiness, show and destroy
 * tasks, which run on ThreadUtils threads rather than the caller's.
 */
package com.talbedor.bd;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.util.JsonLogger;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.zensavo.bb.StringDecryptor;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.cyveto.utils.ThreadUtils;

public class BdCusInterstitialAdapter extends MediationCustomInterstitialLoader {
    private static final String TAG = StringDecryptor.decrypt("", "") + BdCusInterstitialAdapter.class.getSimpleName();

    /**
     * Holds the current ad; each load replaces it, and onDestroy sets it back to null.
     */
    private ExpressInterstitialAd mExpressInterstitialAd;
    /**
     * Set by receiveBidResult and read by the next load; while lastShowADN is empty, no request
     * parameters are attached.
     */
    private double lastShowEcpm = 0d;
    private String lastShowADN = "";

    /**
     * Client bidding is assumed only when getBiddingType() returns 1; onADLoaded uses this to
     * decide whether to report a price.
     */
    public boolean isClientBidding() {
        StringDecryptor.decrypt("", "");
        return getBiddingType() == 1;
    }

    /**
     * Runs the check on a ThreadUtils task and waits at most 500 ms; a timeout, an exception, a
     * null ad or a null status all give AD_IS_NOT_READY.
     */
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        Future future = ThreadUtils.submit(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() throws Exception {
                if (mExpressInterstitialAd != null && mExpressInterstitialAd.isReady()) {
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                } else {
                    return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }
            }
        });

        try {
            // Throws TimeoutException after 500 ms, which the catch below turns into not ready.
            MediationConstant.AdIsReadyStatus status = (MediationConstant.AdIsReadyStatus) future.get(500, TimeUnit.MILLISECONDS);
            return status != null ? status : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        } catch (Exception e) {
            e.printStackTrace();
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        JsonLogger.logLong(TAG, StringDecryptor.decrypt("", "") + context + StringDecryptor.decrypt("", "") + adSlot.getMediationAdSlot() + StringDecryptor.decrypt("", "") + serviceConfig.getADNNetworkSlotId() + StringDecryptor.decrypt("", "") + serviceConfig.getADNNetworkName());
        // load returns before the ad exists; until the task runs, readiness reports not ready and
        // showAd does nothing.
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                // Uses the network slot id from the service config, so the ad unit is set by the
                // mediation configuration.
                mExpressInterstitialAd = new ExpressInterstitialAd(context, serviceConfig.getADNNetworkSlotId());
                mExpressInterstitialAd.setLoadListener(new ExpressInterstitialListener() {
                    @Override
                    public void onAdClick() {
                        StringDecryptor.decrypt("", "");
                        callInterstitialAdClick();
                    }

                    @Override
                    public void onAdFailed(int i, String s) {
                        StringDecryptor.decrypt("", "");
                        callLoadFail(i, s);
                    }

                    // Caching results are ignored; success is reported from onADLoaded instead.
                    @Override
                    public void onAdCacheFailed() {

                    }

                    @Override
                    public void onAdCacheSuccess() {

                    }

                    @Override
                    public void onADLoaded() {
                        StringDecryptor.decrypt("", "");
                        // For example, an ECPM level of "12.5" reports 12.5, "-3" is clamped to 0,
                        // and an empty level fails the load with code -1.
                        if (isClientBidding()) {
                            String ecpmLevel = mExpressInterstitialAd.getECPMLevel();
                            if (!TextUtils.isEmpty(ecpmLevel)) {
                                double ecpm = Double.parseDouble(ecpmLevel);
                                if (ecpm < 0) {
                                    ecpm = 0;
                                }
                                Log.e(TAG, StringDecryptor.decrypt("", "") + ecpm);
                                callLoadSuccess(ecpm);
                            } else {
                                callLoadFail(-1, StringDecryptor.decrypt("", ""));
                            }
                        } else {
                            // Without client bidding, success carries no price.
                            callLoadSuccess();
                        }
                    }

                    @Override
                    public void onNoAd(int i, String s) {
                        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(i).append(StringDecryptor.decrypt("", "")).append(s);
                        callLoadFail(i, s);
                    }

                    @Override
                    public void onVideoDownloadSuccess() {

                    }

                    @Override
                    public void onVideoDownloadFailed() {

                    }

                    @Override
                    public void onLpClosed() {

                    }

                    // Exposure, not the show call, triggers the show callback.
                    @Override
                    public void onADExposed() {
                        StringDecryptor.decrypt("", "");
                        callInterstitialShow();
                    }

                    @Override
                    public void onADExposureFailed() {

                    }

                    @Override
                    public void onAdClose() {
                        StringDecryptor.decrypt("", "");
                        callInterstitialClosed();
                    }
                });
                // After receiveBidResult(false, 8.0, ...), lastShowEcpm + "" gives "8.0", which is
                // sent with the stored label.
                if (!TextUtils.isEmpty(lastShowADN)) {
                    RequestParameters params = new RequestParameters.Builder()
                            .addCustExt(StringDecryptor.decrypt("", ""), lastShowADN)
                            .addCustExt(StringDecryptor.decrypt("", ""), lastShowEcpm + "")
                            .build();
                    mExpressInterstitialAd.setRequestParameters(params);
                }
                // The listener and parameters must be set before load so that early callbacks and
                // the extensions are not missed.
                mExpressInterstitialAd.load();
            }
        });
    }

    /**
     * The ad is destroyed on a worker thread and nulled, so later readiness checks and showAd
     * treat it as absent.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecryptor.decrypt("", "");
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                if (mExpressInterstitialAd != null) {
                    mExpressInterstitialAd.destroy();
                    mExpressInterstitialAd = null;
                }
            }
        });
    }

    /**
     * winnerPrice is stored whether or not the bid won; win only chooses which label lastShowADN
     * gets for the next load.
     */
    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extraOffer) {
        super.receiveBidResult(win, winnerPrice, loseReason, extraOffer);
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(win).append(StringDecryptor.decrypt("", "")).append(winnerPrice).append(StringDecryptor.decrypt("", "")).append(loseReason).append(StringDecryptor.decrypt("", "")).append(extraOffer).append(StringDecryptor.decrypt("", ""));
        lastShowEcpm = winnerPrice;
        if (win) {
            lastShowADN = StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        } else {
            lastShowADN = StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        }
    }

    /**
     * Nothing is shown, and no callback fires, if no ad was created or it was already destroyed.
     */
    @Override
    public void showAd(Activity activity) {
        StringDecryptor.decrypt("", "");
        ThreadUtils.runInBackgroundThenUi(new Runnable() {
            @Override
            public void run() {
                if (mExpressInterstitialAd != null) {
                    mExpressInterstitialAd.show(activity);
                }
            }
        });
    }
}
