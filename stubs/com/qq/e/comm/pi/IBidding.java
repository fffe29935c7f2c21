// Stand-in for the GDT (Tencent) ad SDK's bidding notices of an ad (see GdtStandIn).
package com.qq.e.comm.pi;

public interface IBidding {
    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String adnId);
}
