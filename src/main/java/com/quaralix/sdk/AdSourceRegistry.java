/*
 * Singleton map from platform id to its AdSourceInitializer, used to check readiness and to
 * forward init requests. An unknown id is logged and reported to the callback as failure 10832.
 */
package com.quaralix.sdk;

import android.content.Context;

import com.quaralix.sdk.core.YMInitCallback;

import java.util.concurrent.ConcurrentHashMap;

public final class AdSourceRegistry {
    public final ConcurrentHashMap<Long, AdSourceInitializer> sources = new ConcurrentHashMap<>();

    public static final class Holder {
        public static final AdSourceRegistry INSTANCE = new AdSourceRegistry();
    }

    /**
     * True only when an initializer is registered for the id and its state is 3; an unknown id
     * gives false.
     */
    public final boolean isPlatformReady(long platformId) {
        AdSourceInitializer initializer = sources.get(platformId);
        return initializer != null && initializer.initState.get() == 3;
    }

    public final void initPlatform(long platformId, Context context, YMInitCallback callback) {
        AdSourceInitializer initializer = sources.get(platformId);
        if (initializer != null) {
            initializer.initOrQueue(context, callback);
            return;
        }
        DebugLog.log("广告源未找到：platformId=", platformId);
        if (callback != null) {
            callback.onFailure(10832, "广告源不存在或初始化异常");
        }
    }
}
