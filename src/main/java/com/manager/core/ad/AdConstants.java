package com.manager.core.ad;

public class AdConstants {

    /** The CSJ app name (token) and app id (channel): neither is set in this build. */
    public static class AppConfig {
        public static final String token = "";
        public static final String channel = "";
    }
}
