// Stand-in for the Kuaishou ad SDK's request: its slot id (see KsStandIn).
package com.kwad.sdk.api;

public class KsScene {
    final long posId;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder screenOrientation(int orientation) {
            return this;
        }

        public Builder setBackUrl(String url) {
            return this;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
