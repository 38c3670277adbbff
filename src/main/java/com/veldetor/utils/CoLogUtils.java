/*
 * Sends debug messages to Android's log under one tag while isDebug stays true.
 */
package com.veldetor.utils;

import android.util.Log;

public class CoLogUtils {

    public static boolean isDebug = true;

    public static final String TAG = "TOFancyLog";

    public static void d(String str) {
        if (isDebug) {
            Log.d(TAG, str);
        }

    }

}
