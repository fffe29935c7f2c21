package com.manager.core.ad.tip;

/**
 * What a tip reports: its category, action and label.
 */
public class AppConst {
    public static final String TIP_CATEGORY = "ad";
    public static final String TIP_ACTION = "show";
    public static final String TIP_LABEL = "full_screen_video";
}
