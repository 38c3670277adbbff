/* Stand-in for the Ptg ad SDK (com.lanmelor.adsdk.lib), which no registry serves: only the members its callers use. */
package com.lanmelor.adsdk.lib;

/** The app's media id, secret and name given at init, and the SDK's own version. */
public class PtgSDKConfig {
    private String appName;
    private String mediaId;
    private String mediaSecret;
    private boolean debug;

    /** The stand-in's version, not a release of the SDK. */
    public String getSdkVersionName() { return "stand-in 1.0"; }

    public String getSdkVersionCode() { return "1"; }

    String getMediaId() { return mediaId; }

    public static class Builder {
        private final PtgSDKConfig config = new PtgSDKConfig();

        public Builder setAppName(String appName) { config.appName = appName; return this; }

        public Builder setMediaId(String mediaId) { config.mediaId = mediaId; return this; }

        public Builder setMediaSecret(String mediaSecret) { config.mediaSecret = mediaSecret; return this; }

        public Builder setDebug(boolean debug) { config.debug = debug; return this; }

        public PtgSDKConfig build() { return config; }
    }
}
