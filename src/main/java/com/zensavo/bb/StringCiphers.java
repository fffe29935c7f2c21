package com.zensavo.bb;

import java.nio.charset.StandardCharsets;

/**
 * The ciphers StringDecryptor uses. They decipher nothing: the data comes back as text.
 */
public final class StringCiphers {

    private StringCiphers() {
    }

    public static final class XorCipher {

        public String decode(byte[] data, byte[] key) {
            return new String(data, StandardCharsets.UTF_8);
        }
    }
}
