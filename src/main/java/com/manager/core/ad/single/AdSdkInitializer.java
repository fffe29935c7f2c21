/*
 * Starts the TTAdSdk advertising SDK with settings taken from AppConfig, and reports success
 * through an optional callback. initAdSdk first calls TTAdSdk.init with a config that uses
 * AppConfig.path as the app id and AppConfig.host as the app name. It then calls TTAdSdk.start,
 * and the callback is invoked only from the SDK's success hook. startAdSdk is the entry point for
 * callers that pass no callback.
 */
package com.manager.core.ad.single;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.zensavo.bb.StringDecryptor;

import app.config2.AppConfig;
import timber.log.Timber;
import ycyc.ljlj.mcmc.pl190.host668.ActivityStack;

public class AdSdkInitializer {
    public static void initAdSdk(InitCallback listener) {
        TTAdSdk.init(ActivityStack.getApplication(), new TTAdConfig.
                Builder().appId(AppConfig.path)
                .useMediation(true).appName(AppConfig.host)
                .useMediation(true)
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(false).directDownloadNetworkType(4)
                .supportMultiProcess(false).build());
        // init 之后启动 SDK，成功时通知回调
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                // The listener can be null because startAdSdk passes none, so it is checked before
                // use; a failed start reports nothing to it.
                if (listener != null) {
                    listener.onInitSuccess();
                }
            }

            @Override
            public void fail(int code, String msg) {
            }
        });
        Timber.tag(StringDecryptor.decrypt("", "")).d(StringDecryptor.decrypt("", "") + AppConfig.path);
    }

    /**
     * initAdSdk uses its parameter, not this field; the field is only read and written through the
     * getter and setter below.
     */
    InitCallback listener;

    public static void startAdSdk() {
        initAdSdk(null);
    }

    public InitCallback getListener() {
        return listener;
    }

    public void setListener(InitCallback listener) {
        this.listener = listener;
    }

    public interface InitCallback {
        void onInitSuccess();
    }
}
