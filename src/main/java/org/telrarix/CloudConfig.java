/*
 * Resolves the ad server's base URL on every call, with nothing cached, so a changed system
 * property takes effect on the next request. The ads route is that base with /ads appended.
 */
package org.telrarix;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 云控配置：广告服务的地址。它来自应用清单的 meta-data MOBI_AD_SERVER，系统属性 mobi.ad_server 优先。
 */
public class CloudConfig {
    private final Context context;

    public CloudConfig(Context context) {
        this.context = context;
    }

    public String getAdsCloudRouteUrl() {
        return getServerUrl() + "/ads";
    }

    public String getServerUrl() {
        // The system property wins whenever it is set, even to an empty string.
        String url = System.getProperty("mobi.ad_server");
        if (url != null) {
            return url;
        }
        try {
            // Reads the app's own manifest meta-data; a missing bundle or key gives null.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("MOBI_AD_SERVER");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
