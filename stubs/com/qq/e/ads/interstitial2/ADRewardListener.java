// Stand-in for the GDT ad SDK's reward listener (see com.qq.e.comm.pi.GdtStandIn).
package com.qq.e.ads.interstitial2;

import java.util.Map;

public interface ADRewardListener {
    void onReward(Map<String, Object> reward);
}
