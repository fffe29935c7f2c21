// Stand-in for the Baidu ad SDK's express ad (see BaiduStandIn): rendered as an "Ad" view, which
// reports its exposure when shown; a tap is a click.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import standin.AdPlaceholder;

public class ExpressResponse {
    public interface ExpressInteractionListener {
        void onAdExposed();

        void onAdClick();

        void onAdRenderFail(View view, String reason, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }

    private final Context context;
    private ExpressInteractionListener listener;
    private View view;

    ExpressResponse(Context context) {
        this.context = context;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    public String getECPMLevel() {
        return BaiduStandIn.ecpm;
    }

    public boolean isAdAvailable() {
        return true;
    }

    public void render() {
        view = AdPlaceholder.create(context, () -> listener.onAdClick());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdExposed();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        // Render always succeeds here, reporting the fixed sizes -1 and -2 rather than a measured
        // size, and isAdAvailable is always true.
        listener.onAdRenderSuccess(view, -1, -2);
    }

    public View getExpressAdView() {
        return view;
    }
}
