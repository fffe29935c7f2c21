package ycyc.ljlj.mcmc.pl190.host668;

/**
 * Runtime configuration. Nothing in this build sets a value, so each keeps its default.
 */
public class AppConfig {
    /** Chooses the home screen (see WelcomeActivity). */
    public static String configCode = "";
    public static String message = "";
    public static boolean isOfflineModeEnabled = false;
    public static int pollIntervalSeconds = 0;
    /** Switches for the ad reports of ADTJ; each report is sent only while its switch is on. */
    public static boolean isLocked = false;
    public static boolean isDirty = false;
    public static boolean isInitialized = false;
    public static boolean isCancelled = false;
    public static boolean isRunning = false;
    public static boolean isPaused = false;

    public static class Settings {
        /** Base URL of the app's API; none is set in this build. */
        public static String path = "";
        public static boolean debugMode = false;
    }
}
