package com.zensavo.bb;

public final class StringDecryptor {

    private static final StringCiphers.XorCipher decoder = new StringCiphers.XorCipher();

    // Decodes both arguments, then deciphers the first with the second as key.
    public static String decrypt(String confusion, String key) {
        return decoder.decode(com.github.megatronking.stringfog.u808cu7ded_2.肌緭(confusion, 0),
                com.github.megatronking.stringfog.u808cu7ded_2.肌緭(key, 0));
    }

    public static String garbleStr(String confusion, String key) {
        return decrypt(confusion, key);
    }
}
