/* Stand-in for the TopOn (AnyThink) mediation SDK (com.anythink), which no registry serves: only the members its callers use. */
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

/**
 * A custom network's init class, which the mediation SDK loads by its class name and calls with the network's server
 * config. The map helpers read a value of any type as asked; a missing map or key gives the empty value.
 */
public abstract class ATInitMediation {
    public abstract void initSDK(Context context, Map<String, Object> serviceExtras, MediationInitCallback callback);

    public static String getStringFromMap(Map<String, Object> map, String key) {
        Object value = map != null ? map.get(key) : null;
        return value != null ? value.toString() : "";
    }

    public static int getIntFromMap(Map<String, Object> map, String key) {
        return (int) getDoubleFromMap(map, key);
    }

    /** The value as an int, or defaultValue when the map has no such key. */
    public static int getIntFromMap(Map<String, Object> map, String key, int defaultValue) {
        return map != null && map.get(key) != null ? getIntFromMap(map, key) : defaultValue;
    }

    public static double getDoubleFromMap(Map<String, Object> map, String key) {
        Object value = map != null ? map.get(key) : null;
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value != null ? Double.parseDouble(value.toString().trim()) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean getBooleanFromMap(Map<String, Object> map, String key) {
        return getBooleanFromMap(map, key, false);
    }

    public static boolean getBooleanFromMap(Map<String, Object> map, String key, boolean defaultValue) {
        Object value = map != null ? map.get(key) : null;
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value == null) {
            return defaultValue;
        }
        String text = value.toString().trim();
        return "1".equals(text) || "true".equalsIgnoreCase(text);
    }
}
