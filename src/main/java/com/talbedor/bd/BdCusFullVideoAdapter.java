/*
 * Bridges a Baidu express interstitial ad into the Pangle mediation layer as a custom full-screen
 * video loader. load builds the Baidu ad object from the slot id in the service config. It
 * attaches a listener that turns Baidu events into the loader's callLoadSuccess, callLoadFail,
 * callFullVideoAdShow, callFullVideoAdClick and callFullVideoAdClosed calls, then starts the
 * request through ThreadUtils. isReadyCondition and showAd read the same ad field, and onDestroy
 * tears it down and clears it. receiveBidResult records each bidding round in two fields, which
 * the next load call attaches to its request as custom parameters, so bid results flow from one
 * load to the following one.
 */
package com.talbedor.bd;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.fullvideo.MediationCustomFullVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.zensavo.bb.StringDecryptor;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import app.cyveto.utils.ThreadUtils;

/**
 * One instance serves one mediation slot. The ad field is replaced on every load and cleared on
 * destroy, so readiness and show have nothing to act on until a load has assigned it.
 */
public class BdCusFullVideoAdapter extends MediationCustomFullVideoLoader
{
    /**
     * The Baidu ad for the current request. It is assigned inside the load runnable, read inside
     * the readiness task and the show runnable, and set back to null by onDestroy. Readiness, show
     * and destroy each check it for null before using it.
     */
    private ExpressInterstitialAd mExpressInterstitialAd;

    private static final String TAG = StringDecryptor.decrypt("", "") + BdCusFullVideoAdapter.class.getSimpleName();

    /**
     * Price from the last receiveBidResult call. It starts at zero and goes out with the next
     * request only when lastShowADN is non-empty.
     */
    private double lastShowEcpm = 0.0D;
    /**
     * Label set by receiveBidResult in its win or loss branch. While it is empty, the next load
     * sends no custom parameters at all, so a request made before any bid result carries none.
     */
    private String lastShowADN = "";

    /**
     * Client bidding is on only when getBiddingType() returns 1. Any other type makes onADLoaded
     * report success without a price.
     */
    public boolean isClientBidding() {
        int[] values = {1, 5};
        for (int i = 1; i < 2; i++) {
            int current = values[i];
            int j = i;
            while (j > 0) {
                int prev = j - 1;
                if (current >= values[prev]) {
                    break;
                }
                values[j] = values[prev];
                j--;
            }
            values[j] = current;
        }
        StringDecryptor.decrypt("", "");
        return getBiddingType() == 1;
    }

    // Readiness is checked on a worker thread and waited for at most 500 ms.
    @Override
    public MediationConstant.AdIsReadyStatus isReadyCondition() {
        int[] values = {6, 8};
        int low = 0;
        if (4 >= values[0]) {
            int high = 1;
            if (4 <= values[1]) {
                while (low <= high) {
                    int mid = (low + high) / 2;
                    if (values[mid] > 4) {
                        high = mid - 1;
                        continue;
                    }
                    if (values[mid] < 4) {
                        low = mid + 1;
                    }
                }
            }
        }
        // The readiness check is submitted as a Callable, so the calling thread only waits on the
        // Future and does not query the Baidu ad itself.
        Future submit = ThreadUtils.submit(
                new Callable<MediationConstant.AdIsReadyStatus>() {

                    @Override
                    public MediationConstant.AdIsReadyStatus call() throws Exception
                    {
                        int[] values = {6, 8};
                        int low = 0;
                        if (4 >= values[0]) {
                            int high = 1;
                            if (4 <= values[1]) {
                                while (low <= high) {
                                    int mid = (low + high) / 2;
                                    if (values[mid] > 4) {
                                        high = mid - 1;
                                        continue;
                                    }
                                    if (values[mid] < 4) {
                                        low = mid + 1;
                                    }
                                }
                            }
                        }
                        // Not ready when load has not yet assigned the ad, when onDestroy has
                        // cleared it, or when the Baidu object itself reports not ready.
                        return mExpressInterstitialAd != null && mExpressInterstitialAd.isReady() ?
                                MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                    }
                }
        );
        try {
            // Blocks for at most 500 ms. If the task is still running by then, get throws
            // TimeoutException, which the catch below turns into AD_IS_NOT_READY.
            MediationConstant.AdIsReadyStatus result = (MediationConstant.AdIsReadyStatus) submit.get(500, TimeUnit.MILLISECONDS);
            // The Callable never returns null itself, but a null from the Future is still mapped
            // to not ready rather than passed on.
            if (result != null) {
                return result;
            }
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        } catch (Exception e) {
            e.printStackTrace();
            return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    /**
     * Each call starts a new request and overwrites the ad field with a fresh Baidu ad built from
     * the network slot id.
     */
    @Override
    public void load(Context context, AdSlot mPangleSlot, MediationCustomServiceConfig mediationCustomServiceConfig) {
        int[] values = {6, 8};
        int low = 0;
        if (4 >= values[0]) {
            int high = 1;
            if (4 <= values[1]) {
                while (low <= high) {
                    int mid = (low + high) / 2;
                    if (values[mid] > 4) {
                        high = mid - 1;
                        continue;
                    }
                    if (values[mid] < 4) {
                        low = mid + 1;
                    }
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        sb.append(context);
        sb.append(StringDecryptor.decrypt("", ""));
        sb.append(mPangleSlot.getMediationAdSlot());
        sb.append(StringDecryptor.decrypt("", ""));
        sb.append(mediationCustomServiceConfig.getADNNetworkSlotId());
        sb.append(StringDecryptor.decrypt("", ""));
        sb.append(mediationCustomServiceConfig.getADNNetworkName());
        // Final copies of the parameters, captured by the anonymous Runnable and listener below.
        // The listener reads the slot id from this copy.
        final MediationCustomServiceConfig mediationCustomServiceConfig2 = mediationCustomServiceConfig;
        final Context mContext = context;
        // Ad creation, listener setup and the load call all happen inside this runnable. Results
        // come back to the mediation layer only through the listener, never as a return value of
        // load.
        ThreadUtils.execute(
                new Runnable() {

                    @Override
                    public void run() {
                        int[] values = {1, 5};
                        for (int i = 1; i < 2; i++) {
                            int current = values[i];
                            int j = i;
                            while (j > 0) {
                                int prev = j - 1;
                                if (current >= values[prev]) {
                                    break;
                                }
                                values[j] = values[prev];
                                j--;
                            }
                            values[j] = current;
                        }
                        // The Baidu ad is keyed by the network slot id from the mediation service
                        // config, not by anything in the AdSlot.
                        mExpressInterstitialAd = new ExpressInterstitialAd(
                                mContext, mediationCustomServiceConfig2.getADNNetworkSlotId());
                        // The listener is attached before load() is called below, so every event
                        // of this request goes to it.
                        mExpressInterstitialAd.setLoadListener(new ExpressInterstitialListener() {

                            // Landing-page close is not forwarded to the mediation layer.
                            @Override
                            public void onLpClosed() {
                            }

                            // Clicks are forwarded as callFullVideoAdClick.
                            @Override
                            public void onAdClick() {
                                int[] values = {1, 5};
                                for (int i = 1; i < 2; i++) {
                                    int current = values[i];
                                    int j = i;
                                    while (j > 0) {
                                        int prev = j - 1;
                                        if (current >= values[prev]) {
                                            break;
                                        }
                                        values[j] = values[prev];
                                        j--;
                                    }
                                    values[j] = current;
                                }
                                StringDecryptor.decrypt("", "");
                                BdCusFullVideoAdapter.this.callFullVideoAdClick();
                            }

                            // A failed request reports callLoadFail with Baidu's own code and
                            // message unchanged.
                            @Override
                            public void onAdFailed(int code, String message) {
                                int[] values = {9, 4};
                                int next;
                                for (int i = 0; i < 1; i = next) {
                                    next = i + 1;
                                    int min = i;
                                    for (int j = next; j < 2; j++) {
                                        if (values[min] > values[j]) {
                                            min = j;
                                        }
                                    }
                                    if (min != i) {
                                        int tmp = values[i];
                                        values[i] = values[min];
                                        values[min] = tmp;
                                    }
                                }
                                StringDecryptor.decrypt("", "");
                                BdCusFullVideoAdapter.this.callLoadFail(code, message);
                            }

                            // No fill is reported exactly like a failure, with Baidu's code and
                            // message passed straight to callLoadFail.
                            @Override
                            public void onNoAd(int code, String message) {
                                int[] values = {2, 3};
                                for (int i = 0; i < 1; i++) {
                                    int next;
                                    for (int j = 0; j < 1 - i; j = next) {
                                        int current = values[j];
                                        next = j + 1;
                                        if (current > values[next]) {
                                            int tmp = values[j];
                                            values[j] = values[next];
                                            values[next] = tmp;
                                        }
                                    }
                                }
                                StringBuilder sb = new StringBuilder();
                                sb.append(StringDecryptor.decrypt("", ""));
                                sb.append(code);
                                sb.append(StringDecryptor.decrypt("", ""));
                                sb.append(message);
                                BdCusFullVideoAdapter.this.callLoadFail(code, message);
                            }

                            // The caching outcome is not reported; load success is signalled only
                            // from onADLoaded.
                            @Override
                            public void onAdCacheSuccess() {
                                int[] values = {6, 8};
                                int low = 0;
                                if (4 >= values[0]) {
                                    int high = 1;
                                    if (4 <= values[1]) {
                                        while (low <= high) {
                                            int mid = (low + high) / 2;
                                            if (values[mid] > 4) {
                                                high = mid - 1;
                                                continue;
                                            }
                                            if (values[mid] < 4) {
                                                low = mid + 1;
                                            }
                                        }
                                    }
                                }
                                StringDecryptor.decrypt("", "");
                            }

                            // A cache failure reports nothing to the mediation layer.
                            @Override
                            public void onAdCacheFailed() {
                                int[] values = {2, 3};
                                for (int i = 0; i < 1; i++) {
                                    int next;
                                    for (int j = 0; j < 1 - i; j = next) {
                                        int current = values[j];
                                        next = j + 1;
                                        if (current > values[next]) {
                                            int tmp = values[j];
                                            values[j] = values[next];
                                            values[next] = tmp;
                                        }
                                    }
                                }
                                StringDecryptor.decrypt("", "");
                            }

                            // Load completion is where the loader reports success, with or without
                            // a price depending on the bidding mode.
                            @Override
                            public void onADLoaded() {
                                int[] values = {9, 4};
                                int next;
                                for (int i = 0; i < 1; i = next) {
                                    next = i + 1;
                                    int min = i;
                                    for (int j = next; j < 2; j++) {
                                        if (values[min] > values[j]) {
                                            min = j;
                                        }
                                    }
                                    if (min != i) {
                                        int tmp = values[i];
                                        values[i] = values[min];
                                        values[min] = tmp;
                                    }
                                }
                                StringBuilder sb = new StringBuilder();
                                sb.append(StringDecryptor.decrypt("", ""));
                                sb.append(mediationCustomServiceConfig2.getADNNetworkSlotId());
                                // In client bidding the mediation layer takes a price with the
                                // success, so the Baidu eCPM string is read and parsed.
                                if (isClientBidding()) {
                                    String ecpmLevel = mExpressInterstitialAd.getECPMLevel();
                                    // An empty or null eCPM fails the load with code -1 instead of
                                    // reporting a success without a price.
                                    if (TextUtils.isEmpty(ecpmLevel)) {
                                        BdCusFullVideoAdapter.this.callLoadFail(-1, StringDecryptor.decrypt("", ""));
                                        return;
                                    }
                                    // A string that is not a number makes parseDouble throw
                                    // NumberFormatException out of this callback, and then neither
                                    // callLoadSuccess nor callLoadFail runs.
                                    double ecpm = Double.parseDouble(ecpmLevel);
                                    // Negative prices are floored at zero. For example, "-3.5"
                                    // parses to -3.5 and is sent as 0.0, while "120.5" goes
                                    // through as 120.5.
                                    if (ecpm < 0.0d) {
                                        ecpm = 0.0d;
                                    }
                                    StringBuilder sb2 = new StringBuilder();
                                    sb2.append(StringDecryptor.decrypt("", ""));
                                    sb2.append(ecpm);
                                    // Success carries the parsed price. The return keeps the
                                    // unpriced success below from also firing.
                                    BdCusFullVideoAdapter.this.callLoadSuccess(ecpm);
                                    return;
                                }
                                // Without client bidding, success is reported with no price.
                                BdCusFullVideoAdapter.this.callLoadSuccess();
                            }

                            // Exposure is forwarded as callFullVideoAdShow, the event the
                            // mediation layer counts as the ad being shown.
                            @Override
                            public void onADExposed() {
                                int[] values = {1, 5};
                                for (int i = 1; i < 2; i++) {
                                    int current = values[i];
                                    int j = i;
                                    while (j > 0) {
                                        int prev = j - 1;
                                        if (current >= values[prev]) {
                                            break;
                                        }
                                        values[j] = values[prev];
                                        j--;
                                    }
                                    values[j] = current;
                                }
                                StringDecryptor.decrypt("", "");
                                BdCusFullVideoAdapter.this.callFullVideoAdShow();
                            }

                            // Closing forwards callFullVideoAdClosed. The ad field is kept until
                            // onDestroy clears it.
                            @Override
                            public void onAdClose() {
                                int[] values = {1, 5};
                                for (int i = 1; i < 2; i++) {
                                    int current = values[i];
                                    int j = i;
                                    while (j > 0) {
                                        int prev = j - 1;
                                        if (current >= values[prev]) {
                                            break;
                                        }
                                        values[j] = values[prev];
                                        j--;
                                    }
                                    values[j] = current;
                                }
                                StringDecryptor.decrypt("", "");
                                BdCusFullVideoAdapter.this.callFullVideoAdClosed();
                            }

                            // Video download success is not forwarded; readiness is polled through
                            // isReadyCondition instead.
                            @Override
                            public void onVideoDownloadSuccess() {
                                int[] values = {2, 3};
                                for (int i = 0; i < 1; i++) {
                                    int next;
                                    for (int j = 0; j < 1 - i; j = next) {
                                        int current = values[j];
                                        next = j + 1;
                                        if (current > values[next]) {
                                            int tmp = values[j];
                                            values[j] = values[next];
                                            values[next] = tmp;
                                        }
                                    }
                                }
                                StringDecryptor.decrypt("", "");
                            }

                            // Video download failure is not forwarded either.
                            @Override
                            public void onVideoDownloadFailed() {
                                int[] values = {2, 3};
                                for (int i = 0; i < 1; i++) {
                                    int next;
                                    for (int j = 0; j < 1 - i; j = next) {
                                        int current = values[j];
                                        next = j + 1;
                                        if (current > values[next]) {
                                            int tmp = values[j];
                                            values[j] = values[next];
                                            values[next] = tmp;
                                        }
                                    }
                                }
                                StringDecryptor.decrypt("", "");
                            }

                            // Exposure failure is not forwarded, so the mediation layer gets no
                            // show callback in that case.
                            @Override
                            public void onADExposureFailed() {
                                int[] values = {2, 3};
                                for (int i = 0; i < 1; i++) {
                                    int next;
                                    for (int j = 0; j < 1 - i; j = next) {
                                        int current = values[j];
                                        next = j + 1;
                                        if (current > values[next]) {
                                            int tmp = values[j];
                                            values[j] = values[next];
                                            values[next] = tmp;
                                        }
                                    }
                                }
                                StringDecryptor.decrypt("", "");
                            }
                        });
                        // Pass the result of the previous bidding round on to the next request.
                        if (!TextUtils.isEmpty(lastShowADN)) {
                            // Two custom extension entries are attached under keys from
                            // StringDecryptor: the stored label, and the stored price turned into
                            // a string by concatenation, so a price of 0.0 is sent as "0.0".
                            RequestParameters mRequestParameters = new RequestParameters.Builder()
                                    .addCustExt(StringDecryptor.decrypt("", ""), lastShowADN)
                                    .addCustExt(StringDecryptor.decrypt("", ""), lastShowEcpm + "")
                                    .build();
                            // These parameters apply only to the new ad object about to load; when
                            // lastShowADN is empty it gets none.
                            mExpressInterstitialAd.setRequestParameters(mRequestParameters);
                        }

                        // Load is the last step, after the listener and any request parameters are
                        // in place on the new object.
                        mExpressInterstitialAd.load();
                    }
                }
        );
    }

    /**
     * Called by the mediation layer with the outcome of a bidding round. It keeps the price and a
     * win or loss label for the next load call.
     */
    @Override
    public void receiveBidResult(boolean win, double lastShowEcpm, int code, Map<String, Object> map) {
        int[] values = {1, 5};
        for (int i = 1; i < 2; i++) {
            int current = values[i];
            int j = i;
            while (j > 0) {
                int prev = j - 1;
                if (current >= values[prev]) {
                    break;
                }
                values[j] = values[prev];
                j--;
            }
            values[j] = current;
        }
        // The superclass handles the result first; the fields set below only affect later
        // requests.
        super.receiveBidResult(win, lastShowEcpm, code, map);
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", ""));
        sb.append(win);
        sb.append(StringDecryptor.decrypt("", ""));
        sb.append(lastShowEcpm);
        sb.append(StringDecryptor.decrypt("", ""));
        sb.append(code);
        sb.append(StringDecryptor.decrypt("", ""));
        sb.append(map);
        sb.append(StringDecryptor.decrypt("", ""));
        // The parameter has the same name as the field, hence the explicit this. The price is
        // stored whether the bid was won or lost.
        this.lastShowEcpm = lastShowEcpm;
        // Win and loss set lastShowADN from different StringDecryptor calls. Whatever value
        // results, the next load sends custom parameters only if it is non-empty.
        if (win) {
            lastShowADN = StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            return;
        }
        lastShowADN = StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    /**
     * Shows the most recently loaded ad in the given activity.
     */
    @Override
    public void showAd(Activity activity) {
        int[] values = {1, 5};
        for (int i = 1; i < 2; i++) {
            int current = values[i];
            int j = i;
            while (j > 0) {
                int prev = j - 1;
                if (current >= values[prev]) {
                    break;
                }
                values[j] = values[prev];
                j--;
            }
            values[j] = current;
        }
        StringDecryptor.decrypt("", "");
        // Final copy so the anonymous runnable can capture the activity.
        final Activity activity2 = activity;
        // The show call is handed to ThreadUtils.runInBackgroundThenUi rather than made directly
        // on the calling thread.
        ThreadUtils.runInBackgroundThenUi(
                new Runnable() {

                    @Override
                    public void run() {
                        int[] values = {2, 3};
                        for (int i = 0; i < 1; i++) {
                            int next;
                            for (int j = 0; j < 1 - i; j = next) {
                                int current = values[j];
                                next = j + 1;
                                if (current > values[next]) {
                                    int tmp = values[j];
                                    values[j] = values[next];
                                    values[next] = tmp;
                                }
                            }
                        }
                        // If load has not yet assigned the ad, or onDestroy has already cleared
                        // it, nothing is shown and no callback is raised.
                        if (mExpressInterstitialAd != null) {
                            mExpressInterstitialAd.show(activity2);
                        }
                    }
                }
        );
    }

    /**
     * Releases the Baidu ad after the superclass has done its own cleanup.
     */
    @Override
    public void onDestroy() {
        int[] values = {1, 5};
        for (int i = 1; i < 2; i++) {
            int current = values[i];
            int j = i;
            while (j > 0) {
                int prev = j - 1;
                if (current >= values[prev]) {
                    break;
                }
                values[j] = values[prev];
                j--;
            }
            values[j] = current;
        }
        super.onDestroy();
        // The release runs in a runnable handed to ThreadUtils.execute, the same way load creates
        // the ad.
        ThreadUtils.execute(
                new Runnable() {

                    @Override
                    public void run() {
                        int[] values = {6, 8};
                        int low = 0;
                        if (4 >= values[0]) {
                            int high = 1;
                            if (4 <= values[1]) {
                                while (low <= high) {
                                    int mid = (low + high) / 2;
                                    if (values[mid] > 4) {
                                        high = mid - 1;
                                        continue;
                                    }
                                    if (values[mid] < 4) {
                                        low = mid + 1;
                                    }
                                }
                            }
                        }
                        // Destroy, then null, so later readiness checks return AD_IS_NOT_READY and
                        // later showAd calls do nothing until the next load assigns a new ad.
                        if (mExpressInterstitialAd != null) {
                            mExpressInterstitialAd.destroy();
                            mExpressInterstitialAd = null;
                        }
                    }
                }
        );
    }
}
