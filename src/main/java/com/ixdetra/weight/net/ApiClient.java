package com.ixdetra.weight.net;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * GETs a JSON address off the main thread. The answer's JSON goes to onSuccess; a failed call, a
 * body that is not JSON, or an exception in onSuccess goes to onFailure.
 */
public class ApiClient {
    private static final OkHttpClient client = new OkHttpClient();

    public static void get(String url, JsonResponseCallback callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            callback.onFailure(-1, e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(-1, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response answer = response) {
                    callback.onSuccess(new JSONObject(answer.body().string()));
                } catch (Exception e) {
                    callback.onFailure(response.code(), e);
                }
            }
        });
    }
}
