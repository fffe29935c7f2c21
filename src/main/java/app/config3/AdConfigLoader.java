package app.config3;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * Keeps the last applied launch and ad config text, across restarts.
 */
public class AdConfigLoader {
    private static final String KEY_CONFIG = "ad_config";
    private static final String KEY_SOURCE = "ad_config_source";

    /** Stores the config text; source says where it came from (2: the server). */
    public static void applyConfig(String json, int source) {
        MMKV.defaultMMKV().encode(KEY_CONFIG, json);
        MMKV.defaultMMKV().encode(KEY_SOURCE, source);
    }

    /** The applied config text, or null when none was applied. */
    public static String loadConfigText(Context context) {
        return MMKV.defaultMMKV().decodeString(KEY_CONFIG, null);
    }
}
