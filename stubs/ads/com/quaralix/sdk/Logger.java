/* Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: only the members its callers use. */
package com.quaralix.sdk;

import android.util.Log;

/** The SDK's debug log, on when logEnabled (AdInitManager turns it on by a system property). */
public final class Logger {
    public static volatile boolean logEnabled;
    public static volatile boolean envEnabled;

    public static void log(Object... parts) {
        if (!logEnabled) {
            return;
        }
        StringBuilder line = new StringBuilder();
        for (Object part : parts) {
            line.append(part);
        }
        Log.d("YoMoreAd", line.toString());
    }

    /** A system property of the device (here: of the JVM), or null. */
    public static String getSystemProperty(String key) {
        return System.getProperty(key);
    }
}
