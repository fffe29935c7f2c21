/*
 * Adapts a GDT NativeUnifiedADData to the mediation layer's custom native ad. The constructor
 * copies its title, description, icon and image URLs into the base class and routes its exposure
 * and click events to callAdShow and callAdClick. registerView later binds the data to the
 * container the host supplies.
 */
package com.talbedor.hqs;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

/**
 * A GDT self-rendered ad: its texts and images from the data; registered, the data binds to the
 * host's container and reports its exposure and clicks.
 */
public class HQNativeAd extends MediationCustomNativeAd {
    private final Context context;
    private final NativeUnifiedADData adData;

    public HQNativeAd(Context context, NativeUnifiedADData adData, AdSlot adSlot) {
        this.context = context;
        this.adData = adData;
        setTitle(adData.getTitle());
        setDescription(adData.getDesc());
        setIconUrl(adData.getIconUrl());
        setImageUrl(adData.getImgUrl());
        // The listener is set here in the constructor, so events from the view bound later reach
        // the mediation callbacks.
        adData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                callAdShow();
            }

            @Override
            public void onADClicked() {
                callAdClick();
            }
        });
    }

    @Override
    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                             List<View> logoViews, MediationViewBinder viewBinder) {
        // Only the container and clickViews are handed to GDT; the other view lists and the binder
        // are not passed on.
        adData.bindAdToView(context, container, clickViews);
    }
}
