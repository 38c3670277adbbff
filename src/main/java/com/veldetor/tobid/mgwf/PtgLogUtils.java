/*
 * Sends adapter debug logs to android.util.Log under "TBFancyAd_" plus the caller's tag, only
 * while isDebug is true.
 */
package com.veldetor.tobid.mgwf;

import android.util.Log;

/**
 * unified log management
 */
public class PtgLogUtils {

    public static final String TAG = "TBFancyAd";

    /**
     * Also passed to the network SDK's setDebug during initializeADN.
     */
    public static boolean isDebug = true;

    public static void d(String message) {
        d(TAG, message);
    }


    public static void d(String tag, String message) {
        if (isDebug) {
            Log.d(TAG + "_" + tag, message);
        }
    }
}
