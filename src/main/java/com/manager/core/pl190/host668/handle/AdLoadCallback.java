package com.manager.core.pl190.host668.handle;

import com.manager.core.ad.adview.AdViewHandle;

/**
 * The scope a cursor loads for: told of each loaded ad, of a show, and when the list is done.
 */
public interface AdLoadCallback {
    void onFinish();

    void notifyShow(boolean shown);

    void addListener(AdViewHandle listener);
}
