// Stand-in for the CSJ mediation SDK's custom native loader (see MediationCustomLoader).
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import java.util.List;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomLoader;

public abstract class MediationCustomNativeLoader extends MediationCustomLoader {
    private boolean nativeAd;
    private boolean expressRender;

    /** Host: a self-rendered or an express ad. */
    public void setRenderKind(boolean nativeAd, boolean expressRender) {
        this.nativeAd = nativeAd;
        this.expressRender = expressRender;
    }

    public boolean isNativeAd() {
        return nativeAd;
    }

    public boolean isExpressRender() {
        return expressRender;
    }

    public final void callLoadSuccess(List<? extends MediationCustomNativeAd> ads) {
        report("callLoadSuccess", ads);
    }
}
