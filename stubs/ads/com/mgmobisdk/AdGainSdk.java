/*
 * Stand-in for the mgmobisdk ad SDK (com.mgmobisdk), which no registry serves: only the members its callers use.
 * It serves placeholder ads (adserve.StandInAd) once init has run with an app id: banner, interstitial, reward video
 * and splash, each bidding its own price.
 */
package com.mgmobisdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class AdGainSdk {
    public interface InitListener {
        void onSuccess();

        void onFail(int code, String message);
    }

    private static String appId;
    private static Context context;

    public static String getVersionName() {
        return "stand-in 1.0";
    }

    /** Initialises the SDK for appId; the listener hears on the main thread. An empty app id fails. */
    public static void init(Context context, String appId, InitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(appId)) {
                listener.onFail(1, "app id is empty");
            } else {
                AdGainSdk.appId = appId;
                AdGainSdk.context = context.getApplicationContext();
                listener.onSuccess();
            }
        });
    }

    public static boolean isInitialised() {
        return appId != null;
    }

    /** The app's context given at init, in which the SDK makes its views. */
    public static Context context() {
        return context;
    }
}
