/*
 * Passes tag and message straight to android.util.Log at debug or error level, without filtering.
 */
package org.telrarix.ad.sdk.feign;

import android.util.Log;

/**
 * 供聚合适配器使用的日志。
 */
public class LogUtilsFeign {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
