/*
 * Copies a request's parameters into its sorted data map as strings, and encodes a parameter map
 * as a JSON string. Each build method does the same copy into the TreeMap it is given.
 */
package ycyc.ljlj.mcmc.base_api_net;

import android.content.Context;

import org.json.JSONObject;

import java.util.Map;
import java.util.TreeMap;

/**
 * Fills a request's body (data) from its parameters, and encodes a parameter map as JSON.
 */
public class BasicParamsTools {

    public static String encode(Map<String, Object> params) {
        // org.json's JSONObject builds the object from the map's entries and toString gives
        // compact JSON.
        return new JSONObject(params).toString();
    }

    /**
     * String.valueOf turns a null value into "null". A key already in data is overwritten, and the
     * TreeMap keeps keys in sorted order.
     */
    private void copy(TreeMap<String, String> data, Map<String, Object> params) {
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            data.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    public void buildParams(Context context, TreeMap<String, String> data, Map<String, Object> params) {
        copy(data, params);
    }

    public void buildSelfStartParams(Context context, TreeMap<String, String> data, Map<String, Object> params) {
        copy(data, params);
    }

    public void buildSHParams(Context context, TreeMap<String, String> data, Map<String, Object> params) {
        copy(data, params);
    }

    public void buildADParams(Context context, TreeMap<String, String> data, Map<String, Object> params) {
        copy(data, params);
    }

    public void buildLiveParams(Context context, TreeMap<String, String> data, Map<String, Object> params) {
        copy(data, params);
    }
}
