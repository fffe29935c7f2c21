package ycyc.ljlj.mcmc.pl190.host668;

import com.tencent.mmkv.MMKV;

/**
 * The app's key-value settings, kept in the default MMKV instance.
 */
public class PrefStore {

    /** Set while the privacy consent is still pending, which it is on a first run. */
    private static final String KEY_CONSENT_PENDING = "consent_pending";

    private static final PrefStore INSTANCE = new PrefStore();

    public static PrefStore getInstance() {
        return INSTANCE;
    }

    private MMKV store() {
        return MMKV.defaultMMKV();
    }

    public boolean getFlagA() {
        return store().decodeBool(KEY_CONSENT_PENDING, true);
    }

    public void clearKeyThree() {
        store().encode(KEY_CONSENT_PENDING, false);
    }

    public void putBoolean(String key, boolean value) {
        store().encode(key, value);
    }

    public boolean readBoolean(String key, boolean defaultValue) {
        return store().decodeBool(key, defaultValue);
    }

    public void putInt(String key, int value) {
        store().encode(key, value);
    }

    public int getInt(String key, int defaultValue) {
        return store().decodeInt(key, defaultValue);
    }

    public void putLong(String key, long value) {
        store().encode(key, value);
    }
}
