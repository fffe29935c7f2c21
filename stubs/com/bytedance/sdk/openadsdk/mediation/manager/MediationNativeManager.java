// Stand-in for the CSJ mediation manager of a feed ad (see com.bytedance.sdk.openadsdk.TTAdSdk):
// its ads render themselves.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager extends MediationBaseManager {

    public MediationNativeManager(String slotId) {
        super(slotId);
    }

    public boolean isExpress() {
        return true;
    }
}
