// Stand-in for the Baidu ad SDK's set-up (see BaiduStandIn): an app id starts serving.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import standin.AdPlaceholder;

public class BDAdConfig {
    public interface BDAdInitListener {
        void success();

        void fail();
    }

    private final String appsid;
    private final BDAdInitListener listener;

    private BDAdConfig(String appsid, BDAdInitListener listener) {
        this.appsid = appsid;
        this.listener = listener;
    }

    public void init() {
        boolean ok = appsid != null && !appsid.isEmpty();
        BaiduStandIn.initialised |= ok;
        if (listener != null) {
            AdPlaceholder.onMain(ok ? listener::success : listener::fail);
        }
    }

    public static class Builder {
        private String appsid;
        private BDAdInitListener listener;

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setBDAdInitListener(BDAdInitListener listener) {
            this.listener = listener;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(appsid, listener);
        }
    }
}
