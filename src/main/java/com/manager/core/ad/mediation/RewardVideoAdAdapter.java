/*
 * Loads and shows rewarded video ads through the ad SDK for one ad unit, as a loader subclass.
 * performLoad requests an ad from an Activity context and stores the returned TTRewardVideoAd in
 * rewardAd, setting the helper's loaded flag. bindAdView then attaches an interaction listener to
 * that stored ad, shows it on the given activity and clears the loaded flag. So performLoad must
 * succeed before bindAdView has anything to show; until then bindAdView does nothing beyond the
 * superclass call.
 */
package com.manager.core.ad.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.manager.core.internal.AdDisplay;
import com.manager.core.pl190.host668.AbstractAdLoader;
import com.zensavo.bb.StringDecryptor;
import app.config2.AppConfig;
import converter.AdResultConverter;

import ycyc.ljlj.mcmc.base_api_net.base_api_bean.NAdError;

public class RewardVideoAdAdapter extends AbstractAdLoader {

    private TTRewardVideoAd rewardAd;
    public static String TAG3 = AppConfig.adId + StringDecryptor.decrypt("", "");
    private TTRewardVideoAd.RewardAdInteractionListener rewardListener;

    public RewardVideoAdAdapter(String adUnitId) {
        super(adUnitId);
    }

    @Override
    protected int getType() {
        return 4;
    }

    @Override
    public void bindAdView(Activity activity, AdDisplay.AdDisplayListener dialogDismiss) {
        // The superclass binding runs first, so its setup is in place before the ad is shown or
        // the loaded flag changes.
        super.bindAdView(activity, dialogDismiss);
        if (isDirty()) {
            if (rewardAd != null) {
                // The listener is set before showRewardVideoAd so that callbacks from this showing
                // reach it; it is also kept in rewardListener.
                rewardAd.setRewardAdInteractionListener(
                        rewardListener = new TTRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onAdShow() {
                                StringDecryptor.decrypt("", "");
                            }

                            @Override
                            public void onAdVideoBarClick() {
                                StringDecryptor.decrypt("", "");
                            }

                            @Override
                            public void onAdClose() {
                                StringDecryptor.decrypt("", "");
                            }

                            /**
                             * 视频播放完成回调
                             */
                            @Override
                            public void onVideoComplete() {
                                StringDecryptor.decrypt("", "");
                            }

                            @Override
                            public void onVideoError() {
                                StringDecryptor.decrypt("", "");
                            }

                            /**
                             * 视频播放完成后，奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量，rewardName：奖励名称
                             */
                            @Override
                            public void onRewardVerify(boolean rewardVerify, int rewardAmount,
                                                       String rewardName, int errorCode, String errorMsg) {
                                StringDecryptor.decrypt("", "");
                            }

                            @Override
                            public void onSkippedVideo() {
                                StringDecryptor.decrypt("", "");
                            }

                            @Override
                            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                                StringDecryptor.decrypt("", "");
                            }
                        }
                );
                rewardAd.showRewardVideoAd(activity);

                if (helper == null) {
                    return;
                }
                // Once shown, the loaded flag is cleared, so a shown ad is not reported as ready
                // again; rewardAd itself still holds the shown instance.
                helper.setAdLoaded(false);
            } else {
                StringDecryptor.decrypt("", "");
            }
        }
    }

    @Override
    public boolean isDirty() {
        // True only when an ad has been stored by a load callback and helper.getContextRef() also
        // returns true; bindAdView shows nothing otherwise.
        return (rewardAd != null && helper.getContextRef());
    }

    @Override
    public boolean isPreloadEnabled() {
        // Always true, for every instance.
        return true;
    }

    @Override
    protected void performLoad(Context context) {

        // Only an Activity context is accepted; any other context is reported through onAdError
        // and no request is sent, so rewardAd keeps its previous value.
        if (!(context instanceof Activity)) {
            onAdError(new NAdError(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
            return;
        }
        // The slot carries this adapter's ad unit id, orientation 1 and a mediation slot with
        // three extra key/value pairs.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(getAdUnitId()).setOrientation(1).setMediationAdSlot(new MediationAdSlot.Builder()
                .setExtraObject(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                .setExtraObject(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                .setExtraObject(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""))
                .build()).build();

        // A new TTAdNative is created from the context on each load rather than reused.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load clears the loaded flag before the SDK code and message are
                // converted into an NAdError for onAdError.
                helper.setAdLoaded(false);
                onAdError(AdResultConverter.toNAdError(code, message));
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // The ad is stored before the flag is set and the report sent, so anything
                // reacting to the loaded state finds rewardAd already filled.
                rewardAd = ttRewardVideoAd;
                helper.setAdLoaded(true);
                sendReport();
            }

            @Override
            public void onRewardVideoCached() {
            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                // The cached callback replaces the stored ad with the cached instance, so
                // bindAdView shows whichever instance arrived last.
                rewardAd = ttRewardVideoAd;
            }
        });
    }
}
