package config;

/**
 * Debug switches, all off in this release build.
 */
public class DebugFlags {
    /** Keeps the launch config id from being replaced by the channel's. */
    public static final boolean DISABLE_DELAY_AD_TEST = false;
}
