/*
 * Initializes the ad network SDK and records success in a static flag, so later calls answer at
 * once without initializing again. Settings are read from mediationConfig first and localConfig
 * second, converted to strings or booleans, and passed to YoMoreAd.init together with per-channel
 * app ids and the controller from YoAdapterConfig. On success the flag is set, the caller's
 * listener is told, and YoMoreAd.start is called. On failure the flag stays false, so the next
 * call tries again.
 */
package com.veldetor.yy.mgyd;

import android.content.Context;
import android.util.Log;

import com.veldetor.yy.YoAdapterConfig;
import com.quaralix.sdk.core.YMConfig;
import com.quaralix.sdk.core.YMInitCallback;
import com.quaralix.sdk.core.YoCustomController;
import com.quaralix.sdk.core.YoMoreAd;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class YoAdSource {
    /**
     * SDK 是否初始化成功
     */
    private static final AtomicBoolean isInitSuccessAtom = new AtomicBoolean(false);

    /**
     * Instance overload with no local config, so every key must come from mediationConfig.
     */
    public void initSDK(Context context, Map<String, Object> mediationConfig, MgydInitManager.InitCallback listener) {
        initSDK(context, mediationConfig, null, listener);
    }

    public static void initSDK(Context context, Map<String, Object> mediationConfig,
                               Map<String, Object> localConfig, MgydInitManager.InitCallback listener) {
        // 只需要初始化一次，已初始化成功则直接回调成功
        if (isInitSuccessAtom.get()) {
            // On this fast path the listener is called synchronously on the caller's thread, and
            // no config is read.
            if (listener != null) {
                listener.onFinish();
            }
            return;
        }
        initYoAdk(context, mediationConfig, localConfig, new YMInitCallback() {
            @Override
            public void onFailure(int code, String msg) {
                if (YoAdapterUtil.isDebug()) {
                    YoAdapterUtil.info("initSDK-onFailure：code=" + code + ", msg=" + msg);
                }
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onSuccess() {
                if (YoAdapterUtil.isDebug()) {
                    YoAdapterUtil.info("initSDK-onSuccess");
                }
                // The flag is set before the listener runs, so an initSDK call made from inside
                // onFinish takes the fast path.
                isInitSuccessAtom.set(true);
                if (listener != null) {
                    Log.d("YY","onSuccess!!!");
                    listener.onFinish();
                }
                YoMoreAd.start(null);

            }
        });
    }

    private static void initYoAdk(Context context,
                                  Map<String, Object> mediationConfig,
                                  Map<String, Object> localConfig,
                                  YMInitCallback callback) {
        String appId = getValueString(mediationConfig, localConfig, "appId");
        // Debug defaults to false when neither map has isDebug.
        com.veldetor.yy.taku.YoAdapterUtil.setDebug(getValueBoolean(mediationConfig, localConfig, "isDebug", false));
        if (com.veldetor.yy.taku.YoAdapterUtil.isDebug()) {
            com.veldetor.yy.taku.YoAdapterUtil.info("initSDK：appId=" + appId);
        }
        YoCustomController yoCustomController = YoAdapterConfig.getYoCustomController();
        String wechatAppId = getValueString(mediationConfig, localConfig, "appIdWeChat");

        boolean useMediation = getValueBoolean(mediationConfig, localConfig, "useMediation", false);
        String appIdCsj = getValueString(mediationConfig, localConfig, "appIdCsj");
        String appIdGdt = getValueString(mediationConfig, localConfig, "appIdGdt");
        String appIdKs = getValueString(mediationConfig, localConfig, "appIdKs");
        String appIdBaiDu = getValueString(mediationConfig, localConfig, "appIdBaiDu");
        String appIdJd = getValueString(mediationConfig, localConfig, "appIdJd");
        String appIdSigmob = getValueString(mediationConfig, localConfig, "appIdSigmob");
        String appKeySigmob = getValueString(mediationConfig, localConfig, "appKeySigmob");
        // A channel whose key is absent from both maps gets a null id or key here.
        YoMoreAd.init(context, YMConfig.newBuilder()
                .setDebug(YoAdapterUtil.isDebug())
                .setAppId(appId)
                .setWechatAppId(wechatAppId)
                .setUseMediation(useMediation)
                // 按子渠道编号设置对应的 appId / appKey
                .addAppId(1L, appId)
                .addAppId(3L, appIdCsj)
                .addAppId(4L, appIdGdt)
                .addAppId(5L, appIdKs)
                .addAppId(6L, appIdBaiDu)
                .addAppId(2L, appIdJd)
                .addAppId(11L, appIdSigmob)
                .addAppKey(11L, appKeySigmob)
            .setCustomController(yoCustomController)
                .build(), callback);
    }

    /**
     * mediationConfig must be non-null; localConfig is optional and is only consulted when
     * mediationConfig has no value for the key. Non-string values go through String.valueOf, so
     * 12345 becomes "12345", and null is returned when both maps lack the key.
     */
    private static String getValueString(Map<String, Object> mediationConfig, Map<String, Object> localConfig, String key) {
        Object value = mediationConfig.get(key);
        if (value == null && localConfig != null) {
            value = localConfig.get(key);
        }
        return value != null ? String.valueOf(value) : null;
    }

    /**
     * A Boolean is returned as is; any other value is trimmed text that counts as true only for
     * "1" or "true" in any case. For example, " TRUE " gives true, while "yes" or 2 gives false.
     * defVal applies only when both maps lack the key.
     */
    private static boolean getValueBoolean(Map<String, Object> mediationConfig, Map<String, Object> localConfig, String key, boolean defVal) {
        Object value = mediationConfig.get(key);
        if (value == null && localConfig != null) {
            value = localConfig.get(key);
        }
        if (value == null) {
            return defVal;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        String text = String.valueOf(value).trim();
        return "1".equals(text) || "true".equalsIgnoreCase(text);
    }
}
