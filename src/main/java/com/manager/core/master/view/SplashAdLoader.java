package com.manager.core.master.view;

public class SplashAdLoader {

    /**
     * Drives a splash ad: load it, tell it showed, start and close it.
     */
    public interface AdController {
        void loadAd();

        void onAdShow();

        void start();

        void close();
    }
}
