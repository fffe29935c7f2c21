// Stand-in for the CSJ mediation SDK's custom rewarded video loader (see MediationCustomLoader).
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;

public abstract class MediationCustomRewardVideoLoader extends MediationCustomLoader {
    public abstract void showAd(Activity activity);

    public final void callRewardVideoAdClick() {
        report("callRewardVideoAdClick");
    }

    public final void callRewardVideoAdClosed() {
        report("callRewardVideoAdClosed");
    }

    public final void callRewardVideoComplete() {
        report("callRewardVideoComplete");
    }

    public final void callRewardVideoError() {
        report("callRewardVideoError");
    }

    public final void callRewardVideoSkippedVideo() {
        report("callRewardVideoSkippedVideo");
    }

    public final void callRewardVideoRewardVerify(MediationRewardItem item) {
        report("callRewardVideoRewardVerify", item);
    }
}
