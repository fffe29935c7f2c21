// Stand-in for the CSJ mediation price info (see com.bytedance.sdk.openadsdk.TTAdSdk): the
// stand-in's own network, the ad's code id, a zero price.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {
    private final String slotId;

    public MediationAdEcpmInfo(String slotId) {
        this.slotId = slotId;
    }

    public String getSdkName() {
        return "stand-in";
    }

    public String getSlotId() {
        return slotId;
    }

    public String getEcpm() {
        return "0";
    }

    public int getReqBiddingType() {
        return 0;
    }
}
