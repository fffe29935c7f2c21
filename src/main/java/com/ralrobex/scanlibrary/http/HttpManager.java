/*
 * Wraps one shared OkHttpClient behind a singleton. Every public method funnels into send, which
 * builds the request, enqueues it and turns the outcome into one HttpCallback call. A 2xx reply
 * passes its whole body as text to onSuccess. Transport errors and body read errors give code -1,
 * and any other status gives its HTTP code.
 */
package com.ralrobex.scanlibrary.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the recognition requests on OkHttp's threads. A URL OkHttp can't parse sends nothing and
 * goes to onFailure with code -1.
 */
public class HttpManager {
    private static final HttpManager INSTANCE = new HttpManager();
    private final OkHttpClient client = new OkHttpClient();

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    public void doPost(String url, RequestBody body, HttpCallback callback) {
        send(url, body, callback);
    }

    public void doPostForMeiTuan(String url, RequestBody body, HttpCallback callback) {
        send(url, body, callback);
    }

    /** A GET of the URL with the query string. */
    public void doGet(String url, String params, HttpCallback callback) {
        // params is appended as it stands, so it must already be URL-encoded; an empty string
        // leaves a bare '?'.
        send(url + "?" + params, null, callback);
    }

    private void send(String url, RequestBody body, HttpCallback callback) {
        Request request;
        try {
            Request.Builder builder = new Request.Builder().url(url);
            // With no body, the builder stays at its default GET.
            request = (body == null ? builder : builder.post(body)).build();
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
            public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes the reply on every path, including the early return.
                try (Response reply = response) {
                    if (reply.isSuccessful()) {
                        String text;
                        try {
                            text = reply.body().string();
                        } catch (IOException e) {
                            callback.onFailure(-1, e);
                            return;
                        }
                        callback.onSuccess(text);
                    } else {
                        // A non-2xx reply gives its HTTP status code, with the status message as
                        // the cause.
                        callback.onFailure(reply.code(), new IOException(reply.message()));
                    }
                }
            }
        });
    }
}
