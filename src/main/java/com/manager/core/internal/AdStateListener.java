package com.manager.core.internal;

/**
 * Told when no ad of a placement could be shown.
 */
public interface AdStateListener {
    void onFailed();
}
