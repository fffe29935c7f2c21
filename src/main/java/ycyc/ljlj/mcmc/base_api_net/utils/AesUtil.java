package ycyc.ljlj.mcmc.base_api_net.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) over Base64 text with a given key. The app's own key is not in this
 * build, so the forms without a key have none to use and throw.
 */
public class AesUtil {

    public static String decrypt(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("AES decrypt failed", e);
        }
    }

    public static String decrypt(String data) {
        throw new IllegalStateException("no AES key in this build");
    }

    public static String encrypt(String data) {
        throw new IllegalStateException("no AES key in this build");
    }
}
