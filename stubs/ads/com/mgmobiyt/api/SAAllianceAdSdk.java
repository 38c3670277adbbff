/*
 * Stand-in for the mgmobiyt ad SDK (com.mgmobiyt), which no registry serves: only the members its callers use.
 * It serves placeholder ads (adserve.StandInAd) once init has run with an app id: interstitial and splash, each
 * bidding its own price (an eCPM string).
 */
package com.mgmobiyt.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class SAAllianceAdSdk {
    public interface InitListener {
        void onSuccess();

        void onFail(int code, String message);
    }

    /** Makes the ad objects, one per activity. */
    public interface SAAllianceAdManager {
        SAAllianceAd createSAAllianceAd(Activity activity);
    }

    private static String appId;

    public static String getYouTuiADNSDKVersion() {
        return "stand-in 1.0";
    }

    /** Initialises the SDK for appId; the listener hears on the main thread. An empty app id fails. */
    public static void init(Context context, String appId, InitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(appId)) {
                listener.onFail(1, "app id is empty");
            } else {
                SAAllianceAdSdk.appId = appId;
                listener.onSuccess();
            }
        });
    }

    static boolean isInitialised() {
        return appId != null;
    }

    public static SAAllianceAdManager getSAAllianceAdManager() {
        return SAAllianceAd::new;
    }
}
