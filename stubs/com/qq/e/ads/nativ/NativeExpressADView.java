// Stand-in for the GDT ad SDK's express native ad view (see com.qq.e.comm.pi.GdtStandIn):
// rendered, it holds an "Ad" and reports its exposure when shown; a tap is a click.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.GdtStandIn;
import com.qq.e.comm.pi.IBidding;

import standin.AdPlaceholder;

public class NativeExpressADView extends FrameLayout implements IBidding {
    private final NativeExpressAD.NativeExpressADListener listener;
    private final int ecpm = GdtStandIn.ecpm;
    private final IBidding bidding = new GdtStandIn.Bidding();

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    public int getECPM() {
        return ecpm;
    }

    public void render() {
        addView(AdPlaceholder.create(getContext(), () -> listener.onADClicked(this)));
        listener.onRenderSuccess(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onADExposure(this);
    }

    @Override
    public void sendWinNotification(int price) {
        bidding.sendWinNotification(price);
    }

    @Override
    public void sendLossNotification(int price, int reason, String adnId) {
        bidding.sendLossNotification(price, reason, adnId);
    }
}
