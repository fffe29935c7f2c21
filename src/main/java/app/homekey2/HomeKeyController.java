package app.homekey2;

import android.content.Context;

import ycyc.ljlj.mcmc.pl190.host668.HomeKey;

/**
 * Behind HomeKeyHelper: listeners go to HomeKeyMonitor, messages to the log, and the other
 * settings are kept here.
 */
public class HomeKeyController {
    private static boolean wifiEnabled;
    private static int timeout;
    private static int timeReceiverState;
    private static String lastEvent;
    private static int lastEventCode;

    public static void setWifiEnabledState(boolean enabled) {
        wifiEnabled = enabled;
    }

    public static void notifyTimeChanged(int time) {
        timeout = time;
    }

    public static void registerTimeReceiver(int state) {
        timeReceiverState = state;
    }

    public static void handleEvent(String event, int code) {
        lastEvent = event;
        lastEventCode = code;
    }

    /** Binds the monitor to the context it registers its receiver with. */
    public static void bindTimeReceiver(Context context) {
        HomeKeyMonitor.appContext = context;
    }

    public static void addListener(Context context, HomeKey.HomeKeyListener listener) {
        HomeKeyMonitor.addListener(context, listener);
    }

    public static void removeListener(Context context, HomeKey.HomeKeyListener listener) {
        HomeKeyMonitor.removeListener(listener);
    }

    public static void logMessage(String message) {
        LogUtil.Printer.log(HomeKeyMonitor.logPrefix, message);
    }
}
