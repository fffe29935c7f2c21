package com.manager.core.ad.adview;

/**
 * A loaded ad that its scope destroys with the page.
 */
public interface AdViewHandle {
    void destory();
}
