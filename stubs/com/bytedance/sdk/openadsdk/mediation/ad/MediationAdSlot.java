// Stand-in for the CSJ mediation request options (see com.bytedance.sdk.openadsdk.TTAdSdk).
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public class MediationAdSlot {
    private final Map<String, Object> extras;
    private final String rewardName;
    private final int rewardAmount;

    MediationAdSlot(Map<String, Object> extras, String rewardName, int rewardAmount) {
        this.extras = extras;
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public Map<String, Object> getExtraObject() {
        return extras;
    }

    public static class Builder {
        private final Map<String, Object> extras = new HashMap<>();
        private String rewardName = "";
        private int rewardAmount;

        public Builder setRewardName(String name) {
            rewardName = name;
            return this;
        }

        public Builder setRewardAmount(int amount) {
            rewardAmount = amount;
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            extras.put(key, value);
            return this;
        }

        /**
         * setMuted, setVolume and setBidNotify ignore their values in this stub, and build()
         * carries none of them, unlike the SDK's builder, whose slot reports them back.
         */
        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setVolume(float volume) {
            return this;
        }

        public Builder setBidNotify(boolean notify) {
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(extras, rewardName, rewardAmount);
        }
    }
}
