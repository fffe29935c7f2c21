// Stand-in for the Baidu ad SDK's request parameters: only built and handed to a request as an
// extra; nothing reads them.
package com.baidu.mobads.sdk.api;

public class RequestParameters {

    public static class Builder {
        public Builder downloadAppConfirmPolicy(int policy) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
