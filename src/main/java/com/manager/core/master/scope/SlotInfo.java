package com.manager.core.master.scope;

import android.content.Context;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * One ad slot on a page: the activity it shows in, its placement tag and the container that takes
 * the ad view.
 */
public class SlotInfo {
    private WeakReference<Context> activity;
    private String tag;
    private WeakReference<ViewGroup> container;
    private String extra;

    public WeakReference<Context> getActivity() {
        return activity;
    }

    public void setActivity(WeakReference<Context> activity) {
        this.activity = activity;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public WeakReference<ViewGroup> getContainer() {
        return container;
    }

    public void setContainer(WeakReference<ViewGroup> container) {
        this.container = container;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "SlotInfo(tag=" + tag + ", extra=" + extra + ")";
    }
}
