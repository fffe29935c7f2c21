/*
 * Loads a CSJ splash ad through the mediation SDK and shows it in a caller's container, reporting
 * load, show, click, close and error through the inherited AbstractAdLoader callbacks. performLoad
 * builds a screen-sized AdSlot, creates the show listener and starts the request; render success
 * stores the ad in splashAd, which isDirty and bindAdViewInGroup both need. bindAdViewInGroup
 * clears the container, posts refreshTask, attaches the show listener and renders the ad. release
 * destroys the mediation manager and drops the ad, so a new performLoad is needed before anything
 * can be shown again.
 */
package com.manager.core.ad.mediation;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.manager.core.internal.AdDisplay;
import com.manager.core.pl190.host668.AbstractAdLoader;

import com.zensavo.bb.StringDecryptor;
import app.config2.AppConfig;
import converter.AdResultConverter;
import ycyc.ljlj.mcmc.base_api_net.base_api_bean.NATAdInfo;
import ycyc.ljlj.mcmc.base_api_net.base_api_bean.NAdError;
import ycyc.ljlj.mcmc.pl190.host668.MainHandler;
import ycyc.ljlj.mcmc.pl190.host668.ScreenUtils;

public class AdManagerProvider extends AbstractAdLoader {

    // 开屏广告
    private CSJSplashAd splashAd;
    /**
     * Rebuilt by createSplashListener on every performLoad and attached to the ad only at bind
     * time.
     */
    private CSJSplashAd.SplashAdListener splashListener;
    private TTAdNative.CSJSplashAdListener splashLoadListener;

    /**
     * Prefix joined onto the local tag string built in each callback.
     */
    private String logTag = AppConfig.adId + StringDecryptor.decrypt("", "");
    private int retryCount = 0;
    private String extraInfo = "";

    public AdManagerProvider(String adId) {
        super(adId);

    }

    @Override
    protected int getType() {

        return 2;
    }

    @Override
    public void release() {

        // The parent is released first, then the local flag, timeouts and ad are cleared.
        super.release();
        loading2.set(false);
        cancelTimeouts();
        // splashAd is set to null only inside this branch, when both the ad and its mediation
        // manager exist.
        if (splashAd != null && splashAd.getMediationManager() != null) {
            splashAd.getMediationManager().destroy();
            splashAd = null;
        }
    }

    @Override
    public boolean isAdReady() {

        // Reports ready unconditionally; bindAdViewInGroup gates showing on isDirty instead.
        return true;
    }

    @Override
    public void bindAdViewInGroup(Activity activity, ViewGroup container, final AdDisplay.AdDisplayListener dialog) {
        super.bindAdViewInGroup(activity, container, dialog);
        // Nothing is shown unless a rendered ad exists, helper.getContextRef() is true and a
        // container was given.
        if (!isDirty() || container == null) {

            return;
        }
        container.removeAllViews();
        // refreshTask is posted 4000 ms after binding, before the show is attempted, so it runs
        // even if showing fails.
        MainHandler.postDelayed(refreshTask, 4000);
        container.setVisibility(View.VISIBLE);
        StringDecryptor.decrypt("", "");

        // 使用 CSJSplashAd 的 showSplashView 在容器中展示
        if (splashAd == null) {

            return;
        }
        StringDecryptor.decrypt("", "");

        // Attached just before showing so the show, click and close events reach this instance.
        splashAd.setSplashAdListener(splashListener);
        try {
            splashAd.showSplashView(container);
            if (helper == null) {
                return;
            }
            helper.setAdLoaded(false);
        } catch (Exception e) {
            // A failed show is reported as a close with empty info, so the caller's flow still
            // ends.
            onAdClose2(new NATAdInfo());
        }
    }

    @Override
    public boolean isDirty() {

        // Depends on onSplashRenderSuccess having stored the ad; helper is dereferenced here, so
        // it must be set.
        return splashAd != null &&  helper.getContextRef();
    }

    @Override
    public boolean isPreloadEnabled() {

        return true;
    }


    /**
     * 创建 CSJSplashAd 的开屏监听
     */
    private void createSplashListener() {

        // The callbacks read the splashAd field rather than the ad argument they receive.
        splashListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {

                loading2.set(true);

                String tag = logTag + StringDecryptor.decrypt("", "");
                if (splashAd == null) {

                    return;
                }

                loading2.set(true);
                MediationBaseManager manager = splashAd.getMediationManager();
                if (manager == null) {

                    return;
                }
                // If the manager has no eCPM data, the show is not reported and no refresh is
                // scheduled.
                MediationAdEcpmInfo data = manager.getShowEcpm();
                if (data == null) {

                    return;
                }
                onAdShow2(AdResultConverter.toNATAdInfo(data));
                String tag1 = logTag + StringDecryptor.decrypt("", "");

                // Reached only after onAdShow2, so a refresh follows a reported show.
                scheduleRefresh();
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {

                // Types 1, 2 and 3 each report a close with empty info; any other type reports
                // nothing.
                if (closeType == 1) {
                    // 1：点击跳过
                    String tag = logTag + StringDecryptor.decrypt("", "");
                    onAdClose2(new NATAdInfo());
                } else if (closeType == 2) {
                    // 2：点击倒计时结束
                    String tag = logTag + StringDecryptor.decrypt("", "");

                    onAdClose2(new NATAdInfo());
                } else if (closeType == 3) {
                    // 3：触发其他条件跳过，如摇一摇
                    String tag = logTag + StringDecryptor.decrypt("", "");
                    onAdClose2(new NATAdInfo());
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {

                String tag = logTag + StringDecryptor.decrypt("", "");
                if (splashAd == null) {

                    return;
                }
                // Uses the stored ad's manager, so clicks before render success are dropped.
                MediationBaseManager manager = splashAd.getMediationManager();
                if (manager == null) {

                    return;
                }
                onAdClick2(AdResultConverter.toNATAdInfo(manager.getShowEcpm()));
            }
        };
    }

    @Override
    protected void performLoad(Context context) {
        String tag = logTag + StringDecryptor.decrypt("", "");
        // Any non-Activity context is rejected with an error and no request is sent.
        if (!(context instanceof Activity)) {
            onAdError(new NAdError(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "")));
            return;
        }


        AdSlot adSlot = null;
        // The accepted image size is the full screen width and height that ScreenUtils reports.
        adSlot = new AdSlot.Builder().setCodeId(getAdUnitId())
                .setImageAcceptedSize(ScreenUtils.getScreenWidth(context), ScreenUtils.getScreenHeight(context))
                .build();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);

         // A fresh listener replaces the previous one on each load; the request below is given a
         // 3500 ms timeout.
         createSplashListener();
        // 加载回调
        this.splashLoadListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                String tag = logTag + StringDecryptor.decrypt("", "");

                // Load success only marks the helper as loaded and reports; splashAd stays unset
                // until rendering succeeds.
                helper.setAdLoaded(true);
                // 广告获取接口成功返回
                sendReport();
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                String tag = logTag + new StringBuilder().append(StringDecryptor.decrypt("", "")).
                append(error.getCode()).append(StringDecryptor.decrypt("", "")).
               append(error.getMsg()).toString();


                helper.setAdLoaded(false);
                // The SDK's code and message are converted into the loader's error type.
                onAdError(AdResultConverter.toNAdError(error.getCode(), error.getMsg()));
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                String tag = logTag + StringDecryptor.decrypt("", "");
                // Only assignment of splashAd; binding and isDirty rely on it.
                splashAd = ad;
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                String tag = logTag + new StringBuilder().append(StringDecryptor.decrypt("", "")).
                append(error.getCode()).append(StringDecryptor.decrypt("", "")).
               append(error.getMsg()).toString();



                // Render failure clears the loaded flag without calling onAdError and leaves
                // splashAd as it was.
                helper.setAdLoaded(false);
            }
        };

        // 加载广告
        mTTAdNative.loadSplashAd(adSlot, splashLoadListener, 3500);
    }


}
