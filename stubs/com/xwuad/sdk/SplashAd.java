// Stand-in for the PIJ ad SDK's splash (see com.xwuad.sdk.client.PijSDK): an "Ad" with a 跳过
// control in its container.
package com.xwuad.sdk;

import android.view.ViewGroup;

import standin.AdPlaceholder;

public class SplashAd extends PijAd {
    public SplashAd(OnEventListener<SplashAd> listener) {
        super(listener);
    }

    public void show(ViewGroup container) {
        AdPlaceholder.inContainer(container, () -> listener.onStatusChanged(Status.CLICKED));
        container.addView(AdPlaceholder.skip(container.getContext(), () -> listener.onStatusChanged(Status.CLOSED)));
        listener.onStatusChanged(Status.EXPOSED);
    }
}
