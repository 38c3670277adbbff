/*
 * Reads the version name and version code of an installed package through PackageManager,
 * returning "" or 0 instead of throwing when the lookup fails.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class PackageVersionUtil {
    public static String cachedVersion;

    public static String getVersionName(Context context, String packageName) {
        if (StringUtil.isEmpty(packageName)) {
            return "";
        }
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pkgInfo = pm.getPackageInfo(packageName, 0);
            // The returned versionName can itself be null.
            return pkgInfo == null ? "" : pkgInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static long getVersionCode(Context context, String packageName) {
        try {
            PackageInfo packageInfo = context.getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
            // From Android P on, getLongVersionCode gives the full 64-bit code; older releases
            // only have the int versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return packageInfo.getLongVersionCode();
            }
            return packageInfo.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
