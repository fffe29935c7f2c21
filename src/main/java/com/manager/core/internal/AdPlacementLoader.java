/*
 * Picks an ad entry for a placement from the global ad configuration and loads it, falling back
 * through the placement's other entries in order until one comes back enabled or the list runs
 * out. Both public entry points resolve the first entry through the shared AdRotation index, hand
 * it to AdLoader, and react in the load callback. The showing path binds the ad to the screen and
 * also moves on to the next entry when a shown ad closes. The placement's list, the stored
 * listener and the rotation index live on singletons, so a new request replaces the state left by
 * the previous one.
 */
package com.manager.core.internal;

import android.app.Activity;
import android.view.ViewGroup;

import app.util.LazySingleton;

import com.manager.core.ad.adconfig.JWAdConfig;
import com.manager.core.pl190.host668.TypedConfig;
import com.zensavo.bb.StringDecryptor;

import java.util.List;

import ycyc.ljlj.mcmc.base_api_net.base_api_bean.AdListBean;
import ycyc.ljlj.mcmc.base_api_net.base_api_bean.PlacementBean;

public class AdPlacementLoader {
    public static String TAG = StringDecryptor.decrypt("", "");

    private static LazySingleton<AdPlacementLoader> loaderProvider = new LazySingleton<AdPlacementLoader>() {
        @Override
        protected AdPlacementLoader create() {
            return new AdPlacementLoader();
        }
    };

    /**
     * Entries of the placement last resolved; nextAdBean indexes into it with the rotation's
     * index, so it must stay in step with the list given to AdRotation.
     */
    private List<AdListBean> adList;
    /**
     * Set only by loadAd, so failures on the loadAdWithCallback path reach whichever listener the
     * last loadAd call left, or none.
     */
    private AdStateListener callback;

    private AdPlacementLoader() {
    }

    public static AdPlacementLoader getInstance() {
        return loaderProvider.get();
    }

    /**
     * Stores the listener before resolving, so a missing placement is reported to it at once;
     * otherwise it loads and shows the rotation's current entry.
     */
    public void loadAd(Activity activity, ViewGroup container, String placementId, AdStateListener callback) {
        this.callback = callback;
        AdListBean adListBean = loadAdBeanByPlacement(placementId);
        if (adListBean == null) {
            notifyFailed();
            return;
        }
        showAd(activity, container, adListBean);
    }

    /**
     * Requests without showing: the tracker gets true on the first enabled result, and false when
     * the placement is missing or every remaining entry came back disabled.
     */
    public void loadAdWithCallback(Activity activity, String placementId, EventTracker tracker) {
        AdListBean adListBean = loadAdBeanByPlacement(placementId);
        if (adListBean == null) {
            if (tracker != null) tracker.onResult(false);
            notifyFailed();
            return;
        }
        requestAd(activity, adListBean, tracker);
    }

    /**
     * Returns null for an unknown placement or one with a null or empty list. Otherwise the list
     * goes to AdRotation, which keeps its index for an equal list and restarts at 0 for a
     * different one, so repeated requests on one placement continue from the entry reached
     * earlier.
     */
    private AdListBean loadAdBeanByPlacement(String placementId) {
        JWAdConfig config = JWAdConfig.getInstance();
        PlacementBean placement = config.getPlacement(placementId);
        if (placement != null && placement.adListBeans != null && !placement.adListBeans.isEmpty()) {
            this.adList = placement.adListBeans;
            AdRotation.getInstance().setAdList(placement.adListBeans);
            int index = AdRotation.getInstance().getIndex();
            return adList.get(index);
        }
        return null;
    }

    private void requestAd(Activity activity, AdListBean adListBean, EventTracker tracker) {
        // The callback leads back here through handleAdResult, so entries are tried one after
        // another, never in parallel.
        AdLoader.getInstance().load(activity, adListBean, dto -> {
            handleAdResult(tracker, activity, dto);
        });
    }

    private void handleAdResult(EventTracker tracker, Activity activity, TypedConfig dto) {
        if (Boolean.TRUE.equals(dto.getEnabled())) {
            if (tracker != null) tracker.onResult(true);
        } else {
            // With three entries at index 0, a disabled result moves to index 1 and requests
            // again; at index 2 hasNext is false, so the tracker gets false and failure is
            // reported.
            AdListBean bean = nextAdBean();
            if (bean != null) {
                requestAd(activity, bean, tracker);
            } else {
                StringDecryptor.decrypt("", "");
                if (tracker != null) tracker.onResult(false);
                notifyFailed();
            }
        }
    }

    private void showAd(Activity activity, ViewGroup container, AdListBean adListBean) {
        AdLoader.getInstance().load(activity, adListBean, dto -> {
            showOrFallback(container, activity, dto);
        });
    }

    /**
     * Enabled results are bound to the screen; disabled ones move on to the next entry in the same
     * way as handleAdResult.
     */
    private void showOrFallback(ViewGroup container, Activity activity, TypedConfig dto) {
        if (Boolean.TRUE.equals(dto.getEnabled())) {
            StringDecryptor.decrypt("", "");
            showWithFallback(dto, container, activity);
        } else {
            AdListBean bean = nextAdBean();
            if (bean != null) {
                showAd(activity, container, bean);
            } else {
                StringDecryptor.decrypt("", "");
                notifyFailed();
            }
        }
    }

    /**
     * Returns null at the last entry without moving the index, so the rotation stays on its last
     * position until a reset or a different list.
     */
    private AdListBean nextAdBean() {
        if (AdRotation.getInstance().hasNext()) {
            AdRotation.getInstance().advance();
            int index = AdRotation.getInstance().getIndex();
            return adList.get(index);
        }
        return null;
    }

    /**
     * Ad types 1 and 2 are placed inside the caller's container; any other type is bound through
     * the activity alone.
     */
    public boolean shouldFallback(TypedConfig dto) {
        return dto.getConfig().getAdType() == 2 || dto.getConfig().getAdType() == 1;
    }

    private void showWithFallback(TypedConfig dto, ViewGroup container, Activity activity) {
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(dto.getConfig().getAdType());
        if (shouldFallback(dto)) {
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(dto.getConfig().getTag());
            dto.getConfig().bindAdViewInGroup(activity, container, new AdDisplay.AdDisplayListener() {
                @Override
                public void show() {
                }

                @Override
                public void close() {
                    // Closing a shown ad moves on to the next entry and shows it; after the last
                    // one the index returns to 0 so the next request starts over, and failure is
                    // reported.
                    AdListBean nextBean = nextAdBean();
                    if (nextBean != null) {
                        new StringBuilder().append(StringDecryptor.decrypt("", ""))
                                .append(AdRotation.getInstance().getIndex());
                        showAd(activity, container, nextBean);
                    } else {
                        AdRotation.getInstance().reset();
                        notifyFailed();
                    }
                }

                @Override
                public void update() {

                }
            });
        } else {
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(dto.getConfig().getTag());
            dto.getConfig().bindAdView(activity, new AdDisplay.AdDisplayListener() {
                @Override
                public void show() {
                }

                @Override
                public void close() {
                    // Same close handling as the container branch above.
                    AdListBean nextBean = nextAdBean();
                    if (nextBean != null) {
                        new StringBuilder().append(StringDecryptor.decrypt("", ""))
                                .append(AdRotation.getInstance().getIndex());
                        showAd(activity, container, nextBean);
                    } else {
                        AdRotation.getInstance().reset();
                        notifyFailed();
                    }
                }

                @Override
                public void update() {

                }
            });
        }
    }

    /**
     * Does nothing when no loadAd call has set a listener.
     */
    private void notifyFailed() {
        if (callback != null) {
            callback.onFailed();
        }
    }
}
