// Stand-in for the PIJ ad SDK's ad listener (see com.xwuad.sdk.client.PijSDK).
package com.xwuad.sdk;

public interface OnEventListener<T> {
    void onLoaded(T ad);

    void onLoadFailed(int code, String message);

    void onStatusChanged(Status status);
}
