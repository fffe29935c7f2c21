/*
 * Loads a TTAdSdk rewarded video for the code id Settings2.suffix and shows it once it is cached,
 * reporting show, click and close events to ADTJ under one random request id. loadRewardVideo sets
 * up the SDK and sends the request. onRewardVideoAdLoad stores the ad in rewardVideoAd, and the
 * cached callback that receives an ad posts showRewardVideo to MainHandler. showRewardVideo
 * registers listeners, displays the ad and clears the field. The RewardCallback's onFinish ends
 * the flow on a load error, on the cached callback without an ad, on close, or on skip.
 */
package com.manager.core.ad.single.csj;

import android.app.Activity;
import android.os.Bundle;

import app.util.JsonLogger;
import app.config.Settings2;
import app.config2.AppConfig;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.manager.core.ad.AdSdkManager;
import com.manager.core.ad.single.RewardCallback;
import com.zensavo.bb.StringDecryptor;

import java.util.UUID;

import sdk.ad_tj.ADTJ;
import sdk.ad_tj.AdINfo;
import ycyc.ljlj.mcmc.base_api_net.base_api_bean.NATAdInfo;
import ycyc.ljlj.mcmc.pl190.host668.ActivityStack;
import ycyc.ljlj.mcmc.pl190.host668.MainHandler;

public class RewardVideoLoader {

    /**
     * Filled by onRewardVideoAdLoad and set back to null after showing; showRewardVideo relies on
     * the load callback having filled it before the cached callback runs.
     */
    TTRewardVideoAd rewardVideoAd;

    /**
     * 加载激励视频（带回调）
     */
    public void loadRewardVideo(Activity activity, RewardCallback callback) {
        // Runs AdSdkManager's init with the application before TTAdSdk.getAdManager is used for
        // the request.
        AdSdkManager.initAdSdk(ActivityStack.getApplication());
        JsonLogger.logLong(AppConfig.adId, StringDecryptor.decrypt("", "") +  Settings2.suffix);
        TTAdSdk.getAdManager().createAdNative(activity).loadRewardVideoAd(new AdSlot.Builder()
                .setCodeId(Settings2.suffix)
                .setAdLoadType(TTAdLoadType.LOAD)// 标注本次请求为实时加载
                .setOrientation(TTAdConstant.VERTICAL)// 竖屏播放
                .build(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                JsonLogger.logLong( AppConfig.adId, StringDecryptor.decrypt("", "") + code + StringDecryptor.decrypt("", "") + message);
                // A load failure still calls onFinish, so the caller learns that the flow has
                // ended even though no ad will appear.
                if(callback != null) callback.onFinish();
            }

            // 广告加载成功，保存实例
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                JsonLogger.logLong(AppConfig.adId, StringDecryptor.decrypt("", ""));
                /** 用于展示激励视频广告时，使用广告实例对象进行后续操作 */
                rewardVideoAd = ad;
            }

            // 无参的缓存回调，只结束流程
            @Override
            public void onRewardVideoCached() {
                JsonLogger.logLong(AppConfig.adId, StringDecryptor.decrypt("", ""));
                if(callback != null) callback.onFinish();
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                JsonLogger.logLong( AppConfig.adId, StringDecryptor.decrypt("", ""));


                // A new UUID for each cached ad links the full, show, click and close reports of
                // this single impression.
                String requestId = UUID.randomUUID().toString();
                ADTJ.onAdFull(requestId, StringDecryptor.decrypt("", ""), new AdINfo());

                // Display is posted through MainHandler rather than run directly inside the SDK
                // callback.
                MainHandler.post(() -> {
                    showRewardVideo(requestId, callback, activity);
                });
            }
        });
    }

    private void showRewardVideo(String requestId, RewardCallback callback, Activity activity) {
        // Null when no ad was stored or the stored ad was already shown; in that case only a log
        // entry is written and the callback is not called.
        if (rewardVideoAd != null) {
            // 注册互动监听器
            rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    StringDecryptor.decrypt("", "");

                    // Show, click and close each send a new NATAdInfo that carries only
                    // Settings2.suffix and zero, under the same requestId.
                    ADTJ.onAdShow(requestId, StringDecryptor.decrypt("", ""), new NATAdInfo("", Settings2.suffix, "", 0));
                }

                @Override
                public void onAdVideoBarClick() {
                    ADTJ.onAdClick(requestId, StringDecryptor.decrypt("", ""), new NATAdInfo("", Settings2.suffix, "", 0));
                }

                @Override
                public void onAdClose() {
                    ADTJ.onAdClose(requestId, StringDecryptor.decrypt("", ""), new NATAdInfo("", Settings2.suffix, "", 0));

                    // Closing reports to ADTJ first and then ends the caller's flow.
                    if(callback != null) callback.onFinish();
                }

                @Override
                public void onSkippedVideo() {
                    // A skip ends the flow without any ADTJ report.
                    if(callback != null) callback.onFinish();
                }

                // The completion, video error and reward hooks do nothing, so no reward result
                // reaches the caller.
                @Override
                public void onVideoComplete() {
                }

                @Override
                public void onVideoError() {
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                }

                @Override
                public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                }
            });

            // 展示激励视频（用户可见广告）
            rewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, StringDecryptor.decrypt("", ""));
            // Cleared right after showing so that a later call to showRewardVideo cannot show this
            // instance again.
            rewardVideoAd = null;
        } else {
            JsonLogger.logLong( AppConfig.adId, StringDecryptor.decrypt("", ""));
        }

    }
}
