/* Stand-in for the YD SaaS mediation SDK (com.yd.saas, outside the project's own com.yd.saas.bd), which no registry serves: only the members its callers use. */
package com.yd.saas.config.utils;

import android.util.Log;

public class LogcatUtil {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void debug(Throwable error) {
        Log.d("YdSDK", String.valueOf(error), error);
    }
}
