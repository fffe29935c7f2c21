package com.manager.core.ad.adview;

import android.app.Activity;
import android.view.ViewGroup;

import com.manager.core.pl190.host668.AbstractAdLoader;

import ad.listener.AdStateListener;

import ycyc.ljlj.mcmc.base_api_net.base_api_bean.AdListBean;

/**
 * A loaded ad: shows through its loader, in a container or over the activity.
 */
public interface AdView extends AdViewHandle {
    void setLoader(AbstractAdLoader loader);

    void showInContainer(AdListBean bean, ViewGroup container, Activity activity, AdStateListener listener);

    void showInActivity(AdListBean bean, Activity activity, AdStateListener listener);
}
