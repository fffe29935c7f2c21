package ycyc.ljlj.mcmc.pl190.host668;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * Tracks the context in front (the resumed activity), which ActivityStack.getContext prefers to
 * the application.
 */
public class ContextTracker {

    public enum AppContextRef {
        instance;

        private WeakReference<Context> contextReference;

        public WeakReference<Context> getContextReference() {
            return contextReference;
        }

        public void setContextReference(Context context) {
            contextReference = new WeakReference<>(context);
        }
    }
}
