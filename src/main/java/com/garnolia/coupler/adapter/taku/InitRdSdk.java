/*
 * Wraps SDK start-up and the network's name and version string for the adapters. Each adapter
 * calls initSDK with its app id and puts its ad loading in the callback, which runs at once when
 * the SDK already reports a successful init.
 */
package com.garnolia.coupler.adapter.taku;

import android.content.Context;

import org.telrarix.ad.sdk.MobiConfig;
import org.telrarix.ad.sdk.MobiSDK;
import org.telrarix.ad.sdk.callback.VoidCallback;

public class InitRdSdk {

    /**
     * 广告SDK的初始化配置
     */
    public static void initSDK(Context context, String appId) {
        // A no-op callback for callers that need nothing done after init.
        initSDK(context, appId, () -> {
        });
    }

    public static void initSDK(Context context, String appId, VoidCallback callback) {
        if (!MobiSDK.isInitSuccess()) {
            MobiConfig mobiConfig = new MobiConfig.Builder()
                    .appId(appId)
                    .build();
            MobiSDK.init(context, mobiConfig, callback);
        } else {
            // Already initialized, so the callback runs right away on the calling thread instead
            // of going through MobiSDK.init.
            callback.exec();
        }
    }

    //获取广告SDK的版本号
    public static String getNetworkSDKVersion() {
        return "v1.1.1";
    }

    //获取广告网络名称
    public static String getNetworkName() {
        return "Rd";
    }

}
