/*
 * Body of an ad request: credentials and timestamp, the ad slots, the SDK version, and app,
 * network, location and device details. The top level is filled through setters, while the nested
 * types expose public fields. Nothing here validates values or supplies defaults apart from os.
 */
package org.telrarix.ad.sdk.vo.mgo;

import java.util.List;

/**
 * 广告请求体。
 */
public class RequestAdsDTO {
    private String publicKey;
    private String timeStamp;
    private String apiToken;
    private List<ImpInfoDTO> impInfo;
    private String sdkVersion;
    private AppInfoDTO appInfo;
    private NetworkInfo networkInfo;
    private GeoInfo geoInfo;
    private DeviceInfo deviceInfo;

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setApiToken(String apiToken) {
        this.apiToken = apiToken;
    }

    public void setImpInfo(List<ImpInfoDTO> impInfo) {
        this.impInfo = impInfo;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setAppInfo(AppInfoDTO appInfo) {
        this.appInfo = appInfo;
    }

    public void setNetworkInfo(NetworkInfo networkInfo) {
        this.networkInfo = networkInfo;
    }

    public void setGeoInfo(GeoInfo geoInfo) {
        this.geoInfo = geoInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    /** 网络：0 未知，1 WiFi，2 移动网络，3 以太网 */
    public static class NetworkInfo {
        public int connectionType;
    }

    /** 位置：仅在应用有定位权限时填写 */
    public static class GeoInfo {
        /**
         * Boxed Doubles let the coordinates stay null rather than be reported as 0.
         */
        public Double lat;
        public Double lng;
    }

    public static class DeviceInfo {
        /**
         * Preset to android, so every device block carries the platform even when no other field
         * is set.
         */
        public String os = "android";
        public String osVersion;
        public String brand;
        public String model;
        public String androidId;
        public String oaid;
        public int screenWidth;
        public int screenHeight;
    }
}
