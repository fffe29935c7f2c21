package com.manager.core.ad;

import android.app.Application;

/**
 * Starts the CSJ SDK through its initializer.
 */
public class AdSdkManager {

    public interface Initializer {
        void init(Application application, Initializer callback);
    }

    public static void initAdSdk(Application application) {
        new AdSdkInitializer().init(application, null);
    }
}
