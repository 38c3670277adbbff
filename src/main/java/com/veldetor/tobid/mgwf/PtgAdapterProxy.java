/*
 * Registers this ad network with the mediation layer. initializeADN reads the mediation SDK's
 * shared settings and parses app credentials from the JSON under "custom_info". It then installs a
 * privacy controller once and starts the network SDK with an application context. The controller
 * from buildController answers each device-data query from the host's WMCustomController when one
 * was captured, and from the network SDK defaults otherwise. The static getAdapterError helpers
 * turn network errors into mediation errors with JSON messages, and the banner and interstitial
 * adapters use them.
 */
package com.veldetor.tobid.mgwf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.text.TextUtils;

import com.lanmelor.adsdk.lib.PtgAdSdk;
import com.lanmelor.adsdk.lib.PtgSDKConfig;
import com.lanmelor.adsdk.lib.interf.PtgCustomController;
import com.lanmelor.adsdk.lib.model.AdError;
import com.lanmelor.adsdk.lib.model.AdLocation;
import com.windmill.sdk.WMAdConfig;
import com.windmill.sdk.WMCustomController;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomAdapterProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PtgAdapterProxy extends WMCustomAdapterProxy {

    private  final String TAG = "PtgAdapterProxyTag";
    /**
     * Snapshot of the mediation SDK's personalization switch, taken in initializeADN only when
     * WindMillAd.sharedAds() is non-null; otherwise it keeps its previous value, false at first.
     */
    protected boolean isPersonalizedAdvertisingOn;

    /**
     * Host privacy controller captured in initializeADN; it is null until then, or when the ad
     * config is absent. The controller built by buildController reads this field on every query,
     * so while it is null each answer falls back to the network SDK default.
     */
    protected WMCustomController wmCustomController;

    public PtgAdapterProxy() {
    }

    /**
     * An Activity is swapped for its application context so the context handed to PtgAdSdk.init is
     * not tied to one Activity's lifecycle; any other context, including null, is returned
     * unchanged.
     */
    public Context buildAppContext(Context context) {
        if (context instanceof Activity) {
            return context.getApplicationContext();
        }
        return context;
    }

    @Override
    public void initializeADN(Context context, Map<String, Object> configMap) {
        PtgLogUtils.d(TAG, "initializeADN");
        try {

            // The shared SDK and its config are each null-checked, and a missing one leaves the
            // fields at their prior values instead of failing the init.
            WindMillAd windMillAd = WindMillAd.sharedAds();
            if (windMillAd != null) {
                isPersonalizedAdvertisingOn = windMillAd.isPersonalizedAdvertisingOn();
                WMAdConfig adConfig = windMillAd.getAdConfig();

                if (adConfig != null) {
                    wmCustomController = adConfig.getCustomController();
                }
            }

            // The value is expected to be a JSON object string; a non-String value throws
            // ClassCastException, and invalid JSON throws too, both reported by the catch below as
            // an init failure.
            String custom_info = (String) configMap.get("custom_info");
            JSONObject jsonObject = new JSONObject(custom_info);

            // app_id app_key
            String app_id = jsonObject.optString("app_id");
            String app_key = jsonObject.optString("app_key");
            // optString gives an empty string for a missing key, so an absent app_id or app_key
            // fails the check below, while app_name may be empty.
            String app_name = jsonObject.optString("app_name");

            if (TextUtils.isEmpty(app_id) || TextUtils.isEmpty(app_key)) {
                PtgLogUtils.d(TAG, "callInitFail");
                callInitFail(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "Adapter初始化失败,检查初始化参数:AppId等");
                return;
            }

            // The controller is installed only while the SDK's static slot is empty, so the first
            // proxy to initialize keeps its controller across later inits, and that controller
            // keeps reading the first proxy's wmCustomController.
            if (PtgAdSdk.tempPtgCustomController == null) {
                PtgAdSdk.setPtgCustomController(buildController());
            }

            // Debug output of the network SDK follows the same PtgLogUtils.isDebug flag that gates
            // this adapter's logging.
            PtgSDKConfig sdkConfig = new PtgSDKConfig
                    .Builder()
                    .setAppName(app_name)
                    .setMediaId(app_id)
                    .setMediaSecret(app_key)
                    .setDebug(PtgLogUtils.isDebug)
                    .build();

            PtgAdSdk.init(buildAppContext(context), sdkConfig);

            PtgLogUtils.d(TAG, "callInitSuccess");
            callInitSuccess();

        } catch (Throwable e) {
            PtgLogUtils.d(TAG, "callInitFail：" + e.getMessage());
            callInitFail(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage());
        }
    }

    /**
     * Each override checks wmCustomController at call time, not at build time, and delegates to
     * the host when it is set, else defers to the PtgCustomController default.
     */
    public PtgCustomController buildController() {
        return new PtgCustomController() {
            @Override
            public String getMediaDeviceImei() {
                if (wmCustomController != null) {
                    return wmCustomController.getDevImei();
                }
                return super.getMediaDeviceImei();
            }

            @Override
            public boolean isAllowSDKObtainAndroidId() {
                if (wmCustomController != null) {
                    return wmCustomController.isCanUseAndroidId();
                }
                return super.isAllowSDKObtainAndroidId();
            }

            @Override
            public boolean isAllowSDKObtainOaId() {
                // Gives true only when the host supplied no OAID, letting the SDK obtain one
                // itself; a non-empty host OAID gives false, and getMediaDeviceOaId then returns
                // that value.
                if (wmCustomController != null) {
                    return TextUtils.isEmpty(wmCustomController.getDevOaid());
                }
                return super.isAllowSDKObtainOaId();
            }

            @Override
            public String getMediaDeviceOaId() {
                if (wmCustomController != null) {
                    return wmCustomController.getDevOaid();
                }
                return super.getMediaDeviceOaId();
            }

            @Override
            public String getMediaMacAddress() {
                if (wmCustomController != null) {
                    return wmCustomController.getMacAddress();
                }
                return super.getMediaMacAddress();
            }

            @Override
            public boolean isAllowSDKObtainWriteExternal() {
                if (wmCustomController != null) {
                    return wmCustomController.isCanUseWriteExternal();
                }
                return super.isAllowSDKObtainWriteExternal();
            }

            @Override
            public boolean isAllowSDKObtainLocation() {
                if (wmCustomController != null) {
                    return wmCustomController.isCanUseLocation();
                }
                return super.isAllowSDKObtainLocation();
            }

            @Override
            public AdLocation getMediaLocation() {
                if (wmCustomController != null) {
                    // A null host location still yields an AdLocation, just with no coordinates
                    // set.
                    return buildAdLocation(wmCustomController.getLocation());
                }
                return super.getMediaLocation();
            }

            @Override
            public boolean isAllowSDKInstallList() {
                if (wmCustomController != null) {
                    return wmCustomController.isCanUseAppList();
                }
                return super.isAllowSDKInstallList();
            }

            @Override
            public List<String> getMediaInstalledPackages() {
                if (wmCustomController != null) {
                    // Host PackageInfo objects are reduced to package names; a null host list
                    // becomes an empty list.
                    return buildPackageList(wmCustomController.getInstalledPackages());
                }
                return super.getMediaInstalledPackages();
            }

            @Override
            public boolean isAllowSDKObtainWifiState() {
                if (wmCustomController != null) {
                    return wmCustomController.isCanUseWifiState();
                }
                return super.isAllowSDKObtainWifiState();
            }

            @Override
            public String getMediaAndroidId() {
                if (wmCustomController != null) {
                    return wmCustomController.getAndroidId();
                }
                return super.getMediaAndroidId();
            }
        };
    }

    /**
     * Order is kept: three PackageInfo entries yield their three packageName strings in the same
     * order. The result is always a new, non-null list.
     */
    public List<String> buildPackageList(List<PackageInfo> infoList) {
        List<String> result = new ArrayList<>();
        if (infoList != null) {
            for (PackageInfo info : infoList) {
                result.add(info.packageName);
            }
        }
        return result;
    }

    /**
     * Always returns a new AdLocation; only latitude and longitude are copied, and a null input
     * leaves them at AdLocation's defaults.
     */
    public AdLocation buildAdLocation(Location location) {
        AdLocation location_ = new AdLocation();
        if (location != null) {
            location_.setLatitude(location.getLatitude());
            location_.setLongitude(location.getLongitude());
        }
        return location_;
    }

    @Override
    public String getNetworkSdkVersion() {
        return PtgSdkUtils.devMpVersionCode();
    }

    @Override
    public int baseOnToBidCustomAdapterVersion() {
        return 2;
    }

    @Override
    public void notifyPrivacyStatusChange() {
        // 隐私状态变化时回调
        PtgLogUtils.d(TAG, this.getClass().getSimpleName() + " notifyPrivacyStatusChange");
    }

    /**
     * Builds a mediation error whose message is a JSON object with code, msg, consumerCode and
     * consumerMsg from the network error. If anything throws, such as a null adError, the result
     * carries wmErrorCode with an empty message.
     */
    public static WMAdapterError getAdapterError(int wmErrorCode, AdError adError) {
        WMAdapterError adapterError = null;
        try {
            JSONObject obj = new JSONObject();
            obj.put("code", adError.getErrorCode());
            obj.put("msg", adError.getMessage());

            obj.put("consumerCode", adError.getConsumerErrCode());
            obj.put("consumerMsg", adError.getConsumerErrMsg());

            adapterError = new WMAdapterError(wmErrorCode, obj.toString());
        } catch (Exception e) {
        }
        return adapterError == null ? new WMAdapterError(wmErrorCode, "") : adapterError;
    }

    /**
     * Same as the overload above but with only code and msg, for callers holding the raw values; a
     * failure likewise yields wmErrorCode with an empty message.
     */
    public static WMAdapterError getAdapterError(int wmErrorCode, int errorCode, String errorMsg) {
        WMAdapterError adapterError = null;
        try {
            JSONObject obj = new JSONObject();
            obj.put("code", errorCode);
            obj.put("msg", errorMsg);

            adapterError = new WMAdapterError(wmErrorCode, obj.toString());
        } catch (Exception e) {
        }
        return adapterError == null ? new WMAdapterError(wmErrorCode, "") : adapterError;
    }
}
