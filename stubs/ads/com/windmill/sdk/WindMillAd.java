/* Stand-in for the ToBid/WindMill mediation SDK (com.windmill.sdk), which no registry serves: only the members its callers use. */
package com.windmill.sdk;

/**
 * The mediation SDK's shared state. The app here never starts WindMill with a config of its own, so getAdConfig
 * is null and custom networks fall back to their own privacy defaults.
 */
public class WindMillAd {
    private static final WindMillAd INSTANCE = new WindMillAd();
    private WMAdConfig adConfig;
    private boolean personalizedAdvertisingOn = true;

    public static WindMillAd sharedAds() {
        return INSTANCE;
    }

    public WMAdConfig getAdConfig() {
        return adConfig;
    }

    public boolean isPersonalizedAdvertisingOn() {
        return personalizedAdvertisingOn;
    }
}
