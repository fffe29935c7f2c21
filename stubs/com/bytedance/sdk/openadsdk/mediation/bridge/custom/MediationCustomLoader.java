// Stand-in for the CSJ mediation SDK's custom ad loader base: the host sets the bidding type and
// render kind; the adapter's load results reach MediationCustomHost.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.Map;

public abstract class MediationCustomLoader {
    private int biddingType;
    private volatile boolean loaded;

    /** Host: 1 for client bidding. */
    public void setBiddingType(int biddingType) {
        this.biddingType = biddingType;
    }

    public int getBiddingType() {
        return biddingType;
    }

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return loaded ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
    }

    public void onDestroy() {
    }

    public final void callLoadSuccess() {
        loaded = true;
        report("callLoadSuccess");
    }

    public final void callLoadSuccess(double price) {
        loaded = true;
        report("callLoadSuccess", price);
    }

    public final void callLoadFail(int code, String message) {
        report("callLoadFail", code, message);
    }

    protected final void report(String call, Object... args) {
        MediationCustomHost.report(this, call, args);
    }
}
