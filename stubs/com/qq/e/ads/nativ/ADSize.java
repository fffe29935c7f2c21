// Stand-in for the GDT ad SDK's express ad size (see com.qq.e.comm.pi.GdtStandIn).
package com.qq.e.ads.nativ;

public class ADSize {
    public ADSize(int width, int height) {
    }
}
