// Stand-in for the CSJ SDK's feed ad type (see TTAdSdk).
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeAd {

    View getAdView();

    interface AdInteractionListener {
        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdClicked(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
