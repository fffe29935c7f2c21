// Stand-in for the CSJ SDK's draw feed ad (see TTAdSdk): render() answers render success with
// its view; the view shows when attached, a tap clicks.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTDrawFeedAd implements TTNativeAd {
    private final Context context;
    private final String codeId;
    private MediationExpressRenderListener renderListener;
    private View adView;

    TTDrawFeedAd(Context context, String codeId) {
        this.context = context;
        this.codeId = codeId;
    }

    /**
     * In this stub the activity and callback are dropped, so no dislike choice is ever reported,
     * whereas the SDK keeps the callback for its dislike dialog.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public MediationNativeManager getMediationManager() {
        return new MediationNativeManager(codeId);
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.renderListener = listener;
    }

    public void render() {
        TTAdSdk.post(() -> {
            if (renderListener != null) renderListener.onRenderSuccess(getAdView(), -1, -2, true);
        });
    }

    @Override
    public View getAdView() {
        if (adView == null) {
            adView = Placeholder.create(context, () -> {
                if (renderListener != null) renderListener.onAdClick();
            }, "Close", () -> {
            });
            adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (renderListener != null) renderListener.onAdShow();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return adView;
    }

    public void destroy() {
        adView = null;
    }
}
