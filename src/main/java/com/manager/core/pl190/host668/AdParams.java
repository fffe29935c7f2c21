package com.manager.core.pl190.host668;

public class AdParams {

    /**
     * A loader's state: whether a load is running, whether an ad is loaded, and the scene and
     * code id its reports name.
     */
    public static class Options {
        private volatile boolean loading;
        private volatile boolean adLoaded;
        private String title;
        private String message;

        /** True while a load runs. */
        public boolean isVisible() {
            return loading;
        }

        public void setEnabled(boolean loading) {
            this.loading = loading;
        }

        /** True while a loaded ad waits to be shown. */
        public boolean getContextRef() {
            return adLoaded;
        }

        public void setAdLoaded(boolean adLoaded) {
            this.adLoaded = adLoaded;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
