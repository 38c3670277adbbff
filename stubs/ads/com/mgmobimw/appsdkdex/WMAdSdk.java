/*
 * Stand-in for the mgmobimw ad SDK (com.mgmobimw), which no registry serves: only the members its callers use.
 * It serves placeholder ads (adserve.StandInAd) once init has run with an app id and its key: interstitial and reward
 * video, each bidding its own price.
 */
package com.mgmobimw.appsdkdex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class WMAdSdk {
    public interface InitListener {
        void onSuccess();

        void onFail(int code, String message);
    }

    private static String appId;

    public static String getSdkVersion() {
        return "stand-in 1.0";
    }

    /** Initialises the SDK for appId with its key; the listener hears on the main thread. Both must be given. */
    public static void init(Context context, String appId, String key, InitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(key)) {
                listener.onFail(1, "app id or key is empty");
            } else {
                WMAdSdk.appId = appId;
                listener.onSuccess();
            }
        });
    }

    public static boolean isInitialised() {
        return appId != null;
    }
}
