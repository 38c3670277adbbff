/*
 * Sends GET and JSON POST requests through one shared OkHttp client without blocking, and hands
 * each result to a callback as a string. Both public methods build a request and pass it to send,
 * which enqueues it; transport failures and non-2xx answers are turned into a small JSON error
 * object, so callers parse every outcome the same way.
 */
package org.telrarix.ad.sdk.utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 异步 HTTP：回调在网络线程上执行，参数为应答正文。请求未到达服务器或服务器应答出错时，
 * 回调得到 {"code": HTTP 状态码或 -1, "msg": 原因}，与广告服务的应答同形。
 */
public class HttpUtil {
    public interface ResultCallback {
        void exec(String data);
    }

    /**
     * One client serves both methods, so they share its connection pool and dispatcher threads.
     */
    private static final OkHttpClient client = new OkHttpClient();
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static void get(String url, ResultCallback callback) {
        send(new Request.Builder().url(url).get().build(), callback);
    }

    public static void post(String url, String json, ResultCallback callback) {
        send(new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build(), callback);
    }

    private static void send(Request request, ResultCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e(request.url() + ": " + e);
                // -1 marks a request that never got an HTTP status; String.valueOf turns a null
                // exception message into the text null instead of throwing.
                callback.exec(error(-1, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                callback.exec(response.isSuccessful() ? body : error(response.code(), response.message()));
            }
        });
    }

    private static String error(int code, String msg) {
        Map<String, Object> error = new HashMap<>();
        error.put("code", code);
        error.put("msg", msg);
        return JsonUtils.gson.toJson(error);
    }
}
