// Stand-in for the GDT ad SDK's express native ad request (see com.qq.e.comm.pi.GdtStandIn): one
// ad view per request.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.comm.pi.GdtStandIn;
import com.qq.e.comm.util.AdError;

import java.util.Collections;
import java.util.List;

import standin.AdPlaceholder;

public class NativeExpressAD {
    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> views);

        void onNoAD(AdError error);

        void onRenderSuccess(NativeExpressADView view);

        void onRenderFail(NativeExpressADView view);

        void onADExposure(NativeExpressADView view);

        void onADClicked(NativeExpressADView view);

        void onADClosed(NativeExpressADView view);

        void onADLeftApplication(NativeExpressADView view);
    }

    private final Context context;
    private final String slotId;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize size, String slotId, NativeExpressADListener listener) {
        this.context = context;
        this.slotId = slotId;
        this.listener = listener;
    }

    /**
     * count is ignored in this stub, whereas the real SDK may return up to count views in one
     * onADLoaded call.
     */
    public void loadAD(int count) {
        boolean serves = GdtStandIn.serves(slotId);
        AdPlaceholder.onMain(() -> {
            if (serves) {
                listener.onADLoaded(Collections.singletonList(new NativeExpressADView(context, listener)));
            } else {
                listener.onNoAD(new AdError(5004, "no ad"));
            }
        });
    }
}
