package com.app.main.module.core.cyveto.lanch;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.rxjava3.schedulers.Schedulers;

import ycyc.ljlj.mcmc.pl190.host668.MainHandler;

/**
 * Loads the launch config and tells the start flow which way to go. The keys that would name a
 * route (A or B) are hidden, so no strategy key names one: every load answers onClear, and the
 * route flags stay off.
 */
public class LaunchConfig {
    private static boolean flagA = false;
    private static boolean flagB = false;

    public interface Listener {
        void onClear();

        void onStart();

        void onRouteA();

        void onRouteB();
    }

    public static boolean isFlagAEnabled() {
        return flagA;
    }

    public static boolean isFlagBEnabled() {
        return flagB;
    }

    /** Fetches the config for appId off the main thread and answers listener once, on it. */
    public void loadConfig(String appId, Listener listener) {
        AtomicBoolean answered = new AtomicBoolean(false);
        Runnable answer = () -> {
            if (answered.compareAndSet(false, true)) {
                MainHandler.post(listener::onClear);
            }
        };
        new ConfigObservable(appId)
                .subscribeOn(Schedulers.io())
                .subscribe(config -> answer.run(), error -> answer.run(), answer::run);
    }
}
