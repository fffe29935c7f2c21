// Stand-in for the CSJ SDK's splash ad (see TTAdSdk): shows when its view is attached, a tap
// clicks, "Skip" closes it (close type 1).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {
    private final Context context;
    private final String codeId;
    private SplashAdListener listener;
    private View splashView;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    CSJSplashAd(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        if (splashView == null) {
            // No countdown here: the ad closes only through Skip, whereas the CSJ splash ad can
            // also close on its own when its timer runs out.
            splashView = Placeholder.create(context, () -> {
                if (listener != null) listener.onSplashAdClick(this);
            }, "Skip", () -> {
                if (listener != null) listener.onSplashAdClose(this, 1);
            });
            splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (listener != null) listener.onSplashAdShow(CSJSplashAd.this);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return splashView;
    }

    public void showSplashView(ViewGroup container) {
        container.addView(getSplashView());
    }

    public MediationBaseManager getMediationManager() {
        return new MediationBaseManager(codeId);
    }
}
