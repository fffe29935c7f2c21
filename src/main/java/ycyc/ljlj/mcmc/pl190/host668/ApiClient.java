/*
 * Sends HTTP requests through one OkHttp client per instance and, for most calls, turns the
 * replies into JSON for a caller's callback. Request URLs join getBaseUrl(), which chooses between
 * defaultBaseUrl and baseUrl by AppConfig.Settings.debugMode, with a path the caller gives. The
 * POST methods have a BasicParamsTools builder work on a TreeMap, send that map as a JSON body and
 * enqueue the call. postParams and postShParams then parse the reply into NetBaseBean, require
 * code 0, AES-decrypt data.response and pass the resulting JSONObject to a ResultCallback.
 * getDefault and getInstance return two different shared instances with different interceptors,
 * and enqueued callbacks run on OkHttp's worker threads, not on the caller's thread.
 */
package ycyc.ljlj.mcmc.pl190.host668;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import ycyc.ljlj.mcmc.base_api_net.BasicParamsTools;
import ycyc.ljlj.mcmc.base_api_net.Data;
import ycyc.ljlj.mcmc.base_api_net.MCallback;
import ycyc.ljlj.mcmc.base_api_net.NetBaseBean;
import ycyc.ljlj.mcmc.base_api_net.RequestInterceptor;
import ycyc.ljlj.mcmc.base_api_net.utils.AesUtil;
import app.common.Strings;

public class ApiClient {
    private static final String keyPrefix = Strings.decryptString("", "");
    /**
     * Created on the first getInstance call and reused after that; it is a different object from
     * InstanceHolder.INSTANCE.
     */
    private static ApiClient instance = null;
    /**
     * Fixed at construction; every request method enqueues on it, so all calls share its 5-second
     * connect and call timeouts and its single interceptor.
     */
    private final OkHttpClient client;
    /**
     * Read from AppConfig.Settings.path once, when the instance is built, so a later change to
     * that setting does not reach an existing ApiClient.
     */
    private String defaultBaseUrl = AppConfig.Settings.path;
    /**
     * Starts equal to defaultBaseUrl and is the value getBaseUrl returns when debug mode is off.
     */
    private String baseUrl = defaultBaseUrl;


    /**
     * Builds the client with a DefaultInterceptor; callTimeout bounds the whole call, so a slow
     * server is reported as a failure after about five seconds rather than hanging.
     */
    public ApiClient() {
        Interceptor interceptor = new Interceptors.DefaultInterceptor(Strings.decryptString("", ""));
        client = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .callTimeout(5, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();
    }

    //获取请求URI域名路径
    private String getBaseUrl() {
        int[] order = {1, 5};
        for (int i = 1; i < 2; i++) {
            int key = order[i];
            int j;
            for (j = i; j > 0; j--) {
                int prev = j - 1;
                if (key >= order[prev]) {
                    break;
                }
                order[j] = order[prev];
            }
            order[j] = key;
        }
        new StringBuilder().append(Strings.decryptString("", "")).append(AppConfig.Settings.debugMode);

        // Debug mode always uses the construction-time path; otherwise baseUrl is used, which
        // gives the same string unless baseUrl has been reassigned. Callers append their path with
        // no separator, so any slash between base and path has to come from one of the two
        // strings.
        if (AppConfig.Settings.debugMode) {
            return defaultBaseUrl;
        } else {
            return baseUrl;
        }
    }

    /**
     * Holder idiom: the JVM initializes this class once, thread-safely, the first time INSTANCE is
     * read, which is what builds the default client lazily. The field is public and not final, so
     * code can replace it.
     */
    public static class InstanceHolder {
        public static ApiClient INSTANCE = new ApiClient();
    }

    /**
     * Returns the holder's instance, built by the no-arg constructor with the DefaultInterceptor;
     * this is not the object getInstance hands out.
     */
    public static ApiClient getDefault() {
        int[] order = {9, 4};
        int next;
        for (int i = 0; i < 1; i = next) {
            next = i + 1;
            int min = i;
            for (int j = next; j < 2; j++) {
                if (order[min] > order[j]) {
                    min = j;
                }
            }
            if (min != i) {
                int tmp = order[i];
                order[i] = order[min];
                order[min] = tmp;
            }
        }
        return InstanceHolder.INSTANCE;
    }

    public static ApiClient getInstance() {
        int[] order = {1, 5};
        for (int i = 1; i < 2; i++) {
            int key = order[i];
            int j;
            for (j = i; j > 0; j--) {
                int prev = j - 1;
                if (key >= order[prev]) {
                    break;
                }
                order[j] = order[prev];
            }
            order[j] = key;
        }
        // On the first call this builds an instance around a RequestInterceptor; later calls
        // return that same object.
        if (instance == null) {
            instance = new ApiClient(new RequestInterceptor());
        }
        return instance;
    }

    /**
     * Same timeouts as the no-arg constructor; the given interceptor is the only one added to the
     * client.
     */
    public ApiClient(Interceptor interceptor) {
        client = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .callTimeout(5, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();
    }

    public void get2(String path, String param) {
        int[] order = {1, 5};
        for (int i = 1; i < 2; i++) {
            int key = order[i];
            int j;
            for (j = i; j > 0; j--) {
                int prev = j - 1;
                if (key >= order[prev]) {
                    break;
                }
                order[j] = order[prev];
            }
            order[j] = key;
        }
        // Base, path and param are joined as they are, so any query separator and escaping must
        // already be part of param. An invalid result makes Request.Builder throw
        // IllegalArgumentException on the caller's thread.
        Request request = new Request.Builder()
                .url(getBaseUrl() + path + param)//请求URL
                .get()
                .build();
        // The call is enqueued with its own callback, so the method returns at once and the caller
        // receives nothing back.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                int[] order = {2, 3};
                for (int i = 0; i < 1; i++) {
                    int next;
                    for (int j = 0; j < 1 - i; j = next) {
                        int current = order[j];
                        next = j + 1;
                        if (current > order[next]) {
                            int tmp = order[j];
                            order[j] = order[next];
                            order[next] = tmp;
                        }
                    }
                }
                Strings.decryptString("", "");
                Strings.decryptString("", "");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int[] order = {1, 5};
                for (int i = 1; i < 2; i++) {
                    int key = order[i];
                    int j;
                    for (j = i; j > 0; j--) {
                        int prev = j - 1;
                        if (key >= order[prev]) {
                            break;
                        }
                        order[j] = order[prev];
                    }
                    order[j] = key;
                }
                // string() reads the whole body into memory and closes it.
                String responseBody = response.body().string();
                try {
                    //响应完成读取数据转换成JSONObject
                    JSONObject jsonObject = new JSONObject(responseBody);
                    // Only a reply whose status field is 0 goes further; the nested object's
                    // string field is then decrypted with AesUtil. A missing key, a wrong type or
                    // a non-JSON body raises JSONException, which is only printed.
                    if (jsonObject.getInt(Strings.decryptString("", "")) == 0) {
                        JSONObject json = jsonObject.getJSONObject(Strings.decryptString("", ""));
                        String data = json.getString(Strings.decryptString("", ""));
                        data = AesUtil.decrypt(data);
                        Strings.decryptString("", "");
                        new StringBuilder().append(Strings.decryptString("", "")).append(data);
                    }
                    //数据获取失败
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts a parameter map built for the given flag and reports through callback, which may be
     * null: the error code is -1 for transport, empty-body, server-code and missing-data failures,
     * 0 for decrypted text that is not JSON, and -2 for other exceptions.
     */
    public void postParams(Context context, String path, Map<String, Object> params, String flag, TreeMap<String, String> data, final ResultCallback callback) {
        int[] order = {6, 8};
        int low = 0;
        if (4 >= order[0]) {
            int high = 1;
            if (4 <= order[1]) {
                while (low <= high) {
                    int mid = (low + high) / 2;
                    if (order[mid] > 4) {
                        high = mid - 1;
                        continue;
                    }
                    if (order[mid] < 4) {
                        low = mid + 1;
                    }
                }
            }
        }
        BasicParamsTools basicParamsTools = new BasicParamsTools();
        // The flag compared with the decrypted constant picks buildSelfStartParams; any other
        // value, including null, picks buildParams. The builder works on the caller's data map,
        // and that same map becomes the request body.
        if (Strings.decryptString("", "").equals(flag)) {
            basicParamsTools.buildSelfStartParams(context, data, params);
        }else{
            basicParamsTools.buildParams(context, data, params);
        }


        // The TreeMap becomes a JSONObject whose toString() is posted under the parsed media type.
        JSONObject jsonObject = new JSONObject(data);
        MediaType JSON = MediaType.parse(Strings.decryptString("", ""));
        Request request;
        // Only the request construction is guarded here; a URL or header that OkHttp rejects is
        // caught before any network work happens.
        try {
            request = new Request.Builder()
                    .url(getBaseUrl() + path)//URL 网络地址.
                    .addHeader(Strings.decryptString("", ""), Strings.decryptString("", ""))//addHrader 添加头
                    .post(RequestBody.create(JSON, jsonObject.toString()))
                    .addHeader(Strings.decryptString("", ""), Strings.decryptString("", ""))
                    .build();
        } catch (IllegalArgumentException e) {
            // A URL or header name OkHttp rejects fails the call like a network error
            if (callback != null) {
                // This error is reported at once on the caller's thread, not on an OkHttp thread,
                // and it uses the same code -1 as a network failure, so the code alone cannot tell
                // the two apart.
                callback.onError(-1, e);
            }
            return;
        }
        // enqueue returns at once; the two methods below run later on an OkHttp worker thread, and
        // exactly one of them runs for each call.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                int[] order = {2, 3};
                for (int i = 0; i < 1; i++) {
                    int next;
                    for (int j = 0; j < 1 - i; j = next) {
                        int current = order[j];
                        next = j + 1;
                        if (current > order[next]) {
                            int tmp = order[j];
                            order[j] = order[next];
                            order[next] = tmp;
                        }
                    }
                }
                if (callback != null) {
                    callback.onError(-1, e);
                }
                Strings.decryptString("", "");
                new StringBuilder().append(Strings.decryptString("", "")).append(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int[] order = {2, 3};
                for (int i = 0; i < 1; i++) {
                    int next;
                    for (int j = 0; j < 1 - i; j = next) {
                        int current = order[j];
                        next = j + 1;
                        if (current > order[next]) {
                            int tmp = order[j];
                            order[j] = order[next];
                            order[next] = tmp;
                        }
                    }
                }
                // Checks for a missing body before string() is called on it.
                if (response.body() == null) {
                    if (callback != null) {
                        callback.onError(-1, new Exception(Strings.decryptString("", "")));
                    }
                    return;
                }
                Gson gson = new Gson();
                // string() consumes and closes the body, so it can be read only once; the later
                // steps work on this String.
                String body = response.body().string();//string 字符串
                Strings.decryptString("", "");
                new StringBuilder().append(Strings.decryptString("", "")).append(body);
                try {
                    // Malformed JSON makes Gson throw, which the outer catch reports as -2. An
                    // empty body makes fromJson return null, and baseBean.toString() then throws
                    // NullPointerException, which also ends at -2.
                    NetBaseBean baseBean = gson.fromJson(body, NetBaseBean.class);
                    Strings.decryptString("", "");
                    new StringBuilder().append(Strings.decryptString("", "")).append(baseBean.toString());
                    // A reply with code 5, for example, ends here as onError(-1) with a message
                    // that ends in 5; only code 0 goes on.
                    if (baseBean.code != 0) {
                        if (callback != null) {
                            callback.onError(-1, new Exception(Strings.decryptString("", "") + baseBean.code));
                        }
                        return;
                    }
                    Data data = baseBean.data;
                    if (data != null) {
                        // data.response holds the encrypted payload; any exception from decryption
                        // falls to the outer catch and becomes -2.
                        String resp = AesUtil.decrypt(data.response);
                        Strings.decryptString("", "");
                        new StringBuilder().append(Strings.decryptString("", "")).append(resp);
                        JSONObject json = null;
                        try {
                            json = new JSONObject(resp);
                        } catch (JSONException e) {
                            if (callback != null) {
                                // Code 0 with the decrypted text as the message marks a reply that
                                // decrypted but is not a JSON object; the return stops onSuccess
                                // from running with a null object.
                                callback.onError(0, new Exception(resp, e));
                            }
                            e.printStackTrace();
                            return;
                        }
                        // onSuccess runs inside the outer try, so an exception thrown by the
                        // callback itself is caught and comes back as onError(-2).
                        callback.onSuccess(json);
                    } else {
                        callback.onError(-1, new Exception(Strings.decryptString("", "")));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError(-2, new Exception(Strings.decryptString("", "") + e.getMessage()));
                    }
                }

            }
        });
    }

    /**
     * Works like postParams, but the body comes only from buildSHParams. The request build is not
     * wrapped in a try, so a bad URL or header throws IllegalArgumentException to the caller
     * instead of reaching the callback.
     */
    public void postShParams(Context context, String path, Map<String, Object> map, TreeMap<String, String> data, final ResultCallback callback) {
        int[] order = {2, 3};
        for (int i = 0; i < 1; i++) {
            int next;
            for (int j = 0; j < 1 - i; j = next) {
                int current = order[j];
                next = j + 1;
                if (current > order[next]) {
                    int tmp = order[j];
                    order[j] = order[next];
                    order[next] = tmp;
                }
            }
        }
        BasicParamsTools basicParamsTools = new BasicParamsTools();
        basicParamsTools.buildSHParams(context, data, map);

        JSONObject jsonObject = new JSONObject(data);
        MediaType JSON = MediaType.parse(Strings.decryptString("", ""));
        Request request = new Request.Builder()
                .url(getBaseUrl() + path)//URL 网络地址.
                .addHeader(Strings.decryptString("", ""), Strings.decryptString("", ""))
                .post(RequestBody.create(JSON, jsonObject.toString()))
                .addHeader(Strings.decryptString("", ""), Strings.decryptString("", ""))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                int[] order = {9, 4};
                int next;
                for (int i = 0; i < 1; i = next) {
                    next = i + 1;
                    int min = i;
                    for (int j = next; j < 2; j++) {
                        if (order[min] > order[j]) {
                            min = j;
                        }
                    }
                    if (min != i) {
                        int tmp = order[i];
                        order[i] = order[min];
                        order[min] = tmp;
                    }
                }
                // A transport failure becomes onError(-1) with the original IOException.
                if (callback != null) {
                    callback.onError(-1, e);
                }
                Strings.decryptString("", "");
                new StringBuilder().append(Strings.decryptString("", "")).append(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int[] order = {1, 5};
                for (int i = 1; i < 2; i++) {
                    int key = order[i];
                    int j;
                    for (j = i; j > 0; j--) {
                        int prev = j - 1;
                        if (key >= order[prev]) {
                            break;
                        }
                        order[j] = order[prev];
                    }
                    order[j] = key;
                }
                if (response.body() == null) {
                    if (callback != null) {
                        callback.onError(-1, new Exception(Strings.decryptString("", "")));
                    }
                    return;
                }
                Gson gson = new Gson();

                String body = response.body().string();
                Strings.decryptString("", "");
                new StringBuilder().append(Strings.decryptString("", "")).append(body);
                try {
                    NetBaseBean baseBean = gson.fromJson(body, NetBaseBean.class);
                    Strings.decryptString("", "");
                    new StringBuilder().append(Strings.decryptString("", "")).append(baseBean.toString());
                    // Uses the same result codes as postParams: a non-zero server code gives -1, a
                    // decrypted payload that is not JSON gives 0, and any other exception,
                    // including one from onSuccess, gives -2.
                    if (baseBean.code != 0) {
                        if (callback != null) {
                            callback.onError(-1, new Exception(Strings.decryptString("", "") + baseBean.code));
                        }
                        return;
                    }
                    Data data = baseBean.data;
                    if (data != null) {
                        String resp = AesUtil.decrypt(data.response);
                        Strings.decryptString("", "");
                        new StringBuilder().append(Strings.decryptString("", "")).append(resp);
                        JSONObject json = null;
                        try {
                            json = new JSONObject(resp);
                        } catch (JSONException e) {
                            if (callback != null) {
                                callback.onError(0, new Exception(resp, e));
                            }
                            e.printStackTrace();
                            return;
                        }
                        callback.onSuccess(json);
                    } else {
                        callback.onError(-1, new Exception(Strings.decryptString("", "")));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError(-2, new Exception(Strings.decryptString("", "") + e.getMessage()));
                    }
                }

            }
        });
    }

    /**
     * Posts ad parameters and gives the raw OkHttp Response to callback0 without parsing it.
     */
    public void postAdRequest(Context context, String cmd, Map<String, Object> map, Callback callback0) {
        int[] order = {6, 8};
        int low = 0;
        if (4 >= order[0]) {
            int high = 1;
            if (4 <= order[1]) {
                while (low <= high) {
                    int mid = (low + high) / 2;
                    if (order[mid] > 4) {
                        high = mid - 1;
                        continue;
                    }
                    if (order[mid] < 4) {
                        low = mid + 1;
                    }
                }
            }
        }
        // A new map each call, so the body holds only what buildADParams puts there from context
        // and map.
        TreeMap<String, String> data = new TreeMap<>();
        BasicParamsTools basicParamsTools = new BasicParamsTools();

        basicParamsTools.buildADParams(context, data, map);
        JSONObject jsonObject = new JSONObject(data);
        MediaType JSON = MediaType.parse(Strings.decryptString("", ""));
        // If building fails, callback0.onFailure runs at once on the caller's thread with a null
        // Call and the IllegalArgumentException wrapped in an IOException, so that callback must
        // accept a null call.
        Request request;
        try {
            request = new Request.Builder()
                    .addHeader(Strings.decryptString("", ""), Strings.decryptString("", ""))
                    .url(getBaseUrl() + cmd)//URL 网络地址.
                    .post(RequestBody.create(JSON, jsonObject.toString()))
                    .addHeader(Strings.decryptString("", ""), Strings.decryptString("", ""))
                    .build();
        } catch (IllegalArgumentException e) {
            // A URL or header name OkHttp rejects fails the call like a network error
            callback0.onFailure(null, new IOException(e));
            return;
        }
        // callback0 receives the unread Response, so reading and closing its body is that
        // callback's job.
        client.newCall(request).enqueue(callback0);
    }

    /**
     * Fetches an absolute URL, so getBaseUrl and its debug switch do not apply; the callback is
     * not checked for null. An invalid URL makes Request.Builder throw on the caller's thread.
     */
    public void getUrl(String url, ResultCallback callback) {
        int[] order = {1, 5};
        for (int i = 1; i < 2; i++) {
            int key = order[i];
            int j;
            for (j = i; j > 0; j--) {
                int prev = j - 1;
                if (key >= order[prev]) {
                    break;
                }
                order[j] = order[prev];
            }
            order[j] = key;
        }
        Request request = new Request.Builder()
                .url(url)//URL 网络地址.
                .get()
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                int[] order = {1, 5};
                for (int i = 1; i < 2; i++) {
                    int key = order[i];
                    int j;
                    for (j = i; j > 0; j--) {
                        int prev = j - 1;
                        if (key >= order[prev]) {
                            break;
                        }
                        order[j] = order[prev];
                    }
                    order[j] = key;
                }
                Strings.decryptString("", "");
                Strings.decryptString("", "");
                // Transport failures use code 100 here, unlike the -1 the POST methods use.
                callback.onError(100, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int[] order = {6, 8};
                int low = 0;
                if (4 >= order[0]) {
                    int high = 1;
                    if (4 <= order[1]) {
                        while (low <= high) {
                            int mid = (low + high) / 2;
                            if (order[mid] > 4) {
                                high = mid - 1;
                                continue;
                            }
                            if (order[mid] < 4) {
                                low = mid + 1;
                            }
                        }
                    }
                }
                // No status field or decryption step: the whole body must be one JSON object. Any
                // other body, including an empty one, gives onError(0) with the JSONException.
                String responseBody = response.body().string();//string 字符串
                try {
                    JSONObject jsonObject = new JSONObject(responseBody);
                    callback.onSuccess(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onError(0, e);
                }
            }
        });
    }

    /**
     * Posts the given map as JSON to base URL plus name, with the same headers as the other POST
     * methods. The map is a raw TreeMap, so its values go to JSONObject without a type check, and
     * the Response reaches callback0 unparsed.
     */
    public void postJson(String name, TreeMap jsonObject, Callback callback0) {
        int[] order = {1, 5};
        for (int i = 1; i < 2; i++) {
            int key = order[i];
            int j;
            for (j = i; j > 0; j--) {
                int prev = j - 1;
                if (key >= order[prev]) {
                    break;
                }
                order[j] = order[prev];
            }
            order[j] = key;
        }
        JSONObject jsonObject1 = new JSONObject(jsonObject);
        MediaType JSON = MediaType.parse(Strings.decryptString("", ""));
        Request request = new Request.Builder()
                .url(getBaseUrl() + name)//URL 网络地址.
                .addHeader(Strings.decryptString("", ""), Strings.decryptString("", ""))
                .post(RequestBody.create(JSON, jsonObject1.toString()))
                .addHeader(Strings.decryptString("", ""), Strings.decryptString("", ""))
                .build();
        client.newCall(request).enqueue(callback0);
    }


    /**
     * Posts live-session parameters to a fixed path and hands one string field of the reply to an
     * MCallback.
     */
    public void postLive(Map<String, Object> map, MCallback callback) {
        int[] order = {2, 3};
        for (int i = 0; i < 1; i++) {
            int next;
            for (int j = 0; j < 1 - i; j = next) {
                int current = order[j];
                next = j + 1;
                if (current > order[next]) {
                    int tmp = order[j];
                    order[j] = order[next];
                    order[next] = tmp;
                }
            }
        }
        TreeMap<String, String> data = new TreeMap<>();
        BasicParamsTools basicParamsTools = new BasicParamsTools();
        // Uses the application object from ActivityStack as the context instead of a context from
        // the caller.
        basicParamsTools.buildLiveParams(ActivityStack.getApplication(), data, map);

        JSONObject jsonObject = new JSONObject(data);
        MediaType JSON = MediaType.parse(Strings.decryptString("", ""));

        Request request = new Request.Builder()
                .url(getBaseUrl() + Strings.decryptString("", ""))//URL 网络地址.
                .addHeader(Strings.decryptString("", ""), Strings.decryptString("", ""))
                .post(RequestBody.create(JSON, jsonObject.toString()))
                .addHeader(Strings.decryptString("", ""), Strings.decryptString("", ""))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                int[] order = {1, 5};
                for (int i = 1; i < 2; i++) {
                    int key = order[i];
                    int j;
                    for (j = i; j > 0; j--) {
                        int prev = j - 1;
                        if (key >= order[prev]) {
                            break;
                        }
                        order[j] = order[prev];
                    }
                    order[j] = key;
                }
                // Unlike the ResultCallback methods, MCallback.onError takes only the exception,
                // with no code.
                if (callback != null) {
                    callback.onError(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                int[] order = {9, 4};
                int next;
                for (int i = 0; i < 1; i = next) {
                    next = i + 1;
                    int min = i;
                    for (int j = next; j < 2; j++) {
                        if (order[min] > order[j]) {
                            min = j;
                        }
                    }
                    if (min != i) {
                        int tmp = order[i];
                        order[i] = order[min];
                        order[min] = tmp;
                    }
                }
                // The body is read only when a callback is present. When the status field is not
                // 0, neither onSuccess nor onError runs, so the caller gets no result for that
                // reply.
                if (callback != null) {
                    String responseBody = response.body().string();
                    try {
                        JSONObject jsonObject = new JSONObject(responseBody);
                        // On success the callback gets a single string field of the reply, not the
                        // whole object; a missing field or a non-numeric status throws
                        // JSONException and goes to onError.
                        if (jsonObject.getInt(Strings.decryptString("", "")) == 0) {
                            callback.onSuccess(jsonObject.getString(Strings.decryptString("", "")));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.onError(e);
                    }
                }
            }
        });
    }
    /**
     * Has an empty body; calling it does nothing.
     */
    public void noop(){

    }
}
