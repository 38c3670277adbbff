/* Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: only the members its callers use. */
package com.quaralix.sdk.core;

/** The init config of the SDK's older entry (YoYoAd.init). */
public class AdConfig {
    private final String appId;
    private final String wechatAppId;
    private final boolean debug;
    private final YoCustomController customController;

    public AdConfig(String appId, String wechatAppId, boolean debug, YoCustomController customController) {
        this.appId = appId;
        this.wechatAppId = wechatAppId;
        this.debug = debug;
        this.customController = customController;
    }

    public String getAppId() {
        return appId;
    }

    public String getWechatAppId() {
        return wechatAppId;
    }

    public boolean isDebug() {
        return debug;
    }

    public YoCustomController getCustomController() {
        return customController;
    }
}
