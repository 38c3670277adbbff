/*
 * Stand-in for the YoMoreAd SDK (com.quaralix.sdk): its server's address and the fields every request carries. The ad
 * network's server is not rebuilt: HttpRequest answers the SDK's requests by their path, so the base is empty.
 */
package com.quaralix.sdk;

import android.content.Context;

import com.quaralix.sdk.core.YoMoreAd;

import java.util.HashMap;
import java.util.Map;

public final class ServerConfig {
    public static String getBaseUrl() {
        return "";
    }

    public static Map<String, String> getHeaders(Context context) {
        Map<String, String> headers = new HashMap<>();
        headers.put("appId", AdInitManager.Holder.INSTANCE.getAppId());
        headers.put("packageName", context != null ? context.getPackageName() : null);
        headers.put("sdkVersion", YoMoreAd.getSdkVersionName());
        return headers;
    }
}
