// Stand-in for the CSJ mediation SDK's custom full-screen video loader (see MediationCustomLoader).
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;

public abstract class MediationCustomFullVideoLoader extends MediationCustomLoader {
    public abstract void showAd(Activity activity);

    public final void callFullVideoAdShow() {
        report("callFullVideoAdShow");
    }

    public final void callFullVideoAdClick() {
        report("callFullVideoAdClick");
    }

    public final void callFullVideoAdClosed() {
        report("callFullVideoAdClosed");
    }

    public final void callFullVideoComplete() {
        report("callFullVideoComplete");
    }

    public final void callFullVideoError() {
        report("callFullVideoError");
    }

    public final void callAdVideoCache() {
        report("callAdVideoCache");
    }

    public final void callFullVideoRewardVerify(MediationRewardItem item) {
        report("callFullVideoRewardVerify", item);
    }
}
