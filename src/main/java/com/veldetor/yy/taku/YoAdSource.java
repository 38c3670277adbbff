/*
 * Initializes the YoMoreAd SDK once per process for the mediation layer and reports the outcome
 * through a MediationInitCallback. The framework entry and the static entry used by ad loaders
 * both lead to initYoAdk, which reads settings from the server extras first and the local extras
 * second. It then builds a YMConfig and hands it to YoMoreAd.init. A static flag is set only on a
 * successful init, so later calls can answer success at once. A failed init leaves the flag unset,
 * so the next call tries again.
 */
package com.veldetor.yy.taku;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.MediationInitCallback;
import com.veldetor.yy.YoAdapterConfig;
import com.quaralix.sdk.core.YMConfig;
import com.quaralix.sdk.core.YMInitCallback;
import com.quaralix.sdk.core.YoCustomController;
import com.quaralix.sdk.core.YoLocationProvider;
import com.quaralix.sdk.core.YoMoreAd;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class YoAdSource extends ATInitMediation {

    /**
     * Shared by every caller in the process; it is set to true only inside the success callback,
     * so a failure never stops a later retry.
     */
    private static final AtomicBoolean isInitSuccessAtom = new AtomicBoolean(false);

    @Override
    public void initSDK(Context context, Map<String, Object> serviceExtras, MediationInitCallback mediationInitCallback) {
        // Passes null local extras, so on this path only the server extras can supply settings.
        initSDK(context, serviceExtras, null, mediationInitCallback);
    }


    /**
     * Static entry that YoAdapterUtil.loadAd calls for each ad request, so init runs on demand and
     * returns at once after it has succeeded.
     */
    public static void initSDK(Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras,
                               MediationInitCallback mediationInitCallback) {

        // After one success, later calls report success without calling into the SDK again.
        if (isInitSuccessAtom.get()) {
            if (mediationInitCallback != null) {
                mediationInitCallback.onSuccess();
            }
            return;
        }

        initYoAdk(context, serviceExtras, localExtras, new YMInitCallback() {
            @Override
            public void onFailure(int code, String message) {
                if (YoAdapterUtil.isDebug()) {
                    YoAdapterUtil.info("initSDK-onFailure：code=" + code + ", msg=" + message);
                }
                if (mediationInitCallback != null) {
                    // Code and message are joined with no separator; for example, code 40001 with
                    // msg "bad" gives "40001bad".
                    mediationInitCallback.onFail(code + message);
                }
            }

            @Override
            public void onSuccess() {
                if (YoAdapterUtil.isDebug()) {
                    YoAdapterUtil.info("initSDK-onSuccess");
                }
                // The flag is set before the callback, so any init request made from inside
                // onSuccess sees it and returns early.
                isInitSuccessAtom.set(true);
                if (mediationInitCallback != null) {
                    mediationInitCallback.onSuccess();
                }

                // Runs only after an actual successful init, once the mediation callback has been
                // told.
                YoMoreAd.start(null);
            }
        });
    }

    /**
     * Settings are gathered in a fixed order: the debug flag first, so the log calls that follow
     * honor it, then the device controller, then the per-network app ids, and only then is the
     * config built.
     */
    private static void initYoAdk(Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras, YMInitCallback initCallback) {
        // app配置
        String appId = getValueString(serviceExtras, localExtras, "appId");

        // Overwrites the process-wide debug flag on each init attempt, including attempts that
        // later fail.
        YoAdapterUtil.setDebug(getValueBoolean(serviceExtras, localExtras, "isDebug", false));
        if (YoAdapterUtil.isDebug()) {
            YoAdapterUtil.info("initSDK：appId=" + appId);
        }

        // A controller registered in YoAdapterConfig takes precedence; the anonymous controller
        // below is built only when none is set.
        YoCustomController yoCustomController = YoAdapterConfig.getYoCustomController();
        if (yoCustomController == null) {
            // Device values are read from the local extras once, here, and captured, so later
            // changes to the map do not reach the controller.
            String imei = getStringFromMap(localExtras, "imei");
            String imsi = getStringFromMap(localExtras, "imsi");
            String androidId = getStringFromMap(localExtras, "androidId");
            String oaid = getStringFromMap(localExtras, "oaid");
            String macAddress = getStringFromMap(localExtras, "macAddress");
            double latitude = getDoubleFromMap(localExtras, "latitude");
            double longitude = getDoubleFromMap(localExtras, "longitude");
            yoCustomController = new YoCustomController() {
                @Override
                public String getDevImei() {
                    return imei;
                }

                @Override
                public String getDevImsi() {
                    return imsi;
                }

                @Override
                public String getAndroidId() {
                    return androidId;
                }

                @Override
                public String getOaid() {
                    return oaid;
                }

                @Override
                public String getMacAddress() {
                    return macAddress;
                }

                @Override
                public boolean isCanPersonalRecommend() {
                    // Checked on each call rather than captured, so it follows the mediation SDK's
                    // current personalization setting; only status value 1 allows personalized
                    // ads.
                    return ATSDK.getPersionalizedAdStatus() == 1;
                }

                @Override
                public YoLocationProvider getLocation() {
                    // Returns a new provider on each call, and it always gives back the
                    // coordinates captured at init.
                    return new YoLocationProvider() {
                        @Override
                        public double getLatitude() {
                            return latitude;
                        }
                        @Override
                        public double getLongitude() {
                            return longitude;
                        }
                    };
                }
                // Permission answers are fixed: wifi state and multi-process support return false,
                // and every other capability returns true.
                @Override
                public boolean isCanUseAndroidId() {
                    return true;
                }
                @Override
                public boolean isCanUseAppList() {
                    return true;
                }
                @Override
                public boolean isCanUseLocation() {
                    return true;
                }
                @Override
                public boolean isCanUsePhoneState() {
                    return true;
                }
                @Override
                public boolean isCanUseStoragePermission() {
                    return true;
                }
                @Override
                public boolean isCanUseWifiState() {
                    return false;
                }
                @Override
                public boolean isSupportAdvanceInteraction() {
                    return true;
                }
                @Override
                public boolean isSupportMultiProcess() {
                    return false;
                }
            };
        }

        // Each network id uses the same lookup as appId: the server value first, then the local
        // one.
        String appIdWeChat = getValueString(serviceExtras, localExtras, "appIdWeChat");
        boolean useMediation = getValueBoolean(serviceExtras, localExtras, "useMediation", false);
        String appIdCsj = getValueString(serviceExtras, localExtras, "appIdCsj");
        String appIdGdt = getValueString(serviceExtras, localExtras, "appIdGdt");
        String appIdKs = getValueString(serviceExtras, localExtras, "appIdKs");
        String appIdBiDu = getValueString(serviceExtras, localExtras, "appIdBaiDu");
        String appIdJd = getValueString(serviceExtras, localExtras, "appIdJd");
        String appIdSigmob = getValueString(serviceExtras, localExtras, "appIdSigmob");
        String appKeySigmob = getValueString(serviceExtras, localExtras, "appKeySigmob");

        // The main appId is set both as the primary id and under network key 1L; key 11L gets both
        // an id and an app key.
        YMConfig ymConfig =
                YMConfig.newBuilder()
                        .setDebug(YoAdapterUtil.isDebug())
                        .setAppId(appId)
                        .setWechatAppId(appIdWeChat)
                        .setUseMediation(useMediation)
                        .addAppId(1L, appId)
                        .addAppId(3L, appIdCsj)
                        .addAppId(4L, appIdGdt)
                        .addAppId(5L, appIdKs)
                        .addAppId(6L, appIdBiDu)
                        .addAppId(2L, appIdJd)
                        .addAppId(11L, appIdSigmob)
                        .addAppKey(11L, appKeySigmob)
                        .setCustomController(yoCustomController)
                        .build();


        // The outcome goes to the callback built in initSDK, which is the only place that updates
        // the shared flag.
        YoMoreAd.init(context, ymConfig, initCallback);
    }

    /**
     * A non-empty server value wins, and an empty string counts as missing; for example, appId ""
     * on the server and "abc" locally gives "abc".
     */
    private static String getValueString(Map<String, Object> serviceExtras, Map<String, Object> localExtras, String key) {
        String value = ATInitMediation.getStringFromMap(serviceExtras, key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return getStringFromMap(localExtras, key);
    }

    /**
     * Unlike the string lookup, the key's presence decides: a server entry is used even when it is
     * false, and the local extras are read only when the server map lacks the key. For example,
     * server {isDebug:false} with local {isDebug:true} gives false.
     */
    private static boolean getValueBoolean(Map<String, Object> serviceExtras, Map<String, Object> localExtras,
                                           String key, boolean defaultValue) {
        if (serviceExtras.containsKey(key)) {
            return ATInitMediation.getBooleanFromMap(serviceExtras, key, defaultValue);
        }
        return ATInitMediation.getBooleanFromMap(localExtras, key);
    }

}
