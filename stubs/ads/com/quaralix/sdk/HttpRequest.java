/*
 * Stand-in for the YoMoreAd SDK (com.quaralix.sdk): its HTTP client. The ad network's server is not rebuilt: a request
 * is answered here, off the calling thread as a client would, by its path. The init ("sdk/init") succeeds for a request
 * that carries the app's id, with no settings of the server's own for it (SdkConfig's defaults); any other path fails.
 */
package com.quaralix.sdk;

import android.text.TextUtils;

import java.util.Map;

public final class HttpRequest {
    public static final int ERROR_NO_APP_ID = 703;
    public static final int ERROR_NOT_FOUND = 404;

    public static RequestBuilder create(String url) {
        return new RequestBuilder(url);
    }

    public static final class RequestBuilder {
        public final String url;
        public Map<String, String> data;

        RequestBuilder(String url) {
            this.url = url;
        }

        public void execute(RequestCallbackAdapter callback) {
            new Thread(() -> {
                if (!url.endsWith("sdk/init")) {
                    callback.onFailure(ERROR_NOT_FOUND, "no such path: " + url);
                } else if (data == null || TextUtils.isEmpty(data.get("appId"))) {
                    callback.onFailure(ERROR_NO_APP_ID, "appId is missing");
                } else {
                    callback.onSuccess(new SdkConfig());
                }
            }, "YoMoreAd-http").start();
        }
    }
}
