/* Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: only the members its callers use. */
package com.quaralix.sdk.core;

/** The app's say over the device data the SDK may collect and what it may do; the defaults leave it to the SDK. */
public abstract class YoCustomController {
    public String getDevImei() {
        return null;
    }

    public String getDevImsi() {
        return null;
    }

    public String getAndroidId() {
        return null;
    }

    public String getOaid() {
        return null;
    }

    public String getMacAddress() {
        return null;
    }

    public YoLocationProvider getLocation() {
        return null;
    }

    public boolean isCanPersonalRecommend() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isCanUseAppList() {
        return true;
    }

    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseStoragePermission() {
        return true;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isSupportAdvanceInteraction() {
        return true;
    }

    public boolean isSupportMultiProcess() {
        return false;
    }
}
