// Stand-in for the GDT ad SDK's self-rendered ad events (see com.qq.e.comm.pi.GdtStandIn).
package com.qq.e.ads.nativ;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();
}
