package app.common;

/**
 * Reads the hidden strings. It decodes nothing: each value is handed back as it is given.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String data, String key) {
        return data;
    }
}
