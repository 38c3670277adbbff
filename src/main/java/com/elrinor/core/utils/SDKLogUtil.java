/* The auction SDK's log. */
package com.elrinor.core.utils;

import android.util.Log;

public final class SDKLogUtil {
    private SDKLogUtil() {
    }

    /**
     * Debug-level pass-through to android.util.Log, used for notes such as a failed source.
     */
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * Keeps the throwable so that its stack trace is logged.
     */
    public static void e(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
