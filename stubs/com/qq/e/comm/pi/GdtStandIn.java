// Stand-in state of the GDT (Tencent) ad SDK (com.qq.e): it needs no init; an ad is served for a
// non-empty slot id at the eCPM a test sets, and the bidding notices its ads get are kept here.
package com.qq.e.comm.pi;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GdtStandIn {
    /** The eCPM of the ads served. */
    public static volatile int ecpm;
    /** The notices sent, in order: "win price" or "loss price reason adnId". */
    public static final List<String> notices = new CopyOnWriteArrayList<>();

    public static boolean serves(String slotId) {
        return slotId != null && !slotId.isEmpty();
    }

    /** An ad's bidding notices, kept in notices. */
    public static class Bidding implements IBidding {
        @Override
        public void sendWinNotification(int price) {
            notices.add("win " + price);
        }

        @Override
        public void sendLossNotification(int price, int reason, String adnId) {
            notices.add("loss " + price + " " + reason + " " + adnId);
        }
    }
}
