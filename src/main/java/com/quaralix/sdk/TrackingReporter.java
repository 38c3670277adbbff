/*
 * Builds a JSON tracking event from values gathered in its Builder and posts it to the server
 * report endpoint. Creating a TrackingReporter sends the event at once, since the constructor
 * copies every builder field and calls report. report fills top-level keys and a nested ext
 * object, takes request details from requestInfo or the ad item's container, and lets
 * lastRequestInfo override them. It then marks cached use, logs an indented copy under the
 * YM_Track tag and sends the compact payload without a response callback.
 */
package com.quaralix.sdk;

import android.text.TextUtils;

import com.quaralix.sdk.core.AdParams;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TrackingReporter {
    public int code;
    public String errorMsg;
    public AdContainer requestInfo;
    public AdContainer lastRequestInfo;
    public AdItem adInfo;
    public int successCount;
    public long duration;
    public String eventName;
    public int bidCode;
    public String bidPlatform;
    public int bidPrice;
    public boolean useCache;

    /**
     * The fields are copied before report runs, so later changes to the builder do not affect this
     * event.
     */
    public TrackingReporter(Builder builder) {
        this.code = Builder.getCode(builder);
        this.errorMsg = Builder.getErrorMsg(builder);
        this.requestInfo = Builder.getRequestInfo(builder);
        this.lastRequestInfo = Builder.getLastRequestInfo(builder);
        this.adInfo = Builder.getAdInfo(builder);
        this.successCount = Builder.getSuccessCount(builder);
        this.duration = Builder.getDuration(builder);
        this.eventName = Builder.getEventName(builder);
        this.bidCode = Builder.getBidCode(builder);
        this.bidPlatform = Builder.getBidPlatform(builder);
        this.bidPrice = Builder.getBidPrice(builder);
        this.useCache = Builder.getUseCache(builder);
        this.report();
    }

    /**
     * Only the event name is set here; callers fill the other public fields and pass the builder
     * to the constructor, which sends the event.
     */
    public static Builder newBuilder(String eventName) {
        Builder builder = new Builder();
        builder.eventName = eventName;
        return builder;
    }

    public final void report() {
        JSONObject payload;
        JSONObject ext;
        // An empty or null event name sends nothing.
        if (TextUtils.isEmpty(this.eventName)) {
            return;
        }
        payload = new org.json.JSONObject();
        ext = new org.json.JSONObject();
        try {
            payload.put("ext", ext);
            payload.put("appId", (Object) null);
            payload.put("event", this.eventName);
            // Numeric fields are written only when non-zero, so negative codes and durations are
            // sent while 0 means absent; bidPrice alone requires a positive value.
            if (this.code != 0) {
                payload.put("code", this.code);
            }
            if (!TextUtils.isEmpty(this.errorMsg)) {
                payload.put("msg", this.errorMsg);
            }
            if (this.duration != 0L) {
                payload.put("duration", this.duration);
            }

            if (this.bidCode != 0) {
                ext.put("bidCode", this.bidCode);
            }
            if (!TextUtils.isEmpty(this.bidPlatform)) {
                ext.put("bidPlatform", this.bidPlatform);
            }
            if (this.bidPrice > 0) {
                ext.put("bidPrice", this.bidPrice);
            }
            if (this.successCount != 0) {
                ext.put("sucCount", this.successCount);
            }
            if (this.useCache) {
                ext.put("useCache", 1);
            }
        } catch (Throwable ignored) {
        }
        AdItem reportAdItem = this.adInfo;

        AdContainer reportRequestInfo = this.requestInfo;
        // With no explicit request info, the ad item's container supplies it.
        if (reportRequestInfo == null && reportAdItem != null) {
            reportRequestInfo = reportAdItem.getContainer();
        }

        AdContainer reportLastRequestInfo = this.lastRequestInfo;
        // Each section has its own try block, so a JSON error skips only the rest of that section
        // and the event is still sent.
        try {
            if (reportRequestInfo != null) {
                payload.put("reqId", reportRequestInfo.requestId);
                AdParams params = reportRequestInfo.adParams;
                if (params != null) {
                    payload.put("aggregatedTagId", params.getAdId());
                }
                if (reportRequestInfo.flowConfig != null) {
                    payload.put("flowGroupId", reportRequestInfo.flowConfig.flowGroupId);
                    ext.put("lFlowGroupId", reportRequestInfo.flowConfig.flowGroupId);
                    ext.put("lReqId", reportRequestInfo.requestId);
                }
            }
            // This block runs after the requestInfo block, so the last request overrides reqId,
            // aggregatedTagId and flowGroupId, while ext keeps the earlier request in lReqId and
            // lFlowGroupId. For example, request "A" and last request "B" give reqId "B" and
            // lReqId "A".
            if (reportLastRequestInfo != null) {
                payload.put("reqId", reportLastRequestInfo.requestId);
                AdParams params = reportLastRequestInfo.adParams;
                if (params != null) {
                    payload.put("aggregatedTagId", params.getAdId());
                }
                if (reportLastRequestInfo.flowConfig != null) {
                    payload.put("flowGroupId", reportLastRequestInfo.flowConfig.flowGroupId);
                }
            }
        } catch (Throwable ignored) {
        }
        if (reportAdItem != null) {
            try {
                // Ad-level fields are the item's price, its source id and sort price, and its own
                // request id under ext.iReqId.
                payload.put("priceReal", reportAdItem.getPrice());
                AdSourceConfig sourceConfig = reportAdItem.getSourceConfig();
                if (sourceConfig != null) {
                    payload.put("adSourceId", sourceConfig.adSourceId);
                    payload.put("sortPrice", sourceConfig.sortPrice);
                }
                ext.put("iReqId", reportAdItem.getRequestId());
            } catch (Throwable ignored) {
            }
        }
        try {
            payload.put("apiVer", "1.0.0");
        } catch (Throwable ignored) {
        }

        // An explicit useCache flag wins. Otherwise the flag is set when a last request exists and
        // does not equal the request info, which includes the case where the request info is null.
        if (!ext.has("useCache")) {
            if (reportLastRequestInfo != null && !reportLastRequestInfo.equals(reportRequestInfo)) {
                try {
                    ext.put("useCache", 1);
                } catch (Throwable ignored) {
                }
            }
        }

        // Pretty-print the payload for the log output
        String payloadStr = payload.toString();
        // payload.toString() always starts with '{', so the loop stops at index 0 after
        // reformatting with 4-space indentation; the indented text feeds only the log line.
        try {
            for (int i = 0; i < payloadStr.length(); i++) {
                char first = payloadStr.charAt(i);
                if (first == '{') {
                    JSONObject json = new JSONObject(payloadStr);
                    payloadStr = json.toString(4);
                    break;
                } else if (first == '[') {
                    JSONArray jsonArray = new JSONArray(payloadStr);
                    payloadStr = jsonArray.toString(4);
                    break;
                } else if (!Character.isWhitespace(first)) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Logger.logTagged("YM_Track", new Object[]{this.eventName, ":", payloadStr});
        String url = ServerConfig.getBaseUrl() + "ssp-aggregate/sdk/report";
        HttpRequest.RequestBuilder builder = HttpRequest.create(url);
        // The compact payload object is what gets sent, and execute gets a null callback, so the
        // response is not handled.
        builder.data = payload;
        builder.execute(null);
    }

    /**
     * Mutable holder of event values whose static getters serve the constructor. Fields left unset
     * keep Java defaults of 0, false or null, which report omits or treats as absent.
     */
    public static final class Builder {
        public int code;
        public String errorMsg;
        public AdContainer requestInfo;
        public AdContainer lastRequestInfo;
        public AdItem adInfo;
        public int successCount;
        public long duration;
        public String eventName;
        public int bidCode;
        public String bidPlatform;
        public int bidPrice;
        public boolean useCache;

        public static int getCode(Builder builder) {
            return builder.code;
        }

        public static String getErrorMsg(Builder builder) {
            return builder.errorMsg;
        }

        public static AdContainer getRequestInfo(Builder builder) {
            return builder.requestInfo;
        }

        public static AdContainer getLastRequestInfo(Builder builder) {
            return builder.lastRequestInfo;
        }

        public static AdItem getAdInfo(Builder builder) {
            return builder.adInfo;
        }

        public static int getSuccessCount(Builder builder) {
            return builder.successCount;
        }

        public static long getDuration(Builder builder) {
            return builder.duration;
        }

        public static String getEventName(Builder builder) {
            return builder.eventName;
        }

        public static int getBidCode(Builder builder) {
            return builder.bidCode;
        }

        public static String getBidPlatform(Builder builder) {
            return builder.bidPlatform;
        }

        public static int getBidPrice(Builder builder) {
            return builder.bidPrice;
        }

        public static boolean getUseCache(Builder builder) {
            return builder.useCache;
        }
    }
}
