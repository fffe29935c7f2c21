package com.talbedor.hqs;

import com.qq.e.comm.pi.IBidding;

/**
 * Tells a GDT ad how its bid ended.
 */
public class HQEventUpload {
    private static final HQEventUpload INSTANCE = new HQEventUpload();

    public static HQEventUpload getInstance() {
        return INSTANCE;
    }

    /** The ad won, at the price. */
    public void successEventReport(IBidding ad, double price) {
        if (ad != null) {
            ad.sendWinNotification((int) price);
        }
    }

    /** The ad lost to the price: the winner's network code and the reason. */
    public void lossEventReport(IBidding ad, double price, int adnCode, int reason) {
        if (ad != null) {
            ad.sendLossNotification((int) price, reason, String.valueOf(adnCode));
        }
    }
}
