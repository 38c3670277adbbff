/*
 * The auction SDK's server: a slot's config (GET config?app_id=&code_id=, answering {"code":0,"data":{AdPlatform}})
 * and the auction's reports (POST report, a JSON array of AdInfoBean entries). The server's address is the setting
 * elrinor_api_url (com.elrinor.dynamic.sdk.R), which the system property elrinor.api_url overrides. A config that
 * arrives is kept in the app's preferences under the caller's key and the slot, and stands in when the server
 * cannot be reached. Requests run off the main thread; the config's answer comes on the main thread.
 */
package com.elrinor.core.utils.init;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.elrinor.core.utils.SDKLogUtil;
import com.elrinor.core.utils.model.AdInfoBean;
import com.elrinor.core.utils.model.AdPlatform;
import com.elrinor.core.utils.model.ConfigInterface;
import com.elrinor.dynamic.sdk.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class API {
    private static final String TAG = "MgSDK_BID API";
    /**
     * One instance, so every caller shares the single I/O thread and the base address that
     * initConfig records.
     */
    private static final API INSTANCE = new API();

    /**
     * One daemon thread runs every request in the order it was submitted, so a slow server delays
     * the requests queued behind it by up to 5 s to connect plus 5 s to read.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "elrinor-api");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * Set only by baseUrl(Context), which only initConfig calls; until then reportInfo sends
     * nothing.
     */
    private String baseUrl;

    private API() {
    }

    public static API getInstance() {
        return INSTANCE;
    }

    /** Fetches the config of slot codeId of app appId; spKey is the preference under which it is kept. */
    public void initConfig(Context context, String appId, String codeId, String spKey, ConfigInterface callback) {
        // The application context is used so that the queued task keeps no reference to a caller's
        // Activity.
        Context app = context.getApplicationContext();
        String base = baseUrl(app);
        SharedPreferences prefs = app.getSharedPreferences("elrinor_ad_config", Context.MODE_PRIVATE);
        // For spKey k, app a1 and slot c9 the kept config sits under k:a1:c9, so the same slot
        // under two keys is kept twice.
        String cacheKey = spKey + ":" + appId + ":" + codeId;
        io.execute(() -> {
            String json = null;
            String error;
            try {
                String url = Uri.parse(base).buildUpon().appendPath("config")
                        .appendQueryParameter("app_id", appId).appendQueryParameter("code_id", codeId).build().toString();
                JSONObject answer = new JSONObject(http("GET", url, null));
                // A missing code reads as -1 and counts as refused. A refusal does not fall back
                // to the kept config; only an exception does.
                if (answer.optInt("code", -1) == 0) {
                    json = answer.getJSONObject("data").toString();
                    prefs.edit().putString(cacheKey, json).apply();
                    error = null;
                } else {
                    error = answer.optString("message", "config refused");
                }
            } catch (Exception e) {
                // Any exception lands here, whether from the network, a non-200 status or JSON
                // without data. If a kept config exists, it goes to the callback and the error is
                // only logged.
                json = prefs.getString(cacheKey, null);
                error = "config server: " + e.getMessage();
                SDKLogUtil.d(TAG, error + (json != null ? ", using the kept config" : ""));
            }
            // Copied into final locals because json and error are reassigned above and so cannot
            // be captured by the lambda.
            String config = json;
            String failure = error;
            main.post(() -> {
                try {
                    // A null config means that neither the server nor the kept preference gave
                    // anything.
                    if (config == null) {
                        callback.callError(failure);
                    } else {
                        callback.callAdConfig(AdPlatform.fromJson(config));
                    }
                } catch (org.json.JSONException e) {
                    callback.callError("config: " + e.getMessage());
                }
            });
        });
    }

    /** Sends the auction's reports so far; a failure is logged. */
    public void reportInfo(List<AdInfoBean> reports) {
        JSONArray body = new JSONArray();
        try {
            List<AdInfoBean> snapshot;
            // Copied under the list's own lock, the one mergeReportList and appendShowAndConsume
            // take; entries added afterwards are not in this post.
            synchronized (reports) {
                snapshot = new ArrayList<>(reports);
            }
            for (AdInfoBean bean : snapshot) {
                body.put(bean.toJson());
            }
        } catch (org.json.JSONException e) {
            // One entry that fails to convert drops the whole batch.
            SDKLogUtil.e(TAG, "report", e);
            return;
        }
        String base = baseUrl;
        if (base == null) {
            return;
        }
        io.execute(() -> {
            try {
                // The server's answer body is ignored; only an I/O failure or a non-200 status is
                // logged.
                http("POST", Uri.parse(base).buildUpon().appendPath("report").build().toString(), body.toString());
            } catch (IOException e) {
                SDKLogUtil.e(TAG, "report: " + e.getMessage());
            }
        });
    }

    private String baseUrl(Context context) {
        // The system property wins over the resource, and it is read again on every initConfig.
        String url = System.getProperty("elrinor.api_url");
        baseUrl = url != null ? url : context.getString(R.string.elrinor_api_url);
        return baseUrl;
    }

    /**
     * Returns the body as UTF-8 text. A null body sends nothing, as for the GET.
     */
    private static String http(String method, String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Any status other than 200, even another 2xx, becomes an IOException for the caller.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Stops when read returns 0 or -1.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                return bytes.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            // Disconnects on every path, including a thrown status error.
            connection.disconnect();
        }
    }
}
