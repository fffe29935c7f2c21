package com.manager.core.ad.tip;

import app.util.JsonLogger;

/**
 * Writes a tip (category, action, label, value) to the log.
 */
public class TipDispatcher {

    public static void showTip(String category, String action, String label, int value) {
        JsonLogger.log(category, action + " " + label + " " + value);
    }
}
