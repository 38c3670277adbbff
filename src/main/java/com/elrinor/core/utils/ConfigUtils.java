/*
 * The device ids the reports carry, as far as the app's privacy settings allow (setPrivacy): the Android id read
 * from the system, and the OAID the app hands over (the auction SDK reads none itself). Empty when not allowed or
 * not known.
 */
package com.elrinor.core.utils;

import android.content.Context;
import android.provider.Settings;

public final class ConfigUtils {
    private static boolean androidIdAllowed;
    private static String oaid;

    private ConfigUtils() {
    }

    public static void setPrivacy(boolean allowAndroidId, String appOaid) {
        androidIdAllowed = allowAndroidId;
        oaid = appOaid;
    }

    public static String getAndroidId(Context context) {
        if (!androidIdAllowed) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getOAID(Context context) {
        return oaid == null ? "" : oaid;
    }
}
