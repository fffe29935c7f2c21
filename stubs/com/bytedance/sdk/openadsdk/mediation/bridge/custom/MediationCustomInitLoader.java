// Stand-in for the CSJ mediation SDK's custom network set-up base (see MediationCustomHost).
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

public abstract class MediationCustomInitLoader {
    private volatile boolean init;

    public abstract String getNetworkSdkVersion();

    public abstract void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> extra);

    public final boolean isInit() {
        return init;
    }

    public final void callInitSuccess() {
        init = true;
        MediationCustomHost.report(this, "callInitSuccess");
    }
}
