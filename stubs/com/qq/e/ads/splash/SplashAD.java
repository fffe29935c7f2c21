// Stand-in for the GDT ad SDK's splash (see com.qq.e.comm.pi.GdtStandIn): fetched, it expires in
// half an hour; shown, an "Ad" with a skip control fills the container and ends after five
// seconds.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.GdtStandIn;
import com.qq.e.comm.util.AdError;

import standin.AdPlaceholder;

public class SplashAD extends GdtStandIn.Bidding {
    private final String slotId;
    private final SplashADListener listener;
    private final int ecpm = GdtStandIn.ecpm;
    private volatile boolean valid;

    public SplashAD(Context context, String slotId, SplashADListener listener, int fetchDelay) {
        this.slotId = slotId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        boolean serves = GdtStandIn.serves(slotId);
        AdPlaceholder.onMain(() -> {
            if (serves) {
                valid = true;
                listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000);
            } else {
                listener.onNoAD(new AdError(5004, "no ad"));
            }
        });
    }

    public boolean isValid() {
        return valid;
    }

    public int getECPM() {
        return ecpm;
    }

    public void showAd(ViewGroup container) {
        if (!valid) {
            return;
        }
        valid = false;
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable end = listener::onADDismissed;
        FrameLayout view = new FrameLayout(container.getContext());
        view.addView(AdPlaceholder.create(container.getContext(), listener::onADClicked));
        view.addView(AdPlaceholder.skip(container.getContext(), () -> {
            handler.removeCallbacks(end);
            listener.onADDismissed();
        }));
        container.addView(view);
        listener.onADPresent();
        listener.onADExposure();
        // The GDT SDK counts the splash down through onADTick; this stub never calls onADTick and
        // just dismisses after 5000 ms unless the skip control ends it first.
        handler.postDelayed(end, 5000);
    }
}
