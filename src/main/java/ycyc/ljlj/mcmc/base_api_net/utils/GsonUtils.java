package ycyc.ljlj.mcmc.base_api_net.utils;

import com.google.gson.Gson;

/**
 * Serialises an object to JSON with a new default Gson each call.
 */
public class GsonUtils {
    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
