/* The Advista SDK's log: errors it catches, and the SDK events it reports (type, action, code, message). */
package com.sollalin.log;

import android.content.Context;
import android.util.Log;

public final class LogUtils {
    private static final String TAG = "Advista";

    private LogUtils() {
    }

    public static void logError(String where, Throwable error) {
        Log.e(TAG, where, error);
    }

    public static void reportEvent(Context context, int type, int action, int code, String message) {
        Log.i(TAG, "event " + type + "/" + action + " code " + code + (message.isEmpty() ? "" : ": " + message)
                + " in " + context.getClass().getSimpleName());
    }
}
