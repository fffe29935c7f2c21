// Stand-in for the GDT ad SDK's self-rendered ad request (see com.qq.e.comm.pi.GdtStandIn): one
// ad per request; the video durations change nothing served.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.pi.GdtStandIn;
import com.qq.e.comm.util.AdError;

import java.util.Collections;

import standin.AdPlaceholder;

public class NativeUnifiedAD {
    private final String slotId;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String slotId, NativeADUnifiedListener listener) {
        this.slotId = slotId;
        this.listener = listener;
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void setMinVideoDuration(int seconds) {
    }

    public void loadData(int count) {
        boolean serves = GdtStandIn.serves(slotId);
        AdPlaceholder.onMain(() -> {
            if (serves) {
                listener.onADLoaded(Collections.singletonList(new NativeUnifiedADData()));
            } else {
                listener.onNoAD(new AdError(5004, "no ad"));
            }
        });
    }
}
