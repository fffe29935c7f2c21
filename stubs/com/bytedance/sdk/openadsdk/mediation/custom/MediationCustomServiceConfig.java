// Stand-in for the CSJ mediation SDK's request to a custom network: its slot id and network name
// (see MediationCustomHost).
package com.bytedance.sdk.openadsdk.mediation.custom;

public class MediationCustomServiceConfig {
    private final String slotId;
    private final String networkName;

    public MediationCustomServiceConfig(String slotId, String networkName) {
        this.slotId = slotId;
        this.networkName = networkName;
    }

    public String getADNNetworkSlotId() {
        return slotId;
    }

    public String getADNNetworkName() {
        return networkName;
    }
}
