// Stand-in for the CSJ SDK's load types (see TTAdSdk).
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
