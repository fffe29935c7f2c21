// Stand-in for the Baidu ad SDK's settings (see BaiduStandIn).
package com.baidu.mobads.sdk.api;

public class AdSettings {
    public static String getSDKVersion() {
        return "9.37";
    }
}
