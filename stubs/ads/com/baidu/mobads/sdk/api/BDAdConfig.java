/*
 * Stand-in for the Baidu Mobile Ads SDK (com.baidu.mobads.sdk), which no registry serves: only the members its
 * callers use. Its init with the app's id (appsid); after it the SDK serves placeholder ads (adserve.StandInAd):
 * express interstitial and full-screen video, each with its own price (eCPM level) and a bidding token.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class BDAdConfig {
    public interface BDAdInitListener {
        void success();

        void fail();
    }

    private static String initialisedAppsid;
    private final String appsid;
    private final BDAdInitListener listener;

    private BDAdConfig(String appsid, BDAdInitListener listener) {
        this.appsid = appsid;
        this.listener = listener;
    }

    /** Initialises the SDK; the listener hears on the main thread. An empty app id fails. */
    public void init() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(appsid)) {
                listener.fail();
            } else {
                initialisedAppsid = appsid;
                listener.success();
            }
        });
    }

    static boolean isInitialised() {
        return initialisedAppsid != null;
    }

    public static class Builder {
        private String appsid;
        private BDAdInitListener listener;

        public Builder setAppsid(String appsid) { this.appsid = appsid; return this; }

        public Builder setBDAdInitListener(BDAdInitListener listener) { this.listener = listener; return this; }

        public BDAdConfig build(Context context) { return new BDAdConfig(appsid, listener); }
    }
}
