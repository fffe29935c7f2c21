package ycyc.ljlj.mcmc.pl190.host668;

import privacy.AdStateListener;

/**
 * Holds the privacy-consent dialog that the welcome screen creates, for the start flow to show.
 */
public class AppPermissionHelper {

    private static AdStateListener handler;

    public static AdStateListener getHandler() {
        return handler;
    }

    public static void setHandler(AdStateListener dialog) {
        handler = dialog;
    }
}
