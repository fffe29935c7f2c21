package com.manager.core.ad.utils;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

/**
 * Builds the view of a self-rendered feed ad: its own view, reporting show and click.
 */
public class AdViewHelper {

    public static View createNativeView(TTNativeAd ad, Activity activity, View convertView,
                                        TTNativeAd.AdInteractionListener listener) {
        View view = ad.getAdView();
        if (view != null) {
            view.setOnClickListener(v -> listener.onAdClicked(v, ad));
            listener.onAdShow(ad);
        }
        return view;
    }
}
