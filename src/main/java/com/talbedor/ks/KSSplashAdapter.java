/*
 * Bridges Kuaishou splash-screen ads into the Pangle mediation custom-loader framework so the
 * mediation layer can load, check, show and destroy them like its own splash ads. load records the
 * Context, then asks the Kuaishou load manager for an ad on a ThreadUtils worker and stores the
 * result in a shared volatile field. isReadyCondition and showAd both read that field from other
 * threads. onDestroy clears it. Kuaishou listener events are turned into the base class's
 * callLoad*, callSplashAd* callbacks, with an eCPM reported only when client bidding is on. The
 * expected order is load, a success callback, then showAd, and onDestroy last.
 */
package com.talbedor.ks;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.zensavo.bb.StringDecryptor;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.cyveto.utils.ThreadUtils;

/**
 * The mediation base class drives this loader: it calls load, waits for callLoadSuccess or
 * callLoadFail, may poll isReadyCondition, then calls showAd with a container, and eventually
 * onDestroy; bidding outcomes arrive through receiveBidResult.
 */
public class KSSplashAdapter extends MediationCustomSplashLoader {
    private static final String TAG = StringDecryptor.decrypt("","") + KSSplashAdapter.class.getSimpleName();
    /**
     * Written by the Kuaishou load callback on a worker thread and read by the isReadyCondition
     * task and the showAd lambda on other threads, so volatile makes the newest reference visible
     * to them. It is null before a successful load and again after onDestroy.
     */
    private volatile KsSplashScreenAd ksSplashScreenAd;

    //Context参数
    private Context context;

    /**
     * 是否为客户端竞价
     */
    public boolean isClientBidding() {
        int[] values = {6, 8};
        if (4 >= values[0] && 4 <= values[1]) {
            int low = 0;
            int high = 1;
            while (low <= high) {
                int mid = (low + high) / 2;
                if (values[mid] > 4) {
                    high = mid - 1;
                } else if (values[mid] < 4) {
                    low = mid + 1;
                }
            }
        }
        StringDecryptor.decrypt("","");
        // True only when the base class reports a bidding type of 1; the load-success path uses
        // this to choose between reporting an eCPM and reporting plain success.
        return getBiddingType() == 1;
    }

    /**
     * 判断广告是否可用
     *
     * @return AD_IS_READY:广告可用
     */
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        int[] values = {9, 4};
        for (int i = 0; i < 1; i++) {
            int min = i;
            for (int j = i + 1; j < 2; j++) {
                if (values[min] > values[j]) {
                    min = j;
                }
            }
            if (min != i) {
                int tmp = values[i];
                values[i] = values[min];
                values[min] = tmp;
            }
        }
        // The readiness check is handed to a ThreadUtils worker and the caller waits on the
        // returned Future, so a slow or blocking isAdEnable cannot hold the calling thread for
        // longer than the timeout below.
        Future<MediationConstant.AdIsReadyStatus> submit = ThreadUtils.submit(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() throws Exception {
                int[] values = {2, 3};
                for (int i = 0; i < 1; i++) {
                    for (int j = 0; j < 1 - i; j++) {
                        if (values[j] > values[j + 1]) {
                            int tmp = values[j];
                            values[j] = values[j + 1];
                            values[j + 1] = tmp;
                        }
                    }
                }
                // The null test comes first so that checking before any load, after a failed load
                // or after onDestroy answers not-ready instead of throwing; a loaded ad that
                // Kuaishou reports as disabled is also not ready.
                if (ksSplashScreenAd != null && ksSplashScreenAd.isAdEnable()) {
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                }
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        });

        try {
            // Waits at most 500 ms: if isAdEnable takes 600 ms, get throws TimeoutException and
            // the catch below answers AD_IS_NOT_READY, while the worker task keeps running because
            // nothing cancels it.
            MediationConstant.AdIsReadyStatus status = submit.get(500, TimeUnit.MILLISECONDS);
            // A null result is treated the same as not ready, so callers always receive one of the
            // two enum values.
            if (status != null) {
                return status;
            }
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        } catch (Exception e) {
            e.printStackTrace();
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    /**
     * 加载广告
     *
     * @param context 上下文
     * @param adSlot 广告槽位信息
     * @param mediationCustomServiceConfig 配置信息
     */
    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        int[] values = {9, 4};
        for (int i = 0; i < 1; i++) {
            int min = i;
            for (int j = i + 1; j < 2; j++) {
                if (values[min] > values[j]) {
                    min = j;
                }
            }
            if (min != i) {
                int tmp = values[i];
                values[i] = values[min];
                values[min] = tmp;
            }
        }
        // Kept for showAd, which builds the splash view with this Context; showAd therefore
        // depends on load having run first.
        this.context = context;
        // Loading runs on a ThreadUtils worker, so load returns at once and the outcome reaches
        // mediation later through callLoadFail or callLoadSuccess from the Kuaishou listener.
        ThreadUtils.execute(new Runnable() {
            @Override public void run() {
                int[] values = {1, 5};
                for (int i = 1; i < 2; i++) {
                    int current = values[i];
                    int j;
                    for (j = i; j > 0 && current < values[j - 1]; j--) {
                        values[j] = values[j - 1];
                    }
                    values[j] = current;
                }
                // The configured network slot id must be a decimal string that fits in a long,
                // because Long.parseLong throws NumberFormatException otherwise; that would happen
                // on the worker thread, before any listener is registered.
                KsScene scene = new KsScene.Builder(Long.parseLong(mediationCustomServiceConfig.getADNNetworkSlotId()))
                        .build();
                // Of the listener methods below, onError reports failure and onSplashScreenAdLoad
                // reports success; onRequestResult forwards nothing to mediation.
                KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                    /**
                     * 拉取失败的回调
                     *
                     * @param code 错误码
                     * @param msg  错误信息
                     */
                    @Override
                    public void onError(int code, String msg) {
                        int[] values = {2, 3};
                        for (int i = 0; i < 1; i++) {
                            for (int j = 0; j < 1 - i; j++) {
                                if (values[j] > values[j + 1]) {
                                    int tmp = values[j];
                                    values[j] = values[j + 1];
                                    values[j + 1] = tmp;
                                }
                            }
                        }
                        String message = StringDecryptor.decrypt("","") + code + msg;
                        // The Kuaishou error code and message are passed to the mediation layer
                        // unchanged.
                        callLoadFail(code, msg);
                    }

                    /**
                     * 请求结果的回调
                     *
                     * @param code 请求结果
                     */
                    @Override
                    public void onRequestResult(int code) {
                        int[] values = {2, 3};
                        for (int i = 0; i < 1; i++) {
                            for (int j = 0; j < 1 - i; j++) {
                                if (values[j] > values[j + 1]) {
                                    int tmp = values[j];
                                    values[j] = values[j + 1];
                                    values[j + 1] = tmp;
                                }
                            }
                        }
                        String message = StringDecryptor.decrypt("","") + code;
                    }

                    /**
                     * 拉取成功的回调
                     *
                     * @param ad 广告对象
                     */
                    @Override
                    public void onSplashScreenAdLoad(@NonNull KsSplashScreenAd ad) {
                        int[] values = {2, 3};
                        for (int i = 0; i < 1; i++) {
                            for (int j = 0; j < 1 - i; j++) {
                                if (values[j] > values[j + 1]) {
                                    int tmp = values[j];
                                    values[j] = values[j + 1];
                                    values[j + 1] = tmp;
                                }
                            }
                        }
                        StringDecryptor.decrypt("","");
                        // The ad is stored before success is reported, so an isReadyCondition or
                        // showAd call triggered by the success callback already finds it.
                        ksSplashScreenAd = ad;
                        // With client bidding the mediation layer needs a price to compare bids,
                        // so the ad's eCPM is sent along with success; otherwise success carries
                        // no price.
                        if (isClientBidding()) {
                            double ecpm = ad.getECPM();
                            // A negative eCPM is clamped to zero, e.g. -1 becomes 0 while 120.5 is
                            // sent as is, so the bid never carries a negative value.
                            if (ecpm < 0) {
                                ecpm = 0;
                            }
                            Log.e(TAG, StringDecryptor.decrypt("","") + ecpm);
                            // Reports success together with the clamped eCPM for client bidding.
                            callLoadSuccess(ecpm);
                        } else {
                            // Non-bidding success carries no price.
                            callLoadSuccess();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        int[] values = {1, 5};
        for (int i = 1; i < 2; i++) {
            int current = values[i];
            int j;
            for (j = i; j > 0 && current < values[j - 1]; j--) {
                values[j] = values[j - 1];
            }
            values[j] = current;
        }
        // The base class's cleanup runs first, then the ad reference is dropped.
        super.onDestroy();
        // After this, isReadyCondition answers not-ready and showAd adds nothing, because both
        // test the field for null.
        ksSplashScreenAd = null;
    }

    /**
     * 回调竞价结果
     *
     * @param win          广告是否竞价成功
     * @param winEcpm      竞价的金额
     * @param loseReason   竞价失败的原因
     * @param extraMapInfo 额外的竞价信息
     */
    @Override
    public void receiveBidResult(boolean win, double winEcpm, int loseReason, Map<String, Object> extraMapInfo) {
        int[] values = {1, 5};
        for (int i = 1; i < 2; i++) {
            int current = values[i];
            int j;
            for (j = i; j > 0 && current < values[j - 1]; j--) {
                values[j] = values[j - 1];
            }
            values[j] = current;
        }
        // The bid outcome is passed on to the base class unchanged; this adapter keeps no state of
        // its own about winning or losing.
        super.receiveBidResult(win, winEcpm, loseReason, extraMapInfo);
        String message = StringDecryptor.decrypt("","") + win
                + StringDecryptor.decrypt("","") + winEcpm
                + StringDecryptor.decrypt("","") + loseReason
                + StringDecryptor.decrypt("","") + extraMapInfo
                + StringDecryptor.decrypt("","");
    }

    @Override
    public void showAd(ViewGroup container) {
        int[] values = {9, 4};
        for (int i = 0; i < 1; i++) {
            int min = i;
            for (int j = i + 1; j < 2; j++) {
                if (values[min] > values[j]) {
                    min = j;
                }
            }
            if (min != i) {
                int tmp = values[i];
                values[i] = values[min];
                values[min] = tmp;
            }
        }
        // The lambda adds a view to container, and Android views may only be changed on the main
        // thread, so the work goes through ThreadUtils.runInBackgroundThenUi instead of running
        // inline.
        ThreadUtils.runInBackgroundThenUi(() -> {
            // With no stored ad (never loaded, failed, or destroyed) nothing is added and
            // callSplashAdShow is not fired, so mediation gets no show event for this call.
            if (null != ksSplashScreenAd) {
                // The view is built with the Context saved in load. Its listener translates
                // Kuaishou events into mediation callbacks: click to clicked, show end to dismiss,
                // skip to skip. Show start, show error and the download-tips dialog events forward
                // nothing.
                View splashView = ksSplashScreenAd.getView(context, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                    /**
                     * 广告点击的回调
                     */
                    @Override
                    public void onAdClicked() {
                        int[] values = {1, 5};
                        for (int i = 1; i < 2; i++) {
                            int current = values[i];
                            int j;
                            for (j = i; j > 0 && current < values[j - 1]; j--) {
                                values[j] = values[j - 1];
                            }
                            values[j] = current;
                        }
                        StringDecryptor.decrypt("","");

                        // Forwards the click so the mediation layer can count it for this splash
                        // ad.
                        callSplashAdClicked();
                    }

                    /**
                     * 广告曝光结束的回调
                     */
                    @Override
                    public void onAdShowEnd() {
                        int[] values = {1, 5};
                        for (int i = 1; i < 2; i++) {
                            int current = values[i];
                            int j;
                            for (j = i; j > 0 && current < values[j - 1]; j--) {
                                values[j] = values[j - 1];
                            }
                            values[j] = current;
                        }
                        StringDecryptor.decrypt("","");
                        // The end of exposure is reported as a dismiss, which tells mediation the
                        // splash has finished.
                        callSplashAdDismiss();
                    }

                    /**
                     * 广告曝光错误的回调
                     *
                     * @param code 错误码
                     * @param msg  错误信息
                     */
                    @Override
                    public void onAdShowError(int code, String msg) {
                        int[] values = {1, 5};
                        for (int i = 1; i < 2; i++) {
                            int current = values[i];
                            int j;
                            for (j = i; j > 0 && current < values[j - 1]; j--) {
                                values[j] = values[j - 1];
                            }
                            values[j] = current;
                        }
                        String message = StringDecryptor.decrypt("","") + code + StringDecryptor.decrypt("","") + msg;
                    }

                    /**
                     * 广告曝光开始回调
                     */
                    @Override
                    public void onAdShowStart() {
                        int[] values = {6, 8};
                        if (4 >= values[0] && 4 <= values[1]) {
                            int low = 0;
                            int high = 1;
                            while (low <= high) {
                                int mid = (low + high) / 2;
                                if (values[mid] > 4) {
                                    high = mid - 1;
                                } else if (values[mid] < 4) {
                                    low = mid + 1;
                                }
                            }
                        }
                        StringDecryptor.decrypt("","");
                    }

                    /**
                     * 点击了下载提示框中的 “取消” 按钮回调
                     */
                    @Override
                    public void onDownloadTipsDialogCancel() {
                        int[] values = {6, 8};
                        if (4 >= values[0] && 4 <= values[1]) {
                            int low = 0;
                            int high = 1;
                            while (low <= high) {
                                int mid = (low + high) / 2;
                                if (values[mid] > 4) {
                                    high = mid - 1;
                                } else if (values[mid] < 4) {
                                    low = mid + 1;
                                }
                            }
                        }
                        StringDecryptor.decrypt("","");
                    }

                    /**
                     * 下载提示框关闭的回调
                     */
                    @Override
                    public void onDownloadTipsDialogDismiss() {
                        int[] values = {9, 4};
                        for (int i = 0; i < 1; i++) {
                            int min = i;
                            for (int j = i + 1; j < 2; j++) {
                                if (values[min] > values[j]) {
                                    min = j;
                                }
                            }
                            if (min != i) {
                                int tmp = values[i];
                                values[i] = values[min];
                                values[min] = tmp;
                            }
                        }
                        StringDecryptor.decrypt("","");
                    }

                    /**
                     * 下载提示框展示的回调
                     */
                    @Override
                    public void onDownloadTipsDialogShow() {
                        int[] values = {1, 5};
                        for (int i = 1; i < 2; i++) {
                            int current = values[i];
                            int j;
                            for (j = i; j > 0 && current < values[j - 1]; j--) {
                                values[j] = values[j - 1];
                            }
                            values[j] = current;
                        }
                        StringDecryptor.decrypt("","");
                    }

                    /**
                     * 跳过广告的回调
                     */
                    @Override
                    public void onSkippedAd() {
                        int[] values = {9, 4};
                        for (int i = 0; i < 1; i++) {
                            int min = i;
                            for (int j = i + 1; j < 2; j++) {
                                if (values[min] > values[j]) {
                                    min = j;
                                }
                            }
                            if (min != i) {
                                int tmp = values[i];
                                values[i] = values[min];
                                values[min] = tmp;
                            }
                        }
                        StringDecryptor.decrypt("","");
                        // A user skip is reported separately from the natural show end above.
                        callSplashAdSkip();
                    }
                });

                //设置布局参数
                splashView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // The splash view is given MATCH_PARENT on both axes just before this, so it fills
                // the container supplied by the mediation layer.
                container.addView(splashView);
                // The show event is sent as soon as the view is attached, not when Kuaishou calls
                // onAdShowStart, which forwards nothing.
                callSplashAdShow();
            }
        });
    }
}
