/*
 * Wraps a NativeExpressADView as a mediation custom native ad whose express view is that same
 * view. Readiness depends only on whether the view is present.
 */
package com.talbedor.hqs;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.qq.e.ads.nativ.NativeExpressADView;

import app.cyveto.utils.ThreadUtils;

/**
 * A GDT express ad: its view is the ad; HQNative's listener reports its render, show and click.
 */
public class HQNativeExpressAd extends MediationCustomNativeAd {
    private final NativeExpressADView expressView;

    public HQNativeExpressAd(NativeExpressADView expressView) {
        this.expressView = expressView;
    }

    @Override
    public boolean hasDislike() {
        // Returns true, so the ad reports that it offers a dislike option.
        return true;
    }

    @Override
    public View getExpressView() {
        return expressView;
    }

    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return expressView != null ? MediationConstant.AdIsReadyStatus.AD_IS_READY
                : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void render() {
        // The render call is passed to ThreadUtils.runInBackgroundThenUi. A null view renders
        // nothing, which matches AD_IS_NOT_READY.
        ThreadUtils.runInBackgroundThenUi(() -> {
            if (expressView != null) {
                expressView.render();
            }
        });
    }
}
