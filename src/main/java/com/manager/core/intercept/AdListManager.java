/*
 * Keeps the ordered ad entries configured for one placement, plus a position, and dispatches each
 * entry by its type. An entry either opens a registered fullscreen activity, launches a view scene
 * through the navigator, or is loaded as an ad view whose listener chains on to the next entry.
 * The factories look the placement up in JWAdConfig and store the new manager in AdCache under the
 * placement key. Reads and writes of position mostly happen under the instance lock. clear()
 * empties the list and sets a flag that stops later route navigation. A single AdCallback is told
 * of show, close, load, launch and finish events.
 */
package com.manager.core.intercept;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import adlistener.AdListenerAdapter;
import ad.loader.AdLoader;
import app.config2.AppConfig;
import appcontext.AppContextRef;
import app.config.Settings2;
import app.util.JsonLogger;

import com.manager.core.ad.adconfig.JWAdConfig;
import com.manager.core.ad.adview.AdView;
import com.manager.core.ad.config.ActivityRegistry;
import com.manager.core.ad.mbactivity.MBBaseFullscreenActivity;
import com.manager.core.master.scope.SlotInfo;
import com.manager.core.pl190.host668.AdLauncher;
import com.manager.core.pl190.host668.TypedConfig;
import com.manager.core.pl190.host668.handle.AdListCursor;
import com.zensavo.bb.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

import ycyc.ljlj.mcmc.base_api_net.base_api_bean.AdListBean;
import ycyc.ljlj.mcmc.base_api_net.base_api_bean.PlacementBean;
import ycyc.ljlj.mcmc.pl190.host668.ActivityNavigator;
import ycyc.ljlj.mcmc.pl190.host668.ActivityStack;

public class AdListManager {

    /**
     * A copy of the placement's entries, filled once by the constructor and emptied only by
     * clear().
     */
    private final List<AdListBean> adBeans = new ArrayList<>();
    /**
     * Index of the entry that next() will hand out; -1 marks a cleared manager or a start index
     * that was out of range.
     */
    private int position = 0;
    /**
     * Set only in launchActivity, and only when a listener is present at that moment.
     */
    private boolean launched;
    /**
     * Set by clear() and never unset; launchBean checks it so a cleared manager does no further
     * routing.
     */
    private boolean cleared = false;
    /**
     * Only one callback is held, so setListener replaces any earlier one.
     */
    private AdCallback listener;

    /**
     * Intent extra key under which launchActivity passes the placement tag; EXTRA_INDEX carries
     * the cursor index.
     */
    public static final String EXTRA_PLACEMENT_ID = StringDecryptor
            .decrypt("",
                    "");
    public static final String EXTRA_INDEX = StringDecryptor
            .decrypt("",
                    "");
    private static final String TAG = StringDecryptor.decrypt(
            "",
            "");

    /**
     * Returns null when the slot has no tag, or when the placement is unknown or has no entry
     * list. An empty list still yields a manager, for which hasAds() is false.
     */
    @Nullable
    public static AdListManager create(SlotInfo slotInfo) {
        if (slotInfo == null || TextUtils.isEmpty(slotInfo.getTag())) {
            StringDecryptor.decrypt("", "");
            return null;
        }

        PlacementBean placementBean = JWAdConfig
                .getInstance()
                .getPlacement(slotInfo.getTag());
        if (placementBean == null || placementBean.adListBeans == null) {
            StringDecryptor.decrypt("", "");
            return null;
        }

        List<AdListBean> adListBeans = placementBean.adListBeans;
        new StringBuilder()
                .append(StringDecryptor.decrypt("", ""))
                .append(adListBeans.toString());
        AdListManager adListManager = new AdListManager(adListBeans);
        // Stored under the slot tag, the same key createAt uses for its placement id.
        AdCache.getInstance().put(slotInfo.getTag(), adListManager);
        return adListManager;
    }

    /**
     * Builds a manager that starts at a given entry; a negative position or an empty or unknown id
     * returns null.
     */
    public static AdListManager createAt(String placementId, int position) {
        new StringBuilder()
                .append(StringDecryptor.decrypt("", "")).append(placementId)
                .append(StringDecryptor.decrypt("", "")).append(position)
                .append(StringDecryptor.decrypt("", ""));
        if (TextUtils.isEmpty(placementId) || position < 0) {
            StringDecryptor.decrypt("", "");
            return null;
        }
        PlacementBean placementBean = JWAdConfig
                .getInstance()
                .getPlacement(placementId);
        if (placementBean == null || placementBean.adListBeans == null) {
            StringDecryptor.decrypt("", "");
            return null;
        }

        List<AdListBean> adListBeans = placementBean.adListBeans;
        AdListManager adListManager = new AdListManager(adListBeans);
        // An index past the end gives -1 rather than clamping: with two entries and position 5,
        // getCurrentBean() returns null and isActive() is false.
        if (position < adListBeans.size()) {
            adListManager.setPosition(position);
        } else {
            adListManager.setPosition(-1);
        }
        AdCache.getInstance().put(placementId, adListManager);
        return adListManager;
    }

    /**
     * The argument must be non-null; both factories check this first. addAll copies the
     * references, so later changes to the config's list do not affect this one.
     */
    private AdListManager(List<AdListBean> adListBeans) {
        adBeans.addAll(adListBeans);
        new StringBuilder()
                .append(StringDecryptor.decrypt("", "")).append(adListBeans);
    }

    public boolean hasAds() {
        return adBeans != null && adBeans.size() > 0;
    }

    /**
     * The flag is set before the list is emptied, so a route callback still pending sees it.
     * Afterwards reset() moves position back to 0, but getCurrentBean() still returns null because
     * the list is empty.
     */
    public void clear() {
        cleared = true;
        if (adBeans != null) {
            adBeans.clear();
        }
        synchronized (this) {
            position = -1;
        }
    }

    public void setListener(AdCallback adCallback) {
        listener = adCallback;
    }

    public void removeListener(AdCallback adCallback) {
        if (listener == adCallback) {
            listener = null;
        }
    }

    /**
     * True only while position points at an entry. With three entries, position 3 (after the last
     * next()) gives false.
     */
    public boolean isPositionValid() {
        synchronized (this) {
            return position >= 0 && position < adBeans.size();
        }
    }

    /**
     * Checks only for the -1 marker. A position past the end still counts as active.
     */
    public boolean isActive() {
        return position != -1;
    }

    /**
     * With three entries this is true only at position 2; after next() moves position to 3 it is
     * false again.
     */
    public boolean isLast() {
        if (adBeans != null) {
            return position == adBeans.size() - 1;
        }
        return true;
    }

    public boolean isLaunched() {
        return launched;
    }

    public void reset() {
        synchronized (this) {
            position = 0;
        }
    }

    public void setPosition(int i) {
        synchronized (this) {
            position = i;
        }
    }

    public int getPosition() {
        synchronized (this) {
            return position;
        }
    }

    /**
     * Returns the entry at position without moving it, or null when position is -1 or past the
     * end.
     */
    public AdListBean getCurrentBean() {
        synchronized (this) {
            new StringBuilder()
                    .append(StringDecryptor.decrypt("", "")).append(position);
            return position >= 0 && position < adBeans.size() ? adBeans.get(position) : null;
        }
    }

    /**
     * Null at position 0; this is what lets showCurrent treat the first entry as having no
     * predecessor.
     */
    public AdListBean getPreviousBean() {
        synchronized (this) {
            return position > 0 && position < adBeans.size()
                    ? adBeans.get(position - 1) : null;
        }
    }

    /**
     * Returns the entry at position and then advances, so three calls on a three-entry list return
     * entries 0, 1 and 2 and leave position at 3; a fourth call returns null.
     */
    public AdListBean next() {
        synchronized (this) {
            if (position >= 0 && position < adBeans.size()) {
                AdListBean detailsBean = adBeans.get(position);
                position++;
                new StringBuilder()
                        .append(StringDecryptor.decrypt("", "")).append(position);
                return detailsBean;
            }
            return null;
        }
    }

    /**
     * adListBean must be non-null, since its type is read unguarded. A cursor with a negative
     * index is reset before any branch uses its index.
     */
    public void show(AdListCursor cursor, SlotInfo slotInfo, AdListBean adListBean) {
        JsonLogger.logLong(AppConfig.adId,
                StringDecryptor.decrypt("",
                        "") + slotInfo.toString());
        JsonLogger.logLong(AppConfig.adId,
                StringDecryptor.decrypt("",
                        "") + adListBean.toString());
        if (cursor.getIndex() < 0) {
            cursor.reset();
        }
        new StringBuilder()
                .append(StringDecryptor.decrypt("", "")).append(adListBean.getType());
        // The first type test is case-sensitive and the second ignores case. Any type that matches
        // neither goes through showDefault.
        if (TextUtils.equals(adListBean.getType(),
                StringDecryptor.decrypt("",
                        ""))) {
            launchActivity(cursor, slotInfo, adListBean);
        } else if (StringDecryptor.decrypt("",
                        "")
                .equalsIgnoreCase(adListBean.getType())) {
            showWithActivity(cursor, slotInfo, adListBean);
        } else {
            showDefault(cursor, slotInfo, adListBean);
        }
    }

    /**
     * Falls back to onFinish when the slot or entry is missing, or the entry has no view scene, so
     * the caller is not left waiting.
     */
    private void showWithActivity(AdListCursor cursor, SlotInfo slotInfo,
            AdListBean adListBean) {
        if (slotInfo != null
                && adListBean != null
                && !TextUtils.isEmpty(adListBean.getView_scene())) {
            // The slot's held activity is cast to Activity and must still be present here.
            ActivityNavigator.getCallback()
                    .launch((Activity) slotInfo.getActivity().get(),
                            adListBean.getView_scene());
        } else if (listener != null) {
            listener.onFinish();
        }
    }

    /**
     * Loads the entry as an ad view and wires a listener adapter built on the given cursor. That
     * adapter drives the chain: after a result it dispatches the cursor's next entry by type.
     */
    public void showDefault(
            final AdListCursor cursor,
            final SlotInfo slotInfo,
            AdListBean detailsBean) {
        String type = detailsBean.getType();
        new StringBuilder()
                .append(StringDecryptor.decrypt("", "")).append(cursor)
                .append(StringDecryptor.decrypt("", "")).append(slotInfo)
                .append(StringDecryptor.decrypt("", "")).append(detailsBean)
                .append(StringDecryptor.decrypt("", ""));
        // start and onDismiss report to the current listener as each event fires, so a listener
        // swapped in later still gets the events.
        final AdListenerAdapter listenerAdapter = new AdListenerAdapter(cursor) {
            @Override
            public void start() {
                super.start();
                if (listener != null) {
                    listener.onShow();
                }
            }

            @Override
            public void onDismiss() {
                super.onDismiss();
                if (listener != null) {
                    listener.onClose();
                }
                // After the close is reported, the manager's current entry may be preloaded.
                showCurrent();
            }

            @Override
            public void onResult() {
                if (getCursor() != null) {
                    // peek reads the cursor's entry without this class moving it; a null entry
                    // means the chain has run out and only finish is reported.
                    AdListBean detailsBean = getCursor().peek();
                    JsonLogger.logLong(AppConfig.adId,
                            StringDecryptor.decrypt("",
                                "") + getCursor().getIndex() + StringDecryptor.decrypt(
                                                "",
                                        ""));
                    if (detailsBean != null) {
                        new StringBuilder()
                                .append(StringDecryptor.decrypt("", ""))
                                .append(detailsBean.getType());
                        if (StringDecryptor.decrypt("",
                                        "")
                                .equalsIgnoreCase(detailsBean.getType())) {
                            launchActivity(getCursor(), slotInfo, detailsBean);
                        } else if (StringDecryptor
                                .decrypt("",
                                        "")
                                .equalsIgnoreCase(detailsBean.getType())) {
                            showWithActivity(getCursor(), slotInfo, detailsBean);
                        } else {
                            if (listener != null) {
                                listener.onLaunch(false);
                            }
                            StringDecryptor.decrypt("", "");
                            // In this branch the caller is told the launch failed and finished
                            // before the entry is shown, and routing happens only from
                            // AdLauncher's callback.
                            notifyFinish();
                            // Show the next ad directly and route to it once it is closed
                            AdLauncher.getInstance()
                                    .showAdBean((Context) AppContextRef.INSTANCE.getContextRef().get(),
                                            detailsBean,
                                            typedConfig -> launchBean(detailsBean, cursor, slotInfo,
                                                    typedConfig));
                        }
                    } else {
                        notifyFinish();
                        StringDecryptor.decrypt("", "");
                    }
                }
            }

            // Runs when AdLauncher reports back with its config. It navigates to the slot tag's
            // route, passing the entry's route key and the cursor index as extras.
            private void launchBean(final AdListBean detailsBean, final AdListCursor cursor,
                    final SlotInfo slotInfo,
                    final TypedConfig typedConfig) {
                // Skips navigation when clear() ran while the ad was showing.
                if (!AdListManager.this.cleared) {
                    Intent intent = new Intent();
                    intent.putExtra(
                            StringDecryptor.decrypt("",
                                    ""),
                            detailsBean.getRouteKey());
                    intent.putExtra(
                            StringDecryptor.decrypt("",
                                    ""),
                            cursor.getIndex());
                    ActivityNavigator.getCallback()
                            .navigateToRoute(slotInfo.getTag(), intent);
                    new StringBuilder()
                            .append(StringDecryptor.decrypt("", ""))
                            .append(cursor.getIndex());
                } else {
                    StringDecryptor.decrypt("", "");
                }
            }
        };
        // A non-null view means loading succeeded. The view goes to the listener if one is set,
        // and finish is not reported in that case.
        final AdView adView = AdLoader
                .loadAd(slotInfo, detailsBean, listenerAdapter);
        if (adView != null) {
            if (listener != null) {
                listener.onAdLoaded(adView);
                return;
            }
            return;
        }
        new StringBuilder()
                .append(StringDecryptor.decrypt("", "")).append(type)
                .append(StringDecryptor.decrypt("", ""));
        // Reached only when AdLoader returned no view, so the caller still gets a finish.
        notifyFinish();
    }

    private void notifyFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    /**
     * Preloads the view scene of the entry at position, but only while it continues the same
     * placement as the entry before it.
     */
    private void showCurrent() {
        StringDecryptor.decrypt("", "");
        AdListBean currentBean = getCurrentBean();
        AdListBean previousBean = getPreviousBean();
        if (Settings2.flag) {
            new StringBuilder()
                    .append(StringDecryptor.decrypt("", "")).append(currentBean);
            new StringBuilder()
                    .append(StringDecryptor.decrypt("", "")).append(previousBean);
        }
        // Evaluated as current == null || (previous != null && ids differ). Previous "A" and
        // current "A" preloads; previous "A" and current "B" returns; at position 0 there is no
        // previous, so it preloads.
        if (currentBean == null || previousBean != null && !TextUtils
                .equals(previousBean.getPlacementId(), currentBean.getPlacementId())) {
            return;
        }
        AdLauncher.getInstance()
                .preloadAd(ActivityStack.getContext(ActivityStack.getContext()),
                        currentBean.getView_scene(), null);
    }

    /**
     * An empty view scene ends with onFinish. When the registry has no class for the scene, the
     * method returns without any callback.
     */
    private void launchActivity(AdListCursor cursor, SlotInfo slotInfo, AdListBean AdListBean) {
        new StringBuilder()
                .append(StringDecryptor.decrypt("", "")).append(cursor)
                .append(StringDecryptor.decrypt("", "")).append(slotInfo)
                .append(StringDecryptor.decrypt("", "")).append(AdListBean)
                .append(StringDecryptor.decrypt("", ""));
        if (TextUtils.isEmpty(AdListBean.getView_scene())) {
            if (listener != null) {
                listener.onFinish();
            }
            return;
        }
        Class<MBBaseFullscreenActivity> activityClass = ActivityRegistry.INSTANCE
                .getActivityClass(AdListBean.getView_scene());
        new StringBuilder()
                .append(StringDecryptor.decrypt("", "")).append(activityClass);
        // onLaunch(true) is sent before navigation starts, and launched is set in the same step.
        if (activityClass != null) {
            if (listener != null) {
                launched = true;
                listener.onLaunch(true);
            }
            // The intent targets the application context and carries the slot tag and cursor
            // index. Its navigation key is the slot tag, a separator, then the view scene.
            Intent intent = new Intent(ActivityStack.getApplication(), activityClass);
            intent.putExtra(EXTRA_PLACEMENT_ID, slotInfo.getTag());
            intent.putExtra(EXTRA_INDEX, cursor.getIndex());
            ActivityNavigator.getCallback()
                    .navigate(slotInfo.getTag()
                            + StringDecryptor.decrypt("",
                            "")
                            + AdListBean.getView_scene(), intent);
        }
    }
}
