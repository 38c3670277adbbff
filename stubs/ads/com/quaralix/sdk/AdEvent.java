/*
 * Stand-in for the YoMoreAd SDK (com.quaralix.sdk): an event report (click, impression) that the SDK sends to its
 * server as soon as it is made. The ad network's server is not rebuilt: the reports are kept in sent.
 */
package com.quaralix.sdk;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdEvent {
    public static final List<AdEvent> sent = new CopyOnWriteArrayList<>();
    public final AdEventBuilder builder;

    public AdEvent(AdEventBuilder builder) {
        this.builder = builder;
        sent.add(this);
        Logger.log("event: ", builder.name, " ", builder.sourceName, "/", builder.adSlotId, " result ", builder.resultCode);
    }

    public static AdEventBuilder newBuilder(String name) {
        return new AdEventBuilder(name);
    }

    public static final class AdEventBuilder {
        public final String name;
        public String sourceName;
        public int sourceId;
        public String adSlotId;
        public int eventType;
        public int resultCode;
        public int bidding;
        public String extra;

        AdEventBuilder(String name) {
            this.name = name;
        }
    }
}
