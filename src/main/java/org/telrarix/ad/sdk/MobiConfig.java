package org.telrarix.ad.sdk;

import java.util.Map;

/**
 * 广告聚合初始化配置
 */
public class MobiConfig {
    public Boolean adult = true;                               //是否成人
    public Boolean personalizedAdvertisingOn = true;           //是否开启个性化广告推荐
    public Boolean debugEnable = false;                        //是否开启测试模式
    public String appId;                                       //广告appId
    public String appName;                                     //广告appName
    public boolean paid = false;
    public boolean skipOnLaunch = false;
    public String keywords;
    public String data;
    public int titleBarTheme;
    public boolean allowShowNotify;
    public int directDownloadNetworkType;
    public boolean supportMultiProcessor;
    public int themeStatus;
    public int setPluginUpdateConfig;
    public Map addExtra;
    public String mediaId;//媒体id
    public boolean useMediation;//是否聚合
    public boolean enableExReceiver = true;//是否注册exReceiver
    public String sdkVersion = "v3.1.6.0228";
    public MobiCustomInfo customInfo;                                     //个性化信息

    /**
     * Only the builder creates instances. skipOnLaunch, mediaId, enableExReceiver and sdkVersion
     * are never copied from it, so they always start at their field initializers and must be
     * changed on the built object.
     */
    private MobiConfig(Builder builder) {
        // The builder's Boolean flags default to null, so an unset Adult,
        // PersonalizedAdvertisingOn or DebugEnable keeps the true, true and false field
        // defaults.
        if (builder.Adult != null) adult = builder.Adult;
        if (builder.PersonalizedAdvertisingOn != null) personalizedAdvertisingOn = builder.PersonalizedAdvertisingOn;
        if (builder.DebugEnable != null) debugEnable = builder.DebugEnable;
        appId = builder.appId;
        appName = builder.appName;
        paid = builder.paid;
        keywords = builder.keywords;
        data = builder.data;
        titleBarTheme = builder.titleBarTheme;
        allowShowNotify = builder.allowShowNotify;
        directDownloadNetworkType = builder.directDownloadNetworkType;
        supportMultiProcessor = builder.supportMultiProcessor;
        themeStatus = builder.themeStatus;
        setPluginUpdateConfig = builder.setPluginUpdateConfig;
        // The caller's map is stored as the same reference, not copied, so later edits to it show
        // through here.
        addExtra = builder.addExtra;
        useMediation = builder.useMediation;
        customInfo = builder.customInfo;
    }

    /**
     * Every setter returns this for chaining; calling one twice keeps the last value.
     */
    public static final class Builder {
        private String appId,appName;
        /**
         * Boxed, unlike the other flags, so an unset value stays null rather than false.
         */
        private Boolean Adult, PersonalizedAdvertisingOn, DebugEnable;
        private boolean paid, allowShowNotify,supportMultiProcessor,useMediation;
        private String keywords, data;
        private int titleBarTheme, directDownloadNetworkType, themeStatus, setPluginUpdateConfig;
        private Map<String, Object> addExtra;
        private MobiCustomInfo customInfo;

        public Builder() {
        }

        public Builder appId(String val) {
            appId = val;
            return this;
        }
        public Builder appName(String val) {
            appName = val;
            return this;
        }
        public Builder Adult(Boolean val) {
            Adult = val;
            return this;
        }

        public Builder PersonalizedAdvertisingOn(Boolean val) {
            PersonalizedAdvertisingOn = val;
            return this;
        }

        public Builder DebugEnable(Boolean val) {
            DebugEnable = val;
            return this;
        }

        public Builder paid(boolean val) {
            paid = val;
            return this;
        }

        public Builder keywords(String val) {
            keywords = val;
            return this;
        }

        public Builder data(String val) {
            data = val;
            return this;
        }

        public Builder titleBarTheme(int val) {
            titleBarTheme = val;
            return this;
        }
        public Builder allowShowNotify(boolean val) {
            allowShowNotify = val;
            return this;
        }

        public Builder directDownloadNetworkType(int val) {
            directDownloadNetworkType = val;
            return this;
        }

        public Builder supportMultiProcessor(boolean val) {
            supportMultiProcessor = val;
            return this;
        }

        public Builder useMediation(boolean val) {
            useMediation = val;
            return this;
        }

        public Builder themeStatus(int val) {
            themeStatus = val;
            return this;
        }

        public Builder setPluginUpdateConfig(int val) {
            setPluginUpdateConfig = val;
            return this;
        }

        public Builder addExtra(Map<String, Object> val) {
            addExtra = val;
            return this;
        }

        public Builder customInfo(MobiCustomInfo customInfo) {
            this.customInfo = customInfo;
            return this;
        }

        /**
         * Each call builds a new config from the current values, so one builder can produce
         * several configs.
         */
        public MobiConfig build() {
            return new MobiConfig(this);
        }
    }

}
