// Stand-in for the CSJ mediation SDK's custom interstitial loader (see MediationCustomLoader).
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;

public abstract class MediationCustomInterstitialLoader extends MediationCustomLoader {
    public abstract void showAd(Activity activity);

    public final void callInterstitialShow() {
        report("callInterstitialShow");
    }

    public final void callInterstitialAdClick() {
        report("callInterstitialAdClick");
    }

    public final void callInterstitialClosed() {
        report("callInterstitialClosed");
    }

    public final void callInterstitialAdOpened() {
        report("callInterstitialAdOpened");
    }

    public final void callInterstitialAdLeftApplication() {
        report("callInterstitialAdLeftApplication");
    }
}
