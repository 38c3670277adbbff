/*
 * Stores an ad source adapter in the shared registry under its platform id and logs that id.
 */
package com.quaralix.sdk.core;

import com.quaralix.sdk.AdSourceInitializer;
import com.quaralix.sdk.AdSourceRegistry;
import com.quaralix.sdk.DebugLog;
import com.quaralix.sdk.core.adapter.YMAdSource;

/**
 * YoMoreSource - 适配器注册类
 */
public class YoMoreSource {

    /**
     * 注册适配器
     *
     * @param source 适配器实例，为 null 时忽略
     */
    public static void register(YMAdSource source) {
        AdSourceRegistry registry = AdSourceRegistry.Holder.INSTANCE;
        // A null adapter returns here, before getPlatformId would be called on it.
        if (source == null) {
            return;
        }
        // The adapter is wrapped in an AdSourceInitializer before it is stored.
        registry.sources.put(source.getPlatformId(), new AdSourceInitializer(source));
        DebugLog.log("\u5e7f\u544a\u6e90\u6ce8\u518c\uff1aplatformId=", source.getPlatformId());
    }
}
