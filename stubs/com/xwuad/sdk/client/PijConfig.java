// Stand-in for the PIJ ad SDK's set-up options (see PijSDK).
package com.xwuad.sdk.client;

public class PijConfig {
    final String token;

    private PijConfig(String token) {
        this.token = token;
    }

    public static class Builder {
        private String token;

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setAppName(String appName) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setSafeMode(boolean safeMode) {
            return this;
        }

        public Builder setPhoneStateProvider(PhoneStateProvider provider) {
            return this;
        }

        public PijConfig build() {
            return new PijConfig(token);
        }
    }
}
