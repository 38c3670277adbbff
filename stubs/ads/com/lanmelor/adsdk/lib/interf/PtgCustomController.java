/* Stand-in for the Ptg ad SDK (com.lanmelor.adsdk.lib), which no registry serves: only the members its callers use. */
package com.lanmelor.adsdk.lib.interf;

import com.lanmelor.adsdk.lib.model.AdLocation;

import java.util.List;

/** The app's say over the device data the SDK may collect; the defaults leave collection to the SDK. */
public abstract class PtgCustomController {
    public boolean isAllowSDKObtainAndroidId() { return true; }

    public String getMediaAndroidId() { return null; }

    public boolean isAllowSDKObtainOaId() { return true; }

    public String getMediaDeviceOaId() { return null; }

    public String getMediaDeviceImei() { return null; }

    public String getMediaMacAddress() { return null; }

    public boolean isAllowSDKObtainWriteExternal() { return true; }

    public boolean isAllowSDKObtainLocation() { return true; }

    public AdLocation getMediaLocation() { return null; }

    public boolean isAllowSDKInstallList() { return true; }

    public List<String> getMediaInstalledPackages() { return null; }

    public boolean isAllowSDKObtainWifiState() { return true; }
}
