// Stand-in for the CSJ SDK's set-up options (see TTAdSdk): only the app id is used.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    final String appId;

    TTAdConfig(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder useMediation(boolean useMediation) {
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder allowShowNotify(boolean allow) {
            return this;
        }

        public Builder titleBarTheme(int theme) {
            return this;
        }

        public Builder directDownloadNetworkType(int... types) {
            return this;
        }

        public Builder customController(TTCustomController controller) {
            return this;
        }

        /**
         * Keeps only the app id; the other builder options, which the CSJ SDK applies at set-up,
         * are dropped here.
         */
        public TTAdConfig build() {
            return new TTAdConfig(appId);
        }
    }
}
