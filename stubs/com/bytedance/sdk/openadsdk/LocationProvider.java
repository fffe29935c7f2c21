// Stand-in for the CSJ SDK's location type (see TTAdSdk).
package com.bytedance.sdk.openadsdk;

public interface LocationProvider {
}
