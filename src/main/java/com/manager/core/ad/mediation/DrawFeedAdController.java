/*
 * Loads a single vertical-video feed ad through the TTAdSdk mediation layer and later places it
 * into a ViewGroup supplied by the caller. performLoad asks for one ad, keeps the first one
 * returned in drawAd and marks the shared helper as loaded. If the load fails, the error goes to
 * onAdError. bindAdViewInGroup renders only when isDirty is true, and then clears the loaded flag.
 * Express ads are added to the container in an asynchronous render callback, while other ads are
 * built at once through AdViewHelper. Both paths pass show and click events on with the ecpm info
 * from the mediation manager.
 */
package com.manager.core.ad.mediation;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.manager.core.internal.AdDisplay;
import com.manager.core.pl190.host668.AbstractAdLoader;
import com.manager.core.ad.utils.AdViewHelper;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.zensavo.bb.StringDecryptor;
import app.config2.AppConfig;
import app.cyveto.utils.ScreenUtils;
import converter.AdResultConverter;

import java.util.List;

import ycyc.ljlj.mcmc.base_api_net.base_api_bean.NAdError;

/**
 * 穿山甲竖版视频信息流（Draw）
 */
public class DrawFeedAdController extends AbstractAdLoader {
    public static String TAG2 = AppConfig.adId + StringDecryptor.decrypt("", "");

    /**
     * Holds the one ad from the last successful load. It is null until onDrawFeedAdLoad receives a
     * non-empty list, and renderAd, isDirty and release all read it.
     */
    private TTDrawFeedAd drawAd;

    /**
     * Holds the listener that was last registered on drawAd in express mode. Each express render
     * replaces it.
     */
    private MediationExpressRenderListener expressRenderListener;

    public DrawFeedAdController(String adUnitId) {
        super(adUnitId);
    }

    @Override
    protected int getType() {
        return 1;
    }

    @Override
    protected void performLoad(Context context) {

        // The requested width is the full screen width in pixels, and the height is 340 dp
        // converted to pixels, for example 1020 px at density 3. setAdCount(1) matches the
        // callback, which reads only list.get(0). The mediation extras pass a muted autoplay
        // VideoOption, a RequestParameters with download confirm policy 2, and several plain
        // values.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getAdUnitId())
                .setImageAcceptedSize(ScreenUtils.getScreenWidth(context), ScreenUtils.dp2px(context, 340.0F))
                .setAdCount(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject(StringDecryptor.decrypt("", ""),
                                new VideoOption.Builder()
                                        .setAutoPlayMuted(true)
                                        .setAutoPlayPolicy(1)
                                        .build())
                        .setExtraObject(StringDecryptor.decrypt("", ""),
                                new RequestParameters.Builder().downloadAppConfirmPolicy(2)
                                        .build())
                        .setExtraObject(StringDecryptor.decrypt("", ""), true)
                        .setExtraObject(StringDecryptor.decrypt("", ""), 1000)
                        .setExtraObject(StringDecryptor.decrypt("", ""), 2000)
                        .setExtraObject(StringDecryptor.decrypt("", ""), DownAPPConfirmPolicy.NOConfirm)
                        .build())
                .build();

        // A new TTAdNative is created from the given context on every load.
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        adNative.loadDrawFeedAd(adSlot, new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int i, String s) {
                new StringBuilder().append(StringDecryptor.decrypt("", "")).append(i)
                        .append(StringDecryptor.decrypt("", "")).append(s);
                // The SDK's numeric code and message are converted into an NAdError and reported
                // through the base class.
                onAdError(AdResultConverter.toNAdError(i, s));
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                // A null or empty list counts as a failure, so the helper's loaded flag is set
                // only when an ad has actually been stored.
                if (list != null && list.size() > 0) {
                    StringDecryptor.decrypt("", "");
                    drawAd = list.get(0);
                    StringDecryptor.decrypt("", "");
                    helper.setAdLoaded(true);
                    // The report is sent only after drawAd and the loaded flag are both set.
                    sendReport();
                } else {
                    StringDecryptor.decrypt("", "");
                    onAdError(new NAdError(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), "", ""));
                }
            }
        });
    }

    @Override
    public void bindAdViewInGroup(Activity context, ViewGroup adView, AdDisplay.AdDisplayListener dialog) {
        // The base class runs first, even when the guard below ends up rendering nothing.
        super.bindAdViewInGroup(context, adView, dialog);

        // isDirty checks for a stored ad and helper.getContextRef(), but not the loaded flag. A
        // second bind after a render therefore renders the same ad again.
        if (!isDirty()) {
            return;
        }

        renderAd(context, adView);

        // The flag is cleared as soon as rendering starts. In express mode the view may not be
        // attached yet at this point.
        helper.setAdLoaded(false);
    }

    /**
     * 展示广告
     */
    private void renderAd(Context context, ViewGroup adView) {
        if (drawAd == null) {
            StringDecryptor.decrypt("", "");
            return;
        }
        // The context must be an Activity, or this cast throws ClassCastException.
        // bindAdViewInGroup always passes one.
        Activity activity = (Activity) context;
        // The dislike callback is registered before rendering. Its handlers are empty, so picking
        // a dislike option does not remove the view.
        drawAd.setDislikeCallback(activity, createDislikeCallback());
        MediationNativeManager mediationNativeManager = drawAd.getMediationManager();
        // Without a mediation manager, the method returns with the container unchanged and no
        // error reported.
        if (mediationNativeManager == null) {
            return;
        }

        if (mediationNativeManager.isExpress()) {
            expressRenderListener = new MediationExpressRenderListener() {
                @Override
                public void onAdClick() {
                    StringDecryptor.decrypt("", "");
                    // The ecpm info is read when the event fires, so it reflects the ad that was
                    // actually shown.
                    MediationAdEcpmInfo showEcpm = mediationNativeManager.getShowEcpm();
                    onAdClick2(AdResultConverter.toNATAdInfo(showEcpm));
                }

                @Override
                public void onAdShow() {
                    StringDecryptor.decrypt("", "");
                    MediationAdEcpmInfo showEcpm = mediationNativeManager.getShowEcpm();
                    onAdShow2(AdResultConverter.toNATAdInfo(showEcpm));
                }

                @Override
                public void onRenderFail(View view, String message, int errorCode) {
                    new StringBuilder().append(StringDecryptor.decrypt("", "")).append(errorCode)
                            .append(StringDecryptor.decrypt("", "")).append(message);
                    // A render failure becomes a generic NAdError. The view, message and errorCode
                    // are not passed along.
                    onAdError(new NAdError(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), "",
                            StringDecryptor.decrypt("", "")));
                }

                @Override
                public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                    StringDecryptor.decrypt("", "");
                    //过滤容器中可能存在的view
                    View adTemplateView = drawAd.getAdView();
                    // Android throws IllegalStateException when a View that already has a parent
                    // is added elsewhere, so the view is detached first. The container is then
                    // cleared so it holds only this ad.
                    removeFromParent(adTemplateView);
                    adView.removeAllViews();
                    adView.addView(adTemplateView);
                    // Only the express path makes the container visible; the non-express path
                    // leaves its visibility as it is.
                    adView.setVisibility(View.VISIBLE);
                }
            };
            drawAd.setExpressRenderListener(expressRenderListener);
            // The listener is registered before render() so that the render callbacks reach it.
            drawAd.render();
        } else {
            // Non-express ads are built synchronously. onAdCreativeClick is empty, so clicks are
            // reported only through onAdClicked.
            View adTemplateView = AdViewHelper.createNativeView(drawAd, activity, null, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                }

                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    StringDecryptor.decrypt("", "");
                    onAdClick2(AdResultConverter.toNATAdInfo(mediationNativeManager.getShowEcpm()));
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    StringDecryptor.decrypt("", "");
                    onAdShow2(AdResultConverter.toNATAdInfo(mediationNativeManager.getShowEcpm()));
                }
            });
            // If AdViewHelper returns null, the container is left unchanged and no error is
            // reported.
            if (adTemplateView != null) {
                //在重绘之前，把view从其之前的父布局中移除
                removeFromParent(adTemplateView);

                adView.removeAllViews();

                adView.addView(adTemplateView);
            }
        }
    }

    /**
     * Does nothing when the view is null or its parent is not a ViewGroup.
     */
    private void removeFromParent(View v) {
        if (v != null) {
            ViewParent p = v.getParent();
            if (p instanceof ViewGroup) {
                ((ViewGroup) p).removeView(v);
            }
        }
    }

    private TTAdDislike.DislikeInteractionCallback createDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int i, String s, boolean b) {

            }

            @Override
            public void onCancel() {
            }
        };
    }

    @Override
    public boolean isDirty() {
        // The ad counts as bindable when an ad is stored and the helper reports a context.
        return drawAd != null && helper.getContextRef();
    }

    @Override
    public boolean isAdReady() {
        // Always returns true, whether or not an ad has loaded.
        return true;
    }

    @Override
    public void release() {
        super.release();

        if (drawAd != null) {
            // drawAd is destroyed but not set to null, so isDirty can still return true after
            // release.
            drawAd.destroy();
        }

    }
}
