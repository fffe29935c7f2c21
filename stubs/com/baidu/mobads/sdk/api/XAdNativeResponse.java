// Stand-in for the Baidu ad SDK's served self-rendered ad (see BaiduStandIn): registered in a
// container, it shows an "Ad" there and reports its exposure; a tap is a click.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import standin.AdPlaceholder;

public class XAdNativeResponse implements NativeResponse {
    private final int styleType;
    private final MaterialType materialType;
    private final String appField;

    /** An ad of the style and material; a download ad carries its app's version, publisher and links. */
    public XAdNativeResponse(int styleType, MaterialType materialType, boolean download) {
        this.styleType = styleType;
        this.materialType = materialType;
        this.appField = download ? "app" : "";
    }

    /**
     * Every field is a fixed value here (title "Ad", empty image URLs, zero picture size, null
     * logo and video URLs), unlike ads from the SDK, whose fields carry the creative.
     */
    @Override
    public String getTitle() {
        return "Ad";
    }

    @Override
    public String getImageUrl() {
        return "";
    }

    @Override
    public String getIconUrl() {
        return "";
    }

    @Override
    public String getBrandName() {
        return "";
    }

    @Override
    public int getMainPicWidth() {
        return 0;
    }

    @Override
    public int getMainPicHeight() {
        return 0;
    }

    @Override
    public String getAppPackage() {
        return appField;
    }

    @Override
    public String getAppVersion() {
        return appField;
    }

    @Override
    public String getPublisher() {
        return appField;
    }

    @Override
    public String getAppPrivacyLink() {
        return appField;
    }

    @Override
    public String getAppPermissionLink() {
        return appField;
    }

    @Override
    public int getStyleType() {
        return styleType;
    }

    @Override
    public MaterialType getMaterialType() {
        return materialType;
    }

    @Override
    public String getAdLogoUrl() {
        return null;
    }

    @Override
    public String getBaiduLogoUrl() {
        return null;
    }

    @Override
    public String getVideoUrl() {
        return null;
    }

    @Override
    public String getECPMLevel() {
        return BaiduStandIn.ecpm;
    }

    @Override
    public boolean isAdAvailable(Context context) {
        return true;
    }

    @Override
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        // The click and creative view lists are ignored, and exposure is reported at once instead
        // of when the ad actually becomes visible.
        AdPlaceholder.inContainer((ViewGroup) container, listener::onAdClick);
        listener.onADExposed();
    }
}
