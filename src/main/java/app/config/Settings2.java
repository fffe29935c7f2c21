package app.config;

/**
 * Build values of the app, as a BuildConfig holds them. versionName matches the manifest.
 */
public final class Settings2 {
    public static final String versionName = "1.0.0";
    /** The user agreement page. */
    public static final String errorMessage = com.tools.box.setting.AppConfig.userAgreementUrl;
    /** The privacy policy page. */
    public static final String defaultValue = com.tools.box.setting.AppConfig.privacyPolicyUrl;
    /** Verbose ad and network logging; off in this release build. */
    public static final boolean flag = false;
    public static final boolean debugMode = false;
    /** Analytics key and channel, request label and the CSJ splash and reward code ids: none is set. */
    public static final String appKey = "";
    public static final String channel = "";
    public static final String label = "";
    public static final String prefix = "";
    public static final String suffix = "";

    public static final class Config {
        public static final boolean debugMode = false;
    }
}
