/*
 * Keeps its own list of ad entries for one placement and walks it with an index guarded by the
 * instance lock, so callers can peek, advance or rewind. The factories look the placement up in
 * JWAdConfig, build a cursor and register it in PageCache under the tag. loadAd passes one entry
 * to AdLoader; when loading finishes, the entry at the cursor's current index is shown through
 * AdLauncher, and its result starts an activity for the slot tag. An optional AdLoadCallback
 * receives show, finish and loader-listener notifications, and close makes later show results be
 * ignored.
 */
package com.manager.core.pl190.host668.handle;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.manager.core.ad.adconfig.JWAdConfig;
import com.manager.core.ad.adview.AdView;
import com.manager.core.master.scope.SlotInfo;
import com.manager.core.pl190.host668.AdCallback;
import com.manager.core.pl190.host668.AdLauncher;
import com.manager.core.pl190.host668.TypedConfig;
import com.zensavo.bb.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

import ycyc.ljlj.mcmc.base_api_net.base_api_bean.AdListBean;
import ycyc.ljlj.mcmc.base_api_net.base_api_bean.PlacementBean;
import ycyc.ljlj.mcmc.pl190.host668.ActivityNavigator;
import ycyc.ljlj.mcmc.pl190.host668.ActivityStack;
import ycyc.ljlj.mcmc.pl190.host668.ContextTracker;

public class AdListCursor {

    public static final String ROUTE_KEY_EXTRA = StringDecryptor.decrypt("", "");
    public static final String INDEX_EXTRA = StringDecryptor.decrypt("", "");
    private final List<AdListBean> adList = new ArrayList<>();
    /**
     * Only values in [0, size) point at an entry; -1 marks the cursor as exhausted or closed, and
     * then peek and next return null and hasNext is false.
     */
    private int index = 0;
    /**
     * May stay null; every use checks it first.
     */
    private AdLoadCallback callback;
    private boolean closed = false;

    /**
     * Returns null for an empty tag, a negative index or a placement without a list. For example,
     * with three entries and showIndex 5 the cursor is still created and cached, but with index
     * -1.
     */
    public static AdListCursor forPlacement(String placementTag, int showIndex) {
        if (TextUtils.isEmpty(placementTag) || showIndex < 0) {
            return null;
        }
        AdListCursor ret = null;
        PlacementBean placementBean = JWAdConfig.getInstance().getPlacement(placementTag);
        List<AdListBean> adListBean = null;
        if (placementBean != null) {
            adListBean = placementBean.adListBeans;
        }
        if (adListBean != null) {
            ret = new AdListCursor(adListBean);
            // An index past the end leaves the cursor exhausted
            if (showIndex < adListBean.size()) {
                ret.setIndex(showIndex);
            } else {
                ret.setIndex(-1);
            }
            PageCache.getInstance().putPage(placementTag, ret);
        }
        return ret;
    }

    /**
     * Always starts at index 0. scopeInfo must not be null, since its tag is read first.
     */
    @Nullable
    public static AdListCursor forScope(SlotInfo scopeInfo) {
        String tag = scopeInfo.getTag();
        PlacementBean placementBean = JWAdConfig.getInstance().getPlacement(tag);
        List<AdListBean> adListBean = null;
        if (placementBean != null) {
            adListBean = placementBean.adListBeans;
        }
        if (adListBean != null) {
            AdListCursor ret = new AdListCursor(adListBean);
            PageCache.getInstance().putPage(scopeInfo.getTag(), ret);
            return ret;
        }
        return null;
    }

    /**
     * The entries are added to this cursor's own list, so adding or removing items in the caller's
     * list later does not change it.
     */
    public AdListCursor(List<AdListBean> beans) {
        adList.addAll(beans);
    }

    public void reset() {
        synchronized (AdListCursor.this) {
            index = 0;
        }
    }

    /**
     * 加载广告
     */
    public void prepareAd(AdListCursor cursor, SlotInfo scopeInfo, AdListBean scopeAdBean) {
        if (scopeAdBean != null) {
            if (cursor.index < 0) {
                cursor.reset();
            }
            loadAd(cursor, scopeInfo, scopeAdBean);
        }
    }

    public AdListBean peek() {
        synchronized (AdListCursor.this) {
            if (index >= 0 && index < adList.size()) {
                return adList.get(index);
            } else {
                return null;
            }
        }
    }

    /**
     * Returns the current entry and then advances. With three entries and index 2, it returns the
     * last entry and leaves index at 3, so hasNext becomes false.
     */
    public AdListBean next() {
        synchronized (AdListCursor.this) {
            if (index >= 0 && index < adList.size()) {
                AdListBean adBean = adList.get(index);
                index++;
                return adBean;
            } else {
                return null;
            }
        }
    }

    public boolean hasNext() {
        synchronized (AdListCursor.this) {
            return (index >= 0 && index < adList.size());
        }
    }

    public void loadAd(AdListCursor cursor, SlotInfo scopeInfo, AdListBean adBean) {
        // A null result from the loader means nothing is pending, so finish is reported at once.
        // Otherwise the returned view is handed to the callback as a listener.
        AdView adStateListener = ad.loader.AdLoader.loadAd(scopeInfo, adBean, new AdLoadState.CursorListener(cursor) {
            @Override
            public void onFinish() {
                if (getCursor() != null) {
                    // The entry shown is the one the cursor points at when loading ends, which is
                    // not necessarily the adBean that was loaded.
                    AdListBean loadedAd = getCursor().peek();
                    if (loadedAd != null) {
                        if (AdListCursor.this.callback != null) {
                            // Listeners hear notifyShow(false) and then onFinish before the ad is
                            // shown.
                            AdListCursor.this.callback.notifyShow(false);
                        }
                        AdListCursor.this.notifyFinish();
                        ContextTracker.AppContextRef contextHolder = ContextTracker.AppContextRef.instance;
                        Context context;
                        // Prefer the remembered context, fall back to the activity stack
                        if (contextHolder.getContextReference().get() != null) {
                            context = contextHolder.getContextReference().get();
                        } else {
                            context = ActivityStack.getContext();
                        }
                        AdLauncher.getInstance().showAdBean(context, loadedAd, new AdCallback() {
                            @Override
                            public void onResult(TypedConfig config) {
                                // After close() the show result is dropped, so no activity is
                                // started for a closed cursor.
                                if (AdListCursor.this.closed) {
                                    return;
                                }
                                Intent intent = new Intent();
                                intent.putExtra(StringDecryptor.decrypt("", ""), loadedAd.getRouteKey());
                                // The index is read when the result arrives, so it reflects any
                                // advance made since loading started.
                                intent.putExtra(StringDecryptor.decrypt("", ""), cursor.index);
                                ActivityNavigator.getCallback().startActivity(scopeInfo.getTag(), intent);
                            }
                        });
                    } else {
                        AdListCursor.this.notifyFinish();
                    }
                }
            }
        });
        if (adStateListener != null) {
            if (callback != null) {
                callback.addListener(adStateListener);
            }
        } else {
            notifyFinish();
        }
    }

    private void notifyFinish() {
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void setIndex(int index) {
        synchronized (AdListCursor.this) {
            this.index = index;
        }
    }

    public int getIndex() {
        synchronized (AdListCursor.this) {
            return index;
        }
    }

    /**
     * Clearing the list and setting index to -1 makes every later peek or next return null. The
     * closed flag is never reset.
     */
    public void close() {
        closed = true;
        if (adList != null) {
            adList.clear();
        }
        synchronized (AdListCursor.this) {
            index = -1;
        }
    }

    public void setCallback(AdLoadCallback callback) {
        this.callback = callback;
    }

    /**
     * Only removes the callback if it is the one registered, so a stale owner cannot detach a
     * newer one.
     */
    public void clearCallback(AdLoadCallback callback) {
        if (this.callback == callback) {
            this.callback = null;
        }
    }
}
