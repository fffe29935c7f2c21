/*
 * Keeps one shared cursor over a copied list of ad entries; callers set the list, read the index
 * and step it forward, with index changes guarded by the instance lock.
 */
package com.manager.core.internal;

import java.util.ArrayList;
import java.util.List;

import ycyc.ljlj.mcmc.base_api_net.base_api_bean.AdListBean;

/**
 * 简易轮询替补广告管理器（仅依赖 adList + index），不做优先级/收益。
 * - index：第几个广告
 * - advance()：下一条
 * - reset()：归零
 * - hasNext()/isExhausted()：是否还有下一条
 */
public class AdRotation {

    private volatile int index = 0;

    private List<AdListBean> adList = new ArrayList<>();

    public static AdRotation getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The holder class is initialized on the first getInstance call, giving one instance without
     * explicit locking.
     */
    private static class InstanceHolder {
        private static AdRotation INSTANCE = new AdRotation();
    }

    public void reset() {
        synchronized (this) {
            index = 0;
        }
    }

    public void setAdList(List<AdListBean> adListBeans) {
        // A new list starts from its first ad; the same list goes on where it was
        if (!adList.equals(adListBeans)) {
            reset();
        }
        // Copies into its own list, so later changes to the caller's list are not seen here.
        this.adList.clear();
        this.adList.addAll(adListBeans);
    }

    /**
     * Wraps to 0 past the last entry: with three entries, index 2 becomes 0, not 3.
     */
    public void advance() {
        synchronized (this) {
            if(hasNext()){
                index ++;
            }else {
                reset();
            }
        }
    }

    public int getIndex() {
        synchronized (this) {
            return index;
        }
    }

    /**
     * True while a later entry exists: with three entries, index 1 gives true and index 2 gives
     * false; an empty list always gives false.
     */
    public boolean hasNext() {
        synchronized (this) {
            if ((index + 1) < adList.size()) {
                return true;
            }
            return false;
        }
    }

    public boolean isExhausted() {
        return !hasNext();
    }
}
