package com.manager.core.ad.single;

/**
 * Told when the reward video flow is over.
 */
public interface RewardCallback {
    void onFinish();
}
