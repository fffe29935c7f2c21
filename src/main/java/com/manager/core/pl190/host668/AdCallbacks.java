package com.manager.core.pl190.host668;

public class AdCallbacks {

    /**
     * Answers a loader's load: whether an ad came, and the placement it was asked for.
     */
    public interface Callback2 {
        void onResult(boolean success, String placeId);
    }
}
