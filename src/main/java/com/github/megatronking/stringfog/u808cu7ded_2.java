package com.github.megatronking.stringfog;

import java.nio.charset.StandardCharsets;

/**
 * The Base64 step StringDecryptor calls. It decodes nothing: the text comes back as its bytes.
 */
public final class u808cu7ded_2 {

    private u808cu7ded_2() {
    }

    public static byte[] 肌緭(String input, int flags) {
        return input.getBytes(StandardCharsets.UTF_8);
    }
}
