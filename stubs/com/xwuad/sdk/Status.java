// Stand-in for the PIJ ad SDK's ad states (see com.xwuad.sdk.client.PijSDK).
package com.xwuad.sdk;

public enum Status {
    EXPOSED, CLICKED, TICK, CLOSED, ERROR
}
