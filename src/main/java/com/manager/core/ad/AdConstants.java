package com.manager.core.ad;

public class AdConstants {

    /** The CSJ app name (token), app id (channel) and their defaults (path, host): none is set in this build. */
    public static class AppConfig {
        public static final String token = "";
        public static final String channel = "";
        public static final String path = "";
        public static final String host = "";
    }
}
