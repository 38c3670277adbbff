/*
 * The Baidu SDK for the YD adapters: its init with the app's id (once per app id; callers that come meanwhile are
 * answered with the same result), and the reading of a loaded ad's material from inside the SDK's ad object.
 */
package com.yd.saas.bd.config;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.yd.saas.bd.AdMaterialData;
import com.yd.saas.config.utils.LogcatUtil;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BdAdManagerHolder {
    public interface InitCallback {
        void onSuccess();

        void onFail(String errInfo);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<InitCallback> WAITING = new ArrayList<>();
    private static String initialisedAppId;
    private static String initialisingAppId;

    /** Initialises the Baidu SDK for appId; callback hears on the main thread. */
    public static void init(Context context, String appId, InitCallback callback) {
        MAIN.post(() -> {
            if (appId != null && appId.equals(initialisedAppId)) {
                callback.onSuccess();
                return;
            }
            WAITING.add(callback);
            if (initialisingAppId != null) {
                return;
            }
            initialisingAppId = appId;
            new BDAdConfig.Builder().setAppsid(appId).setBDAdInitListener(new BDAdConfig.BDAdInitListener() {
                @Override
                public void success() {
                    initialisedAppId = appId;
                    done(null);
                }

                @Override
                public void fail() {
                    done("Baidu SDK init failed for app id '" + appId + "'");
                }
            }).build(context).init();
        });
    }

    private static void done(String error) {
        initialisingAppId = null;
        List<InitCallback> callbacks = new ArrayList<>(WAITING);
        WAITING.clear();
        for (InitCallback callback : callbacks) {
            if (error == null) {
                callback.onSuccess();
            } else {
                callback.onFail(error);
            }
        }
    }

    /**
     * Follows the fields named by path from ad (SDK internals, by name) to the material, a JSON object or its text,
     * and returns its values; null when ad is null or the path leads nowhere.
     */
    public static AdMaterialData parseAdMaterialData(Object ad, String... path) {
        try {
            Object value = ad;
            for (String name : path) {
                if (value == null) {
                    return null;
                }
                value = field(value.getClass(), name).get(value);
            }
            JSONObject json = value instanceof JSONObject ? (JSONObject) value
                    : value instanceof String ? new JSONObject((String) value) : null;
            if (json == null) {
                return null;
            }
            Map<String, String> values = new LinkedHashMap<>();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.optString(key));
            }
            return new AdMaterialData(values);
        } catch (Exception e) {
            LogcatUtil.debug(e);
            return null;
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
