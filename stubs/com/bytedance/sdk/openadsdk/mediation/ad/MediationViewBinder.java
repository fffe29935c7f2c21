// Stand-in for the CSJ mediation SDK's ids of a self-rendered ad's views (see MediationCustomHost).
package com.bytedance.sdk.openadsdk.mediation.ad;

/**
 * This stub holds two ids only, while the SDK's binder also binds title, icon and image views.
 */
public class MediationViewBinder {
    public final int logoLayoutId;
    public final int mediaViewId;

    private MediationViewBinder(Builder builder) {
        logoLayoutId = builder.logoLayoutId;
        mediaViewId = builder.mediaViewId;
    }

    public static class Builder {
        private int logoLayoutId;
        private int mediaViewId;

        public Builder logoLayoutId(int id) {
            logoLayoutId = id;
            return this;
        }

        public Builder mediaViewId(int id) {
            mediaViewId = id;
            return this;
        }

        public MediationViewBinder build() {
            return new MediationViewBinder(this);
        }
    }
}
