/*
 * Shows a splash ad at app start, choosing between two paths based on a flag stored in MMKV. When
 * the flag is off, loading is handed to an AutoConfigAdViewScope that is tied to the activity's
 * lifecycle. When the flag is on, the Pangle (CSJ) SDK loads the ad directly, the ad's view is put
 * into the given container, and request, fill and show events are reported to ADTJ. On either
 * path, the caller's SplashFinisher marks the end of the splash step, so the caller can move on.
 */
package app.client.mobile.product.main.cyveto.splash.module;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import app.util.JsonLogger;

import app.config.Settings2;
import app.config2.AppConfig;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.manager.core.ad.single.AdSdkInitializer;
import com.manager.core.master.scope.AdLifecy;
import com.manager.core.master.scope.SlotInfo;
import com.manager.core.master.view.AdStateListener;
import com.manager.core.master.view.AutoConfigAdViewScope;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.UUID;

import timber.log.Timber;
import sdk.ad_tj.ADTJ;
import ycyc.ljlj.mcmc.base_api_net.base_api_bean.NATAdInfo;
import ycyc.ljlj.mcmc.pl190.host668.ScreenUtils;
import cmmo.jiil.brri.StringDecoder;

/**
 * 【业务模块】开屏广告
 * 封装穿山甲 SDK 直接调用逻辑，开屏广告代码位 ID 通过 Settings2.prefix 获取；
 * 开关关闭时交由 AutoConfigAdViewScope 加载。
 */
public class SplashAdHelper {

    /**
     * Called with no arguments when the splash step ends: after the ad closes, on a load or render
     * failure, when the result or view is null, or when the fallback scope completes.
     */
    public interface SplashFinisher {
        void finish();
    }

    /**
     * 本地开屏开关，默认开启
     */
    public static boolean isSplashEnabled() {
        // Reads a boolean from the default MMKV store under a decoded key; if that key has never
        // been written, the default true is returned, so the direct SDK path is used.
        return MMKV.defaultMMKV().decodeBool(StringDecoder.decode("", ""), true);
    }

    /**
     * 重置开屏广告标记
     */
    public static void resetSplashFlag() {
        // Writes false under a decoded key in the default MMKV store; the direct path calls this
        // as its last step.
        MMKV.defaultMMKV().encode(StringDecoder.decode("", ""), false);
    }

    /**
     * 展示开屏广告业务流程
     *
     * @param activity  容器 Activity
     * @param container 插入视图容器
     * @param finisher  任务完成后回调处理
     */
    public void showSplashAd(AppCompatActivity activity, ViewGroup container, SplashFinisher finisher) {
        // 开屏开关关闭或 Activity 为空时不走穿山甲直连
        if (!isSplashEnabled() || activity == null) {
            // A null activity is handled first because both paths need one; the finisher runs at
            // once so the caller is not left waiting.
            if (activity == null) {
                if (finisher != null) finisher.finish();
                return;
            }

            // 交由 AutoConfigAdViewScope 加载，并绑定到 Activity 生命周期
            AdLifecy adLifecy = new AutoConfigAdViewScope();
            SlotInfo slotInfo = new SlotInfo();
            // The activity and container are wrapped in WeakReference, so the slot does not hold
            // strong references to them.
            slotInfo.setActivity(new WeakReference<>(activity));
            slotInfo.setTag(StringDecoder.decode("", ""));
            slotInfo.setContainer(new WeakReference<>(container));
            adLifecy.setupWithView(slotInfo, new AdStateListener() {
                @Override
                public void onComplete() {
                    // Only onComplete ends the step here; the other three listener methods do
                    // nothing.
                    if (finisher != null) {
                        finisher.finish();
                    }
                }

                @Override
                public void notifyShow() {
                }

                @Override
                public void onAdClose() {
                }

                @Override
                public void getListener() {
                }
            });
            // Adding the scope as a lifecycle observer lets it receive the activity's lifecycle
            // events; without this it would get none.
            activity.getLifecycle().addObserver(adLifecy);
            return;
        }

        // 1. 初始化穿山甲 CSJ SDK
        AdSdkInitializer.startAdSdk();

        // The loader is created from the SDK manager only after the start call above, and it is
        // bound to this activity.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        Timber.tag(StringDecoder.decode("", "")).d(StringDecoder.decode("", "") + Settings2.prefix);

        // 2. 构造 AdSlot 配置
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Settings2.prefix)
                .setExpressViewAcceptedSize(ScreenUtils.getScreenWidth(activity),
                        ScreenUtils.getScreenHeight(activity))
                .build();

        // 监测加载请求发送
        String adInstanceId = UUID.randomUUID().toString();

        // The request event uses adInstanceId, while the fill and show events below share a
        // separate reqId created in the load callback.
        ADTJ.onAdReq(adInstanceId, StringDecoder.decode("", ""), null);

        // 3. 加载开屏广告
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // 开屏广告请求成功
                String reqId = UUID.randomUUID().toString();

                // A fill event is reported before the null check, so a null result is still
                // counted and logged.
                ADTJ.onAdFull(reqId, StringDecoder.decode("", ""), null);

                JsonLogger.logLong(AppConfig.adId, StringDecoder.decode("", "") + csjSplashAd);

                // With no ad object there is nothing to show, so the step ends here.
                if (csjSplashAd == null) {
                    if (finisher != null) {
                        finisher.finish();
                    }
                    return;
                }

                // 设置开屏广告交互监听器
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {

                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        JsonLogger.logLong(AppConfig.adId, StringDecoder.decode("", ""));

                        // The show event reuses reqId from the fill event, so the two events can
                        // be matched; NATAdInfo carries the slot ID from Settings2.prefix.
                        ADTJ.onAdShow(reqId, StringDecoder.decode("", ""), new NATAdInfo("", Settings2.prefix, "", 0));
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        // 点击开屏
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                        // 开屏关闭后结束任务
                        if (finisher != null) {
                            // Closing is the normal end of a shown ad, and the only place where a
                            // displayed ad ends the step.
                            finisher.finish();
                        }
                    }
                });

                // 将开屏视图添加到容器中
                View splashView = csjSplashAd.getSplashView();
                if (splashView != null) {
                    // Removing the view first means it is never added twice to this container.
                    container.removeView(splashView);
                    container.addView(splashView);
                    return;
                }

                // 异常回退调用
                if (finisher != null) {
                    // A loaded ad with no view cannot be displayed, so the step ends instead of
                    // waiting for a close that never comes.
                    finisher.finish();
                }
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                JsonLogger.logLong(AppConfig.adId, StringDecoder.decode("", "") + csjAdError.getCode() + StringDecoder.decode("", "") + csjAdError.getMsg() + StringDecoder.decode("", ""));

                // 异常回退调用
                if (finisher != null) {
                    finisher.finish();
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                JsonLogger.logLong(AppConfig.adId, StringDecoder.decode("", ""));

                // 异常回退调用
                if (finisher != null) {
                    finisher.finish();
                }
            }
        }, 5000); // 最多等待 5s

        // Loading is asynchronous, so this and the flag reset below run right after the request is
        // sent, before any callback, whatever the load result turns out to be.
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }

        // 4. 重置开屏标记
        resetSplashFlag();
    }
}
