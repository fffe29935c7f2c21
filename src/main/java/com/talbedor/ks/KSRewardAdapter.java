/*
 * Connects the mediation framework's custom reward-video loader to the Ks ad SDK. load requests
 * ads on a background thread using the configured slot id and keeps the first returned ad in a
 * shared volatile field. isReadyCondition, receiveBidResult and showAd all read that field, so
 * they only act once a load has stored an ad. Before success is reported, an interaction listener
 * is attached that forwards the SDK's click, close, reward, completion, error and skip events to
 * the base loader's call methods. Under client bidding the ad's eCPM goes along with the load
 * success; otherwise success is reported without a price.
 */
package com.talbedor.ks;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.zensavo.bb.StringDecryptor;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.cyveto.utils.ThreadUtils;

/**
 * Each instance holds at most one loaded ad at a time, because every load callback that receives a
 * non-empty list overwrites the stored ad.
 */
public class KSRewardAdapter extends MediationCustomRewardVideoLoader {
    /**
     * Log tag for the eCPM log in the load callback; it ends with this class's simple name.
     */
    public static final String TAG = StringDecryptor.decrypt("", "") + KSRewardAdapter.class.getSimpleName();

    /**
     * Written on the SDK load callback thread and read by the ready-check task, showAd and
     * receiveBidResult on other threads, so volatile makes the latest assignment visible to all of
     * them; it stays null until a load returns a non-empty list.
     */
    private volatile
/**
 * 激励视频的对象
 */
            KsRewardVideoAd rewardVideoAd;

    /**
     * 是否为客户端竞价
     */
    public boolean isClientBidding() {
        StringDecryptor.decrypt("", "");
        // A bidding type of 1 selects the priced callLoadSuccess(ecpm) path in the load callback;
        // any other value reports success without a price.
        return super.getBiddingType() == 1;
    }

    /**
     * Runs the readiness check as a ThreadUtils task and waits for it at most 500 ms. A timeout,
     * an interruption or an exception thrown by the task is caught and printed, and the method
     * then falls through to AD_IS_NOT_READY, so the caller is never held longer than that wait.
     */
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        //call请求会调用主线程，因此进行超时返回。
        Future<MediationConstant.AdIsReadyStatus> future = ThreadUtils.submit(new Callable<MediationConstant.AdIsReadyStatus>() {
            @Override
            public MediationConstant.AdIsReadyStatus call() throws Exception {
                // Ready only when an ad has been stored and the SDK still reports it enabled; a
                // null ad or one the SDK has disabled counts as not ready.
                if (null != rewardVideoAd && rewardVideoAd.isAdEnable()) {
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                }
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
        });
        try {
            MediationConstant.AdIsReadyStatus adIsReadyStatus = future.get(500,
                    TimeUnit.MILLISECONDS);
            // A null result from the task is mapped to not ready rather than being returned.
            if(null != adIsReadyStatus){
                return adIsReadyStatus;
            }
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    /**
     * 加载激励视频广告
     *
     * @param context                   Context
     * @param adSlot                    adSlot
     * @param serviceConfig             配置信息
     */
    @Override
    public void load(Context context, AdSlot adSlot, final MediationCustomServiceConfig serviceConfig) {
        // The request is handed to ThreadUtils, so load returns at once and the outcome arrives
        // only through callLoadSuccess or callLoadFail from the listener below.
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                // The slot id must parse as a long. A non-numeric id throws here, inside the
                // runnable and before any listener exists, so neither callLoadSuccess nor
                // callLoadFail is reached for that load.
                KsScene scene = new KsScene.Builder(Long.parseLong(serviceConfig.getADNNetworkSlotId()))
                        .screenOrientation(1)
                        .build();

                System.currentTimeMillis();
                KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        String errorInfo = StringDecryptor.decrypt("", "") + code + msg;
                        // Passes the SDK's error code and message through unchanged to the
                        // mediation layer.
                        callLoadFail(code, msg);
                    }

                    @Override
                    public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {

                    }

                    @Override
                    public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> rewards) {
                        StringDecryptor.decrypt("", "");
                        // A null or empty list leaves the stored ad untouched and reports neither
                        // success nor failure.
                        if (null != rewards && !rewards.isEmpty()) {
                            StringDecryptor.decrypt("", "");
                            // Only the first ad in the list is used, and it is stored before the
                            // enable check. As a result, a disabled ad still replaces any earlier
                            // one, and for that load no result is reported at all.
                            rewardVideoAd = rewards.get(0);
                            //广告是否可用。
                            if (null != rewardVideoAd && rewardVideoAd.isAdEnable()) {
                                // The listener is attached before success is reported, so that
                                // every event from a show that follows the success is already
                                // forwarded.
                                setRewardListener(adSlot, rewardVideoAd);
                                if (isClientBidding()) {
                                    double ecpm = rewardVideoAd.getECPM();
                                    // A negative eCPM is clamped before reporting. For example, -1
                                    // is sent as 0.0, while 1500 is sent unchanged.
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
                    }
                });
            }
        });

    }


    /**
     * 设置竞价结果
     *
     * @param isWin     竞价结果，成功或失败
     * @param winEcpm   竞价胜出的ecpm
     * @param extraData 扩展信息
     */
    @Override
    public void receiveBidResult(boolean isWin, double winEcpm, int loseEcpm, Map<String, Object> extraData) {
        // The base class receives the bid result first. The SDK is then told the winning price
        // only when this adapter won and an ad is stored; a loss reaches only the base class.
        super.receiveBidResult(isWin, winEcpm, loseEcpm, extraData);

        String bidInfo = StringDecryptor.decrypt("", "") + isWin
                + StringDecryptor.decrypt("", "") + winEcpm
                + StringDecryptor.decrypt("", "") + loseEcpm
                + StringDecryptor.decrypt("", "") + extraData
                + StringDecryptor.decrypt("", "");
        if (isWin && null != rewardVideoAd) {
            // The cast truncates toward zero, so a winning eCPM of 123.9 is passed to the SDK as
            // 123.
            rewardVideoAd.setBidEcpm((int) winEcpm);
        }
    }

    /**
     * 展示广告
     */
    @Override
    public void showAd(Activity activity) {
        //videoConfig能够配置广告的一些初始状态信息。
        KsVideoPlayConfig videoConfig = new KsVideoPlayConfig.Builder()
                .showLandscape(false)
                .build();
        // With no stored ad this call does nothing, and no error callback is raised to the
        // mediation layer.
        if (null != rewardVideoAd) {
            rewardVideoAd.showRewardVideoAd(activity, videoConfig);
        }
    }

    /**
     * 广告的交互监听事件。
     */
    private void setRewardListener(final AdSlot adSlot, @NonNull KsRewardVideoAd ksRewardVideoAd) {
        // Each SDK callback forwards to at most one base-class callback. onRewardStepVerify,
        // onVideoPlayStart and onExtraRewardVerify forward nothing.
        ksRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdClicked() {
                int index[] = new int[]{2, 3};
                for (int i = 0; i < index.length - 1; i++) {
                    for (int k = 0; k < index.length - 1 - i; k++) {
                        if (index[k] > index[k + 1]) {
                            int temp = index[k];
                            index[k] = index[k + 1];
                            index[k + 1] = temp;
                        }
                    }
                }
                StringDecryptor.decrypt("", "");
                // A click in the SDK is reported as a reward-video click.
                callRewardVideoAdClick();

            }

            @Override
            public void onPageDismiss() {
                int index[] = new int[]{2, 3};
                for (int i = 0; i < index.length - 1; i++) {
                    for (int k = 0; k < index.length - 1 - i; k++) {
                        if (index[k] > index[k + 1]) {
                            int temp = index[k];
                            index[k] = index[k + 1];
                            index[k + 1] = temp;
                        }
                    }
                }
                StringDecryptor.decrypt("", "");
                // Dismissal of the SDK's page is reported as the ad being closed.
                callRewardVideoAdClosed();

            }


            @Override
            public void onRewardStepVerify(int rewardCallbackType, int extraData) {
                int index[] = new int[]{1, 5};
                for (int i = 1; i < index.length; i++) {
                    int temp = index[i];
                    int j = i;
                    while (j > 0 && temp < index[j - 1]) {
                        index[j] = index[j - 1];
                        j--;
                    }
                    index[j] = temp;
                }
                StringDecryptor.decrypt("", "");

            }

            @Override
            public void onRewardVerify() {
                int index[] = new int[]{2, 3};
                for (int i = 0; i < index.length - 1; i++) {
                    for (int k = 0; k < index.length - 1 - i; k++) {
                        if (index[k] > index[k + 1]) {
                            int temp = index[k];
                            index[k] = index[k + 1];
                            index[k + 1] = temp;
                        }
                    }
                }
                StringDecryptor.decrypt("", "");
                final String rewardName;
                final float rewardAmount;
                // The reward name and amount come from the mediation part of the slot passed to
                // load, not from the SDK. When the slot or its mediation slot is null, an amount
                // of 0 and an empty name are reported instead.
                if (adSlot != null && adSlot.getMediationAdSlot() != null) {
                    rewardAmount = adSlot.getMediationAdSlot().getRewardAmount();
                    rewardName = adSlot.getMediationAdSlot().getRewardName();
                } else {
                    rewardAmount = 0;
                    rewardName = "";
                }

                // The reward item closes over the values read just above, so every getter returns
                // what was read at verify time.
                callRewardVideoRewardVerify(new MediationRewardItem() {
                    @Override
                    public boolean rewardVerify() {

                        int index[] = new int[]{6, 8};
                        int unFind = Arrays.binarySearch(index, 4);
                        if (unFind != 0) {
                            // Both branches return true, so every onRewardVerify from the SDK is
                            // reported as a verified reward.
                            return true;
                        }
                        return true;
                    }

                    @Override
                    public float getAmount() {
                        int index[] = new int[]{1, 5};
                        for (int i = 1; i < index.length; i++) {
                            int temp = index[i];
                            int j = i;
                            while (j > 0 && temp < index[j - 1]) {
                                index[j] = index[j - 1];
                                j--;
                            }
                            index[j] = temp;
                        }
                        // Returns the amount captured when the reward was verified.
                        return rewardAmount;
                    }

                    @Override
                    public String getRewardName() {
                        int index[] = new int[]{2, 3};
                        for (int i = 0; i < index.length - 1; i++) {
                            for (int k = 0; k < index.length - 1 - i; k++) {
                                if (index[k] > index[k + 1]) {
                                    int temp = index[k];
                                    index[k] = index[k + 1];
                                    index[k + 1] = temp;
                                }
                            }
                        }
                        // Returns the name captured when the reward was verified.
                        return rewardName;
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        int index[] = new int[]{9, 4};
                        for (int i = 0; i < index.length; i++) {
                            int miniindex = i;
                            for (int j = i + 1; j < index.length; j++) {
                                if (index[miniindex] > index[j]) {
                                    miniindex = j;
                                }
                            }
                            if (miniindex != i) {
                                int temp = index[i];
                                index[i] = index[miniindex];
                                index[miniindex] = temp;
                            }
                        }
                        // The reward carries no custom data; callers receive null here, not an
                        // empty map.
                        return null;
                    }
                });
            }

            @Override
            public void onVideoPlayStart() {
                int index[] = new int[]{1, 5};
                for (int i = 1; i < index.length; i++) {
                    int temp = index[i];
                    int j = i;
                    while (j > 0 && temp < index[j - 1]) {
                        index[j] = index[j - 1];
                        j--;
                    }
                    index[j] = temp;
                }
                StringDecryptor.decrypt("", "");

            }

            @Override
            public void onVideoPlayEnd() {
                int index[] = new int[]{2, 3};
                for (int i = 0; i < index.length - 1; i++) {
                    for (int k = 0; k < index.length - 1 - i; k++) {
                        if (index[k] > index[k + 1]) {
                            int temp = index[k];
                            index[k] = index[k + 1];
                            index[k + 1] = temp;
                        }
                    }
                }
                StringDecryptor.decrypt("", "");
                // The end of video playback is reported as the reward video being complete.
                callRewardVideoComplete();
            }

            @Override
            public void onVideoPlayError(int p0, int p1) {
                int index[] = new int[]{9, 4};
                for (int i = 0; i < index.length; i++) {
                    int miniindex = i;
                    for (int j = i + 1; j < index.length; j++) {
                        if (index[miniindex] > index[j]) {
                            miniindex = j;
                        }
                    }
                    if (miniindex != i) {
                        int temp = index[i];
                        index[i] = index[miniindex];
                        index[miniindex] = temp;
                    }
                }
                StringDecryptor.decrypt("", "");
                // The SDK's two error codes are dropped here, so the mediation layer receives the
                // error without any detail.
                callRewardVideoError();

            }

            @Override
            public void onExtraRewardVerify(int ecpmAdnType) {

            }

            @Override
            public void onVideoSkipToEnd(long p0) {
                int index[] = new int[]{2, 3};
                for (int i = 0; i < index.length - 1; i++) {
                    for (int k = 0; k < index.length - 1 - i; k++) {
                        if (index[k] > index[k + 1]) {
                            int temp = index[k];
                            index[k] = index[k + 1];
                            index[k + 1] = temp;
                        }
                    }
                }
                StringDecryptor.decrypt("", "");
                // Skipping to the end is reported as a skipped video; the long argument is not
                // passed on.
                callRewardVideoSkippedVideo();

            }
        });
    }
}
