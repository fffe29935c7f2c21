/*
 * Hashes the UTF-8 bytes of a text with MD5 and returns 32 lower-case hex characters.
 */
package ycyc.ljlj.mcmc.base_api_net.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a text as lower-case hex.
 */
public class MD5Util {

    public static String getMD5code(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // %02x formats a negative byte as unsigned, so -1 becomes "ff", and pads 0x0A to
                // "0a".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a standard JDK algorithm, so this is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
