/*
 * Adapts the Baidu ad SDK's native ads to a mediation SDK's custom native loader. The load method
 * builds a BaiduNativeManager from the config's network slot id, adds an optional image size and
 * the slot's ad id as app sid, and then requests either feed ads or express ads. Each returned
 * response is wrapped in BdNativeExpressAd or BdExpressAd. When client bidding is on, the wrapper
 * is given a price parsed from the response's ECPM level. The outcome goes back through
 * callLoadSuccess or callLoadFail.
 */
package com.talbedor.bd;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.zensavo.bb.StringDecryptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.cyveto.utils.ThreadUtils;

public class BdCusNative extends MediationCustomNativeLoader {
    /**
     * Read only by the Log.e call in the express load path.
     */
    private final static String TAG= StringDecryptor.decrypt("", "") + BdCusNative.class.getSimpleName();

    @Override
    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(Thread.currentThread().getName()).append(StringDecryptor.decrypt("", "")).append(serviceConfig);
        // load returns at once; the manager is built and the request sent inside this runnable,
        // and the result comes back later through the listener callbacks.
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                BaiduNativeManager baiduNativeManager = new BaiduNativeManager(context, serviceConfig.getADNNetworkSlotId());
                // Width and height stay 0 unless the slot gives a positive value, so a slot
                // without a size leaves both at 0.
                int imgWidth = 0;
                if (adSlot.getImgAcceptedWidth() > 0) {
                    imgWidth = adSlot.getImgAcceptedWidth();
                }
                int imgHeight = 0;
                if (adSlot.getImgAcceptedHeight() > 0) {
                    imgHeight = adSlot.getImgAcceptedHeight();
                }
                RequestParameters.Builder requestParametersBuilder = new RequestParameters.Builder();
                // A size is set only when both sides are positive, so 600 by 0 sends a request
                // with no size at all.
                if (imgWidth > 0 && imgHeight > 0) {
                    requestParametersBuilder.setWidth(imgWidth).setHeight(imgHeight);
                }
                // The app sid comes from the slot's ad id, while the placement comes from the
                // service config's slot id.
                baiduNativeManager.setAppSid(adSlot.getAdId());
                // The feed check runs first, so when both isNativeAd and isExpressRender are true,
                // the feed path is used.
                if (isNativeAd()) {
                    StringDecryptor.decrypt("", "");
                    baiduNativeManager.loadFeedAd(requestParametersBuilder.build(), new BaiduNativeManager.FeedAdListener() {
                        @Override
                        public void onNativeFail(int i, String s, NativeResponse nativeResponse) {
                            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(i).append(StringDecryptor.decrypt("", "")).append(s);
                            // The SDK's error code and message are passed through unchanged.
                            callLoadFail(i, s);
                        }

                        @Override
                        public void onNoAd(int i, String s, NativeResponse nativeResponse) {
                            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(i).append(StringDecryptor.decrypt("", "")).append(s);
                            // Having no ad fill is reported as a load failure with the SDK's own
                            // code.
                            callLoadFail(i, s);
                        }

                        @Override
                        public void onVideoDownloadSuccess() {
                            StringDecryptor.decrypt("", "");
                        }

                        @Override
                        public void onVideoDownloadFailed() {
                            StringDecryptor.decrypt("", "");
                        }

                        @Override
                        public void onLpClosed() {
                            StringDecryptor.decrypt("", "");
                        }

                        @Override
                        public void onNativeLoad(List<NativeResponse> nativeResponses) {
                            StringDecryptor.decrypt("", "");
                            // Wrapped ads are collected so the mediation layer gets them all in
                            // one success call.
                            List<MediationCustomNativeAd> ads = new ArrayList<>();
                            for (NativeResponse response : nativeResponses){
                                BdNativeExpressAd ad = new BdNativeExpressAd(context,adSlot, response);
                                if ( isClientBidding()){
                                    // A single response with an empty ECPM level fails the whole
                                    // load with code -1 and returns, so ads already wrapped in
                                    // this batch are dropped and success is never reported.
                                    if (TextUtils.isEmpty(response.getECPMLevel())) {
                                        callLoadFail(-1, "empty ECPM level");
                                        return;
                                    }
                                    // A level that is not a number makes parseDouble throw a
                                    // NumberFormatException out of this callback. A negative
                                    // result is raised to 0, so "-5" becomes 0.0 while "12.5"
                                    // stays 12.5.
                                    double  price = Double.parseDouble(response.getECPMLevel());
                                    if (price < 0){
                                        price = 0;
                                    }
                                    new StringBuilder().append(StringDecryptor.decrypt("", "")).append(price);
                                    ad.setBiddingPrice(price);
                                }
                                ads.add(ad);
                            }
                            // An empty response list still reports success, with an empty list.
                            callLoadSuccess(ads);
                        }
                    });
                } else if (isExpressRender()) {
                    StringDecryptor.decrypt("", "");
                    baiduNativeManager.loadExpressAd(requestParametersBuilder.build(), new BaiduNativeManager.ExpressAdListener() {
                        @Override
                        public void onNativeLoad(List<ExpressResponse> list) {
                            StringDecryptor.decrypt("", "");
                            List<MediationCustomNativeAd> ads = new ArrayList<>();
                            for (ExpressResponse response : list){
                                // Unlike the feed wrapper, BdExpressAd is built from the context
                                // and response only, without the slot.
                                BdExpressAd ad = new BdExpressAd(context,response);
                                if ( isClientBidding()){
                                    // The empty-level rule here matches the feed path: one bad
                                    // response fails the whole batch with -1.
                                    if (TextUtils.isEmpty(response.getECPMLevel())) {
                                        callLoadFail(-1, "empty ECPM level");
                                        return;
                                    }
                                    double  price = Double.parseDouble(response.getECPMLevel());
                                    if (price < 0){
                                        price = 0;
                                    }
                                    // The final price is logged at error level under TAG before it
                                    // is set on the ad.
                                    Log.e(TAG , StringDecryptor.decrypt("", "")+ price);
                                    ad.setBiddingPrice(price);
                                }
                                ads.add(ad);
                            }
                            callLoadSuccess(ads);
                        }

                        @Override
                        public void onNoAd(int i, String s, ExpressResponse expressResponse) {
                            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(i).append(StringDecryptor.decrypt("", "")).append(s);
                            callLoadFail(i, s);
                        }

                        @Override
                        public void onLpClosed() {
                            StringDecryptor.decrypt("", "");
                        }

                        // Video download events on the express path are ignored and trigger no
                        // callback.
                        @Override
                        public void onVideoDownloadSuccess() {
                        }

                        @Override
                        public void onVideoDownloadFailed() {
                        }

                        @Override
                        public void onNativeFail(int i, String s, ExpressResponse expressResponse) {
                            StringDecryptor.decrypt("", "");
                            // The failure code and message reach the mediation layer unchanged.
                            callLoadFail(i, s);
                        }
                    });
                } else {
                    // If neither render mode is set, no request is made and neither
                    // callLoadSuccess nor callLoadFail is called.
                    StringDecryptor.decrypt("", "");
                }

            }
        });
    }

    /**
     * Client bidding means a bidding type of exactly 1; any other value skips ECPM parsing and
     * leaves the ads unpriced.
     */
    public boolean isClientBidding() {
        return getBiddingType() == 1;
    }
    @Override
    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        // Win and loss results are only handed to the superclass and are not passed on to the
        // Baidu responses.
        super.receiveBidResult(win,winnerPrice,loseReason,extra);

    }
}
