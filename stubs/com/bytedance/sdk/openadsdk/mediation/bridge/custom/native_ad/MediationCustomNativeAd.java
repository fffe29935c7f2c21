// Stand-in for the CSJ mediation SDK's custom native ad base: the adapter fills its texts and
// images (kept: the kinds and the price), and its shows, clicks and renders reach
// MediationCustomHost.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomHost;

import java.util.List;

public abstract class MediationCustomNativeAd {
    private int interactionType;
    private int adImageMode;
    private double biddingPrice;

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setIconUrl(String iconUrl) {
    }

    public void setImageUrl(String imageUrl) {
    }

    public void setSource(String source) {
    }

    public void setPackageName(String packageName) {
    }

    public void setImageWidth(int imageWidth) {
    }

    public void setImageHeight(int imageHeight) {
    }

    public void setInteractionType(int interactionType) {
        this.interactionType = interactionType;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public void setAdImageMode(int adImageMode) {
        this.adImageMode = adImageMode;
    }

    public int getAdImageMode() {
        return adImageMode;
    }

    public void setBiddingPrice(double biddingPrice) {
        this.biddingPrice = biddingPrice;
    }

    public double getBiddingPrice() {
        return biddingPrice;
    }

    public boolean hasDislike() {
        return false;
    }

    public boolean isUseCustomVideo() {
        return false;
    }

    public View getExpressView() {
        return null;
    }

    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        return MediationConstant.AdIsReadyStatus.AD_IS_READY;
    }

    public void render() {
    }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                             List<View> logoViews, MediationViewBinder viewBinder) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public final void callAdShow() {
        MediationCustomHost.report(this, "callAdShow");
    }

    public final void callAdClick() {
        MediationCustomHost.report(this, "callAdClick");
    }

    public final void callRenderSuccess(float width, float height) {
        MediationCustomHost.report(this, "callRenderSuccess", width, height);
    }

    /**
     * Only the code and message reach the host listener in this stub, and the view is dropped,
     * while the SDK's base passes it on with them.
     */
    public final void callRenderFail(View view, int code, String message) {
        MediationCustomHost.report(this, "callRenderFail", code, message);
    }
}
