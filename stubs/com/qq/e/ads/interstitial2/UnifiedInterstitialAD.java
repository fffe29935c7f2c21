// Stand-in for the GDT ad SDK's interstitial and full-screen video (see
// com.qq.e.comm.pi.GdtStandIn): an "Ad" over the activity; closing a full-screen video ends it
// and rewards first.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.pi.GdtStandIn;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;

import standin.AdPlaceholder;

public class UnifiedInterstitialAD extends GdtStandIn.Bidding {
    private final String slotId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private ADRewardListener rewardListener;
    private final int ecpm = GdtStandIn.ecpm;
    private volatile boolean valid;

    public UnifiedInterstitialAD(Activity activity, String slotId, UnifiedInterstitialADListener listener) {
        this.slotId = slotId;
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setRewardListener(ADRewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    /**
     * Only onADReceive or onNoAD is called in this stub; the real SDK also reports onVideoCached
     * once a video ad has been cached.
     */
    public void loadAD() {
        boolean serves = GdtStandIn.serves(slotId);
        AdPlaceholder.onMain(() -> {
            if (serves) {
                valid = true;
                listener.onADReceive();
            } else {
                listener.onNoAD(new AdError(5004, "no ad"));
            }
        });
    }

    public void loadFullScreenAD() {
        loadAD();
    }

    public boolean isValid() {
        return valid;
    }

    public int getECPM() {
        return ecpm;
    }

    public void show(Activity activity) {
        if (valid) {
            valid = false;
            AdPlaceholder.overActivity(activity, listener::onADClicked, listener::onADClosed);
            listener.onADExposure();
        }
    }

    public void showFullScreenAD(Activity activity) {
        if (valid) {
            valid = false;
            // Closing always completes the video and grants the reward in this stub, unlike the
            // real SDK, which rewards only when its viewing condition is met.
            AdPlaceholder.overActivity(activity, listener::onADClicked, () -> {
                mediaListener.onVideoComplete();
                rewardListener.onReward(new HashMap<>());
                listener.onADClosed();
            });
            listener.onADExposure();
        }
    }

    public void destroy() {
        valid = false;
    }
}
