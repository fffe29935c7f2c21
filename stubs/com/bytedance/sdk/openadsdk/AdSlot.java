// Stand-in for the CSJ SDK's ad request (see TTAdSdk): the code id decides whether an ad comes.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public class AdSlot {
    private final String codeId;
    private final MediationAdSlot mediationAdSlot;
    private final int imgAcceptedWidth;
    private final int imgAcceptedHeight;

    AdSlot(String codeId, MediationAdSlot mediationAdSlot, int imgAcceptedWidth, int imgAcceptedHeight) {
        this.codeId = codeId;
        this.mediationAdSlot = mediationAdSlot;
        this.imgAcceptedWidth = imgAcceptedWidth;
        this.imgAcceptedHeight = imgAcceptedHeight;
    }

    public String getCodeId() {
        return codeId;
    }

    public MediationAdSlot getMediationAdSlot() {
        return mediationAdSlot;
    }

    public String getAdId() {
        return codeId;
    }

    public int getImgAcceptedWidth() {
        return imgAcceptedWidth;
    }

    public int getImgAcceptedHeight() {
        return imgAcceptedHeight;
    }

    /** The reward's name, from the MediationAdSlot the host sets; "" without one. */
    public String getRewardName() {
        return mediationAdSlot == null ? "" : mediationAdSlot.getRewardName();
    }

    /** The reward's amount, from the MediationAdSlot the host sets; 0 without one. */
    public int getRewardAmount() {
        return mediationAdSlot == null ? 0 : mediationAdSlot.getRewardAmount();
    }

    public static class Builder {
        private String codeId;
        private MediationAdSlot mediationAdSlot;
        private int imgAcceptedWidth;
        private int imgAcceptedHeight;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            imgAcceptedWidth = width;
            imgAcceptedHeight = height;
            return this;
        }

        /**
         * Express view size, ad count, orientation and load type are dropped here, though the CSJ
         * SDK uses them to shape the request.
         */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot slot) {
            this.mediationAdSlot = slot;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId, mediationAdSlot, imgAcceptedWidth, imgAcceptedHeight);
        }
    }
}
