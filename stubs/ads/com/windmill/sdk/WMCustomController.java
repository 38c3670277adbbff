/* Stand-in for the ToBid/WindMill mediation SDK (com.windmill.sdk), which no registry serves: only the members its callers use. */
package com.windmill.sdk;

import android.content.pm.PackageInfo;
import android.location.Location;

import java.util.List;

/** The app's say over device data: the defaults allow collection and hand in nothing. */
public abstract class WMCustomController {
    public boolean isCanUseAndroidId() { return true; }

    public String getAndroidId() { return null; }

    public String getDevImei() { return null; }

    public String getDevOaid() { return null; }

    public String getMacAddress() { return null; }

    public boolean isCanUseLocation() { return true; }

    public Location getLocation() { return null; }

    public boolean isCanUseAppList() { return true; }

    public List<PackageInfo> getInstalledPackages() { return null; }

    public boolean isCanUseWifiState() { return true; }

    public boolean isCanUseWriteExternal() { return true; }
}
