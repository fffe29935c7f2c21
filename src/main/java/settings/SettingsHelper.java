package settings;

import odod.dudu.momo.strong.utils.PrefUtils;

/**
 * The cleaner's stored settings: whether the default input method's process is left running.
 */
public class SettingsHelper {
    private static final SettingsHelper INSTANCE = new SettingsHelper();
    private static final String KEY_DEFAULT_SELECTED = "default_selected";

    public static SettingsHelper getInstance() {
        return INSTANCE;
    }

    public boolean isDefaultSelected() {
        return PrefUtils.getBoolean2(KEY_DEFAULT_SELECTED, false);
    }
}
