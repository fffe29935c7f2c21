package app.config2;

/**
 * The ad layer's log tag and the CSJ app id (path) and app name (host). None is set in this
 * build.
 */
public class AppConfig {
    public static final String adId = "";
    public static final String path = "";
    public static final String host = "";
}
