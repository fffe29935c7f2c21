// Stand-in for the GDT ad SDK's self-rendered ad (see com.qq.e.comm.pi.GdtStandIn): bound to a
// container, it shows an "Ad" there and reports its exposure; a tap is a click.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.pi.GdtStandIn;

import java.util.List;

import standin.AdPlaceholder;

public class NativeUnifiedADData extends GdtStandIn.Bidding {
    private final int ecpm = GdtStandIn.ecpm;
    private NativeADEventListener listener;

    NativeUnifiedADData() {
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDesc() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public String getImgUrl() {
        return "";
    }

    public int getECPM() {
        return ecpm;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    public void bindAdToView(Context context, ViewGroup container, List<View> clickViews) {
        AdPlaceholder.inContainer(container, listener::onADClicked);
        listener.onADExposed();
    }
}
