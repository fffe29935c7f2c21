/*
 * Base for ad loaders that take part in an interceptor chain and in an observable that broadcasts
 * load success or failure by ad type. Each load goes through doLoad: it finishes at once when
 * isDirty reports an ad on hand, stops when the helper options are visible, and otherwise calls
 * the subclass's performLoad. Results come back through sendReport, onAdError, onAdShow2,
 * onAdClick2 and onAdClose2, which update the view, the listener and the observers. In a chain,
 * the loader's price is compared with the number the request config holds in its timeout field,
 * and the loader names itself provider when it bids higher. When autoRefresh is on, closing starts
 * a new load, and the schedule methods keep at most one delayed close posted on the main handler.
 */
package com.manager.core.pl190.host668;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import app.util.JsonLogger;

import com.manager.core.ad.biding.AdConfig;
import com.manager.core.ad.biding.AdLoadObservable;
import com.manager.core.ad.intercepter.AdInterceptor;
import com.manager.core.internal.AdDisplay;

import com.zensavo.bb.StringDecryptor;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.ad_tj.ADTJ;
import ycyc.ljlj.mcmc.base_api_net.base_api_bean.NATAdInfo;
import ycyc.ljlj.mcmc.base_api_net.base_api_bean.NAdError;
import ycyc.ljlj.mcmc.pl190.host668.ActivityStack;
import ycyc.ljlj.mcmc.pl190.host668.AppConfig;
import ycyc.ljlj.mcmc.pl190.host668.ContextTracker;
import ycyc.ljlj.mcmc.pl190.host668.MainHandler;

public abstract class AbstractAdLoader extends AdLoadObservable implements AdInterceptor
{
    public final String TAG = app.config2.AppConfig.adId;

    public String placementId;
    /**
     * Re-entry guard for handleTimeout: set to true just before a timed close, and cleared again
     * at the start of onAdClose2.
     */
    public AtomicBoolean loading2 = new AtomicBoolean(false);
    /**
     * Gates the follow-up work: failure broadcast in onAdError, show-time saving in onAdShow2 and
     * a fresh load in onAdClose2. scheduleRefresh also does nothing while it is false.
     */
    public boolean autoRefresh = true;
    /**
     * Bound at construction, so cancelTimeouts can remove this exact instance from the main
     * handler.
     */
    public Runnable refreshTask = this::handleTimeout;

    private final String adUnitId;
    private AdDisplay.AdDisplayListener adView;
    /**
     * Callback for the current load only; each doLoad overwrites it, including with null when the
     * load comes from requestAd.
     */
    private AdCallbacks.Callback2 listener;
    private Runnable timeoutTask = null;
    /**
     * Provider the request already held when this loader intercepted it in preload mode.
     */
    private AbstractAdLoader source;

    /**
     * Shared load-state options; volatile because loads and callbacks may touch it from different
     * threads. Its title and message are passed with every show, click and close report.
     */
    public volatile AdParams.Options helper = new AdParams.Options();


    /**
     * Default bid of 0.0; subclasses with a real price override it, and withPrice compares against
     * it.
     */
    public double getPrice() {
        return 0.0;
    }

    public boolean isPreloadEnabled() {
        return false;
    }

    public AbstractAdLoader(String unitId) {
        this.adUnitId = unitId;
    }


    /**
     * Claims the config when it is disabled, or when it is enabled and this price is strictly
     * higher than the stored value. Example: enabled with 1.5 and a price of 2.0 gives provider
     * this and value 2.0; with a price of 1.5 it is returned unchanged. After withDefaultPrice has
     * stored -1.0, even the default 0.0 wins.
     */
    private AdConfig withPrice(AdConfig config) {
        if (config.getEnabled()) {
            if (getPrice() > config.getTimeout()) {
                config.setEnabled(true);
                config.setProvider(this);
                config.setTimeout(getPrice());
                return config;
            }
        } else {
            config.setEnabled(true);
            config.setProvider(this);
            config.setTimeout(getPrice());
        }
        return config;
    }

    /**
     * Claims the config unconditionally and stores -1.0, so any later withPrice call with a price
     * of zero or more outbids it.
     */
    private AdConfig withDefaultPrice(AdConfig config) {
        config.setEnabled(true);
        config.setProvider(this);
        config.setTimeout(-1.0);
        return config;
    }


    /**
     * Adapter that lets load() pass a listener which turns a load result into the observable's
     * success or failure event.
     */
    private void onAdResult(boolean success, String reason) {
        if (success) emitSuccess(getType(), this);
        else emitFailure(getType(), this);
    }

    private void deliverWithPrice(AdInterceptor.Callback callback, AdConfig request, boolean success, String reason) {
        callback.onComplete(withPrice(request).getProvider());
    }

    private void deliverWithDefault(AdInterceptor.Callback callback, AdConfig request, boolean success, String reason) {
        callback.onComplete(withDefaultPrice(request).getProvider());
    }

    private void deliverFromChain(AdInterceptor.Chain chain, AdConfig request, AdInterceptor.Callback callback,
            boolean success, String reason) {
        chain.proceed(withPrice(request), callback);
    }

    public String getTag() {
        return "";
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public int getAdType() {
        return getType();
    }

    public void setAutoRefresh(boolean enable) {
        autoRefresh = enable;
    }

    public boolean isHelperReady() {
        return helper.isVisible();
    }

    public AdParams.Options getHelper() {
        return helper;
    }

    public void setHelperParams(String title, String msg) {
        helper.setTitle(title);
        helper.setMessage(msg);
    }

    public void bindAdView(Activity activity, AdDisplay.AdDisplayListener adView) {
        JsonLogger.logLong(TAG, StringDecryptor.decrypt("", "")
                + activity + StringDecryptor.decrypt("", "") + adView + StringDecryptor.decrypt("", ""));
        this.adView = adView;
    }

    public void bindAdViewInGroup(Activity activity, ViewGroup container, AdDisplay.AdDisplayListener adView) {
        JsonLogger.logLong(TAG, StringDecryptor.decrypt("", "")
                + activity + StringDecryptor.decrypt("", "") + container + StringDecryptor.decrypt("", "") + adView + StringDecryptor.decrypt("", ""));
        this.adView = adView;
    }

    public abstract boolean isDirty();

    public boolean isAdReady() {
        return false;
    }

    public AdDisplay.AdDisplayListener getAdView() {
        return adView;
    }

    /**
     * Passes a null callback, so any listener from an earlier load is dropped.
     */
    public void requestAd(Context context, String placeId) {
        doLoad(context, placeId, null);
    }

    public void loadAd(Context context) {
        requestAd(context, "");
    }

    public void loadWithDefaults(Context ctx, AdCallbacks.Callback2 callback) {
        doLoad(ctx, "", callback);
    }

    public void doLoad(Context ctx, String placeId, AdCallbacks.Callback2 callback) {
        JsonLogger.logLong(TAG, StringDecryptor.decrypt("", "") + ctx + StringDecryptor.decrypt("", "") + placeId + StringDecryptor.decrypt("", "") + callback);
        this.listener = callback;
        this.placementId = placeId;
        JsonLogger.logLong(TAG, StringDecryptor.decrypt("", ""));
        // An ad already on hand counts as success at once, and performLoad is skipped.
        if (isDirty()) {
            JsonLogger.logLong(TAG, StringDecryptor.decrypt("", ""));
            if (callback != null) callback.onResult(true, placeId);
            return;
        }

        // Visible helper options are treated as a load already under way, so the request returns
        // without a callback.
        if (isHelperReady()) {
            JsonLogger.logLong(TAG, StringDecryptor.decrypt("", ""));
            return;
        }
        // Marked before performLoad starts; onAdError and sendReport clear it when the load ends.
        helper.setEnabled(true);
        performLoad(ctx);
    }

    @Override
    public void load() {
        // Observers always get an event: success when an ad is on hand, otherwise the outcome of a
        // new load. Failure is reported at once if the tracked context is no longer alive.
        StringDecryptor.decrypt("", "");
        if (isDirty()) {
            emitSuccess(getType(), this);
        } else if (ActivityStack.isContextAlive(getContextRef()))
            loadWithDefaults(getContextRef().get(), this::onAdResult);
        else emitFailure(getType(), this);
    }

    protected abstract void performLoad(Context context);

    public void release() {
        adView = null;
        listener = null;
    }

    protected abstract int getType();

    @Override
    public void intercept(AdInterceptor.Chain chain, AdInterceptor.Callback callback) {
        // Three paths: when getLoading() and preload are both on, the incoming provider is kept as
        // source and the config gets the -1.0 default price. When only getLoading() is on, this
        // loader completes the callback with its priced claim. Otherwise the priced config is
        // passed down the chain. In each path a missing ad is loaded first, and the result is
        // delivered from the load callback.
        AdConfig request = chain.request();
        if (getLoading()) {
            if (isPreloadEnabled()) {
                setSource(request.getProvider());
                if (isDirty()) callback.onComplete(withDefaultPrice(request).getProvider());
                else
                    loadWithDefaults(request.getContext(), (s, message) -> deliverWithDefault(callback, request, s, message));
            } else if (isDirty()) callback.onComplete(withPrice(request).getProvider());
            else
                loadWithDefaults(request.getContext(), (s, message) -> deliverWithPrice(callback, request, s, message));
        } else if (isDirty()) chain.proceed(withPrice(request), callback);
        else
            loadWithDefaults(request.getContext(), (s, message) -> deliverFromChain(chain, request, callback, s, message));
    }

    // Closes the ad once if the timeout fires before it was closed.
    private void handleTimeout() {
        String tag = app.config2.AppConfig.adId;
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(loading2.get());
        // The flag is set before onAdClose2, which resets it right away, so it blocks only a
        // nested call made while the close runs.
        if (!loading2.get()) {
            loading2.set(true);
            String tag2 = app.config2.AppConfig.adId;
            StringDecryptor.decrypt("", "");
            onAdClose2(new NATAdInfo());
        }
    }

    public void setSource(AbstractAdLoader source) {
        this.source = source;
    }

    public AbstractAdLoader getSource() {
        return source;
    }

    public void onAdError(NAdError error) {
        JsonLogger.logLong(TAG, StringDecryptor.decrypt("", "")
                + error + StringDecryptor.decrypt("", "") + adUnitId);
        // Ends the load state so the next doLoad is not stopped by the helper check.
        helper.setEnabled(false);
        if (getListener() != null) {
            // Reports the failure with the placement saved by the last doLoad.
            getListener().onResult(false, placementId);
        }

        if (autoRefresh) {
            emitFailure(getType(), this);
        }
    }

    public void onAdShow2(NATAdInfo info) {
        JsonLogger.logLong(TAG, StringDecryptor.decrypt("", "")
                + info + StringDecryptor.decrypt("", ""));
        if (getAdView() != null) {
            getAdView().show();
        }
        ADTJ.onAdShow(helper.getTitle(), helper.getMessage(), info);
        if (autoRefresh) {
            // Show time is recorded only for auto-refreshing loaders.
            AdTimeStore.getInstance().saveShowTime();
        }
    }


    public void onAdClose2(NATAdInfo info) {
        // Cleared first so that a later timed close through handleTimeout can run again.
        loading2.set(false);
        if (getAdView() != null) {
            getAdView().close();
        } else {
            Log.e(TAG, StringDecryptor.decrypt("", ""));
        }
        ADTJ.onAdClose(helper.getTitle(), helper.getMessage(), info);
        Log.e(TAG, StringDecryptor.decrypt("", "") + String.valueOf(ContextTracker.AppContextRef.instance.getContextReference()));
        if (autoRefresh) {
            // Reloads with an empty placement and no listener, so the caller of the first load
            // gets no result from this reload.
            requestAd(ActivityStack.getContext(ActivityStack.getContext()), "");
        }
    }

    public void onAdClick2(NATAdInfo info) {
        JsonLogger.logLong(TAG, StringDecryptor.decrypt("", "")
                + info + StringDecryptor.decrypt("", ""));
        if (getAdView() != null) {
            getAdView().update();
        }
        ADTJ.onAdClick(helper.getTitle(), helper.getMessage(), info);
    }

    public void sendReport() {
        JsonLogger.logLong(TAG, StringDecryptor.decrypt("", ""));
        // Extra diagnostic dump, built only when the global flag is set; a JSON error there is
        // printed and the success path still runs.
        if (app.config.Settings2.flag) {
            JSONObject obj = new JSONObject();
            try {
                obj.put(StringDecryptor.decrypt("", ""), getAdUnitId());
                obj.put(StringDecryptor.decrypt("", ""), getTag());
                obj.put(StringDecryptor.decrypt("", ""), isDirty());
                obj.put(StringDecryptor.decrypt("", ""), getPrice());
                JsonLogger.logJson(TAG, StringDecryptor.decrypt("", ""), obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        StringDecryptor.decrypt("", "");
        // Ends the load state before the listener runs, so a new doLoad from inside the callback
        // is not stopped by the helper check.
        helper.setEnabled(false);
        if (getListener() != null) {
            StringDecryptor.decrypt("", "");
            getListener().onResult(true, placementId);
        } else {
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(placementId);
        }
    }

    public AdCallbacks.Callback2 getListener() {
        return listener;
    }

    /**
     * Removes both the bound refresh task and any pending close task from the main handler.
     */
    public void cancelTimeouts() {
        if (refreshTask != null) MainHandler.cancel(refreshTask);
        if (timeoutTask != null) MainHandler.cancel(timeoutTask);
    }

    public void scheduleTimeout() {
        // Cancelled first, so at most one delayed close from this loader is pending.
        cancelTimeouts();
        // Seconds are turned into milliseconds, with 5000 ms when the setting is zero. Example: 3
        // gives 3000 ms, and 0 gives 5000 ms.
        long interval = (AppConfig.pollIntervalSeconds != 0) ? AppConfig.pollIntervalSeconds * 1000L : 5000L;
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(interval);
        timeoutTask = new Runnable() {
            @Override
            public void run() {
                String tag = AbstractAdLoader.this.TAG;
                StringDecryptor.decrypt("", "");
                onAdClose2(new NATAdInfo());
                // Unlike scheduleRefresh, this close also finishes every activity in the stack.
                ActivityStack.finishAll();
            }
        };
        MainHandler.postDelayed(timeoutTask, interval);
    }

    public void scheduleRefresh() {
        // Does nothing without auto-refresh and leaves any pending task as it is.
        if (!autoRefresh) return;
        cancelTimeouts();
        long interval = (AppConfig.pollIntervalSeconds != 0) ? AppConfig.pollIntervalSeconds * 1000L : 5000L;
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(interval);
        timeoutTask = new Runnable() {
            @Override
            public void run() {
                String tag = AbstractAdLoader.this.TAG;
                StringDecryptor.decrypt("", "");
                // This close does not finish activities; with autoRefresh on, onAdClose2 then
                // starts a new load.
                onAdClose2(new NATAdInfo());
            }
        };
        MainHandler.postDelayed(timeoutTask, interval);
    }
}
