package com.manager.core.pl190.host668;

/**
 * Answers an ad load with its result.
 */
public interface AdCallback {
    void onResult(TypedConfig config);
}
