// Stand-in for the PIJ ad SDK's device ids source (see PijSDK).
package com.xwuad.sdk.client;

public interface PhoneStateProvider {
    String getAndroidId();

    String getImei();

    String getOaid();
}
