package com.manager.core.pl190.host668.handle;

import ad.listener.AdStateListener;

public class AdLoadState {

    /**
     * Listens to one ad of a cursor's list: a failure or a close both end its turn in onFinish.
     */
    public abstract static class CursorListener implements AdStateListener {
        private final AdListCursor cursor;

        public CursorListener(AdListCursor cursor) {
            this.cursor = cursor;
        }

        public AdListCursor getCursor() {
            return cursor;
        }

        public abstract void onFinish();

        @Override
        public void onFailure() {
            onFinish();
        }

        @Override
        public void onDismiss() {
            onFinish();
        }
    }
}
