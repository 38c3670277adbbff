/* Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: only the members its callers use. */
package com.quaralix.sdk.core;

import java.util.HashMap;
import java.util.Map;

/** The SDK's init config: the app's id, the WeChat app id, mediation on or off, per-network app ids and keys. */
public class YMConfig {
    private final boolean debug;
    private final String appId;
    private final String wechatAppId;
    private final boolean useMediation;
    private final Map<Long, String> appIds;
    private final Map<Long, String> appKeys;
    private final YoCustomController customController;

    private YMConfig(Builder builder) {
        debug = builder.debug;
        appId = builder.appId;
        wechatAppId = builder.wechatAppId;
        useMediation = builder.useMediation;
        appIds = builder.appIds;
        appKeys = builder.appKeys;
        customController = builder.customController;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getAppId() {
        return appId;
    }

    public String getWechatAppId() {
        return wechatAppId;
    }

    public boolean isUseMediation() {
        return useMediation;
    }

    public YoCustomController getCustomController() {
        return customController;
    }

    public static class Builder {
        private boolean debug;
        private String appId;
        private String wechatAppId;
        private boolean useMediation;
        private final Map<Long, String> appIds = new HashMap<>();
        private final Map<Long, String> appKeys = new HashMap<>();
        private YoCustomController customController;

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setWechatAppId(String wechatAppId) {
            this.wechatAppId = wechatAppId;
            return this;
        }

        public Builder setUseMediation(boolean useMediation) {
            this.useMediation = useMediation;
            return this;
        }

        /** The app's id at a network (key: the network's platform id). */
        public Builder addAppId(long platformId, String appId) {
            appIds.put(platformId, appId);
            return this;
        }

        public Builder addAppKey(long platformId, String appKey) {
            appKeys.put(platformId, appKey);
            return this;
        }

        public Builder setCustomController(YoCustomController customController) {
            this.customController = customController;
            return this;
        }

        public YMConfig build() {
            return new YMConfig(this);
        }
    }
}
