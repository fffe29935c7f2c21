package app.common;

/**
 * Reads the hidden strings. It decodes nothing: each value is handed back as it is given.
 */
public final class Strings {

    private Strings() {
    }

    public static String decryptString(String data, String key) {
        return data;
    }

    public static String decode(String data, String key) {
        return data;
    }
}
