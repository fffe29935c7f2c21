/*
 * Keeps one shared map of AdListCursor objects keyed by non-empty strings. It closes each cursor
 * when it is replaced, removed or released, and it is reached through a lazily created singleton.
 */
package com.manager.core.pl190.host668.handle;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PageCache {
    private Map<String, AdListCursor> pages = new HashMap<>();

    /**
     * 获取单例
     */
    public static PageCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 保存页面
     */
    public void putPage(String key, AdListCursor responseCallback) {
        if (!TextUtils.isEmpty(key) && responseCallback != null) {
            // Closes any earlier cursor under the same key before storing the new one, so the
            // replaced cursor is not left open.
            removePage(key);
            pages.put(key, responseCallback);
        }
    }

    /**
     * 释放全部
     */
    public void releaseAll() {
        for (AdListCursor responseCallback : pages.values()) {
            responseCallback.close();
        }
        pages.clear();
    }

    /**
     * 单个页面释放
     */
    public void removePage(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        AdListCursor responseCallback = pages.remove(key);
        if (responseCallback != null) {
            responseCallback.close();
        }
    }

    /**
     * The JVM loads this holder only on the first getInstance call, which is when the instance
     * gets created.
     */
    private static class SingletonHolder {
        public static final PageCache INSTANCE = new PageCache();
    }
}
