/*
 * Thin wrappers over Android Log; the one-argument forms use the MobiSDK tag, and String.valueOf
 * turns a null message into the text null.
 */
package org.telrarix.ad.sdk.utils;

import android.util.Log;

/**
 * SDK 日志，默认标签 MobiSDK。
 */
public class LogUtils {
    private static final String TAG = "MobiSDK";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
