// Stand-in for the Baidu ad SDK's self-rendered ad (see BaiduStandIn, XAdNativeResponse).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.List;

public interface NativeResponse {
    enum MaterialType {
        NORMAL, VIDEO
    }

    interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int code);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    String getTitle();

    String getImageUrl();

    String getIconUrl();

    String getBrandName();

    int getMainPicWidth();

    int getMainPicHeight();

    String getAppPackage();

    String getAppVersion();

    String getPublisher();

    String getAppPrivacyLink();

    String getAppPermissionLink();

    int getStyleType();

    MaterialType getMaterialType();

    String getAdLogoUrl();

    String getBaiduLogoUrl();

    String getVideoUrl();

    String getECPMLevel();

    boolean isAdAvailable(Context context);

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                    AdInteractionListener listener);
}
