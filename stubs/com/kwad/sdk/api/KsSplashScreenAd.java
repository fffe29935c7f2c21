// Stand-in for the Kuaishou ad SDK's splash (see KsStandIn): an "Ad" view with a skip control; it
// ends five seconds after it is shown.
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import standin.AdPlaceholder;

public class KsSplashScreenAd extends KsAd {
    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String msg);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }

    KsSplashScreenAd() {
    }

    /**
     * This stub never calls onAdShowError or the download-tip callbacks, which the real SDK fires
     * when showing fails or a download dialog opens.
     */
    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        FrameLayout view = new FrameLayout(context);
        view.addView(AdPlaceholder.create(context, listener::onAdClicked));
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable end = listener::onAdShowEnd;
        view.addView(AdPlaceholder.skip(context, () -> {
            handler.removeCallbacks(end);
            listener.onSkippedAd();
        }));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                enabled = false;
                listener.onAdShowStart();
                handler.postDelayed(end, 5000);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacks(end);
            }
        });
        return view;
    }
}
