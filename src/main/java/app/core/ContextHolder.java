package app.core;

import android.app.Application;

/**
 * The application, which doubles as the app-wide Context; getApp() hands it out once it is created.
 */
public class ContextHolder extends Application {

    private static ContextHolder app;

    public static ContextHolder getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }
}
