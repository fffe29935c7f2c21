// Stand-in for the CSJ mediation render listener (see com.bytedance.sdk.openadsdk.TTAdSdk).
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

public interface MediationExpressRenderListener {
    void onAdClick();

    void onAdShow();

    void onRenderFail(View view, String message, int errorCode);

    void onRenderSuccess(View view, float width, float height, boolean isExpress);
}
