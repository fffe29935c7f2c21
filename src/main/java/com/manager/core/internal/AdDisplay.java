package com.manager.core.internal;

public class AdDisplay {

    /**
     * Events of a shown ad: it showed, it closed, it was clicked.
     */
    public interface AdDisplayListener {
        void show();

        void close();

        void update();
    }
}
