package com.manager.core.ad.intercepter;

import com.manager.core.ad.biding.AdConfig;
import com.manager.core.pl190.host668.AbstractAdLoader;

/**
 * One step of a bidding chain: a loader bids on the chain's request and hands it on.
 */
public interface AdInterceptor {
    void intercept(Chain chain, Callback callback);

    interface Chain {
        AdConfig request();

        void proceed(AdConfig request, Callback callback);
    }

    interface Callback {
        void onComplete(AbstractAdLoader provider);
    }
}
