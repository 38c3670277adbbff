/*
 * Reports ad click and impression events for a slot named by a caller, filling an AdEvent builder
 * and then constructing the AdEvent. Both methods skip the report when the name and slot id are
 * both empty, and report only while the AdInitManager singleton has its custom flag on. Result
 * code 1 marks success and 2 marks failure.
 */
package com.quaralix.sdk.core;

import android.text.TextUtils;

import com.quaralix.sdk.AdEvent;
import com.quaralix.sdk.AdInitManager;

/**
 * 针对第三方传过来的Name和id上报事件
 */
public class YoExtraHelper {
    /**
     * 点击上报
     */
    public static void tkc(String slotType, String adSlotId, int sourceId, boolean isClickSuccess) {
        // One non-empty value, name or slot id, is enough for the click to be reported.
        if (TextUtils.isEmpty(slotType) && TextUtils.isEmpty(adSlotId)) {
            return;
        }
        if (AdInitManager.Holder.INSTANCE.isCustomFlagOn()) {
            // 上报数据统计点击
            AdEvent.AdEventBuilder builder = AdEvent.newBuilder("adClick");
            builder.sourceName = slotType;
            builder.sourceId = sourceId;
            builder.adSlotId = adSlotId;
            builder.eventType = 2;
            builder.resultCode =
                    isClickSuccess ? 1 : 2;
            // Click events always carry bidding 1, while impressions take it from the mediation
            // flag.
            builder.bidding = 1;
            // The event is built and not kept; the constructor call is the only step taken with
            // the builder.
            new AdEvent(builder);
        }
    }

    /**
     * 广告展示
     */
    public static void tks(String type, String slotId, int platformId, boolean
            useMediation, int priority, String extra, boolean
                                                  isImpressionSuccess) {
        if (TextUtils.isEmpty(type) && TextUtils.isEmpty(slotId)) {
            return;
        }
        if (AdInitManager.Holder.INSTANCE.isCustomFlagOn()) {
            // 上报数据统计曝光
            AdEvent.AdEventBuilder builder = AdEvent.newBuilder("adImpl");
            builder.adSlotId = slotId;
            builder.eventType = 2;
            builder.sourceName = type;
            builder.sourceId = platformId;
            builder.resultCode =
                    isImpressionSuccess ? 1 : 2;
            // With mediation on, bidding is 1; otherwise it is the caller's priority, so priority
            // 3 gives 3.
            builder.bidding = useMediation ? 1 : priority;
            builder.extra = extra;
            new AdEvent(builder);
        }
    }
}
