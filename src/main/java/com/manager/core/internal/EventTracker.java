package com.manager.core.internal;

/**
 * Told whether a placement's ad loaded.
 */
public interface EventTracker {
    void onResult(boolean success);
}
