// Stand-in for the Baidu ad SDK's native ad requests (see BaiduStandIn): one self-rendered or
// express ad per request.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import standin.AdPlaceholder;

public class BaiduNativeManager {
    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> responses);

        void onNativeFail(int code, String message, NativeResponse response);

        void onNoAd(int code, String message, NativeResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> responses);

        void onNativeFail(int code, String message, ExpressResponse response);

        void onNoAd(int code, String message, ExpressResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    private final Context context;
    private final String slotId;

    public BaiduNativeManager(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }

    public void setAppSid(String appSid) {
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        // Fill is decided locally by BaiduStandIn rather than by the ad server as in the Baidu
        // SDK, and a served request always yields exactly one ad; setAppSid and the request
        // parameters are ignored.
        boolean serves = BaiduStandIn.serves(slotId);
        AdPlaceholder.onMain(() -> {
            if (serves) {
                listener.onNativeLoad(Collections.singletonList(new XAdNativeResponse(0, NativeResponse.MaterialType.NORMAL, false)));
            } else {
                listener.onNoAd(-1, "no ad", null);
            }
        });
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        boolean serves = BaiduStandIn.serves(slotId);
        AdPlaceholder.onMain(() -> {
            if (serves) {
                listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context)));
            } else {
                listener.onNoAd(-1, "no ad", null);
            }
        });
    }
}
