/*
 * Turns a server JSON ad configuration into an AdConfig2 holding a waterfall list and a bid list
 * of AdSourceConfig entries, and offers small helpers the ad flow uses around it. parseAdConfig
 * feeds each of the two arrays through parseAdSources, filling missing numeric settings with fixed
 * defaults. The other helpers map a source's platform id to a label, test whether a parsed config
 * has any source to try, test an item's status and release an item at most once.
 */
package com.quaralix.sdk;

import java.util.ArrayList;
import java.util.List;

public final class AdConfigParser {
    /**
     * Returns null for a null or empty array, but an empty list when no entry is an object, so
     * callers must handle both. When isBid is true, priority is forced to 0.
     */
    public static List<AdSourceConfig> parseAdSources(org.json.JSONArray list, boolean isBid) {
        if (list == null || list.length() < 1) {
            return null;
        }
        ArrayList<AdSourceConfig> arrayList = new ArrayList<>();
        // Entries that are not JSON objects are skipped, so the result can be shorter than the
        // array or empty; for example, an array of two strings yields an empty list, not null.
        for (int i = 0; i < list.length(); i++) {
            org.json.JSONObject jSONObject = list.optJSONObject(i);
            AdSourceConfig adSourceConfig = null;
            if (jSONObject != null) {
                AdSourceConfig config = new AdSourceConfig();
                // Absent fields read as 0 for numbers and as an empty string for strings, because
                // the opt getters are used without a fallback here.
                config.platformId = jSONObject.optLong("platformId");
                config.codePositionId = jSONObject.optString("codePositionId");
                config.adSourceId = jSONObject.optString("adSourceId");
                config.priority = isBid ? 0 : jSONObject.optInt("priority");
                config.sortPrice = jSONObject.optInt("sortPrice");
                // A source with no "timeout" gets 5000, and one with no "priceRate" gets 1.0, so a
                // missing rate leaves the price unscaled.
                config.timeout = jSONObject.optLong("timeout", 5000L);
                jSONObject.optInt("renderType", 0);
                config.priceRate = (float) jSONObject.optDouble("priceRate", 1.0D);
                adSourceConfig = config;
            }
            if (adSourceConfig != null) {
                arrayList.add(adSourceConfig);
            }
        }
        return arrayList;
    }

    /**
     * Returns null only for a null object; an object with neither array still gives a config whose
     * two source lists are null.
     */
    public static AdConfig2 parseAdConfig(org.json.JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        AdConfig2 adConfig = new AdConfig2();
        jSONObject.optString("reqId");
        // "wfs" sources keep their own priority, while "bid" sources are parsed with isBid true
        // and get priority 0.
        adConfig.waterfallSources = parseAdSources(jSONObject.optJSONArray("wfs"), false);
        adConfig.bidSources = parseAdSources(jSONObject.optJSONArray("bid"), true);
        jSONObject.optInt("requestMode", 1);
        adConfig.flowGroupId = jSONObject.optString("flowGroupId");
        // Missing group timeouts fall back to 15000 for the waterfall, 10000 for bidding and 20000
        // for the tag, while "sv", "cacheTime" and "loadedTime" default to 0.
        adConfig.waterfallTimeout = jSONObject.optLong("waterfallTimeout", 15000L);
        adConfig.bidTimeout = jSONObject.optLong("bidTimeout", 10000L);
        adConfig.tagTimeout = jSONObject.optLong("tagTimeout", 20000L);
        adConfig.sessionVersion = jSONObject.optLong("sv");
        adConfig.cacheTime = jSONObject.optLong("cacheTime", 0L);
        adConfig.loadedTime = jSONObject.optLong("loadedTime");
        return adConfig;
    }

    /**
     * A null item or null platform gives "other", as does any id outside 1 to 14; for example, id
     * 4 returns its fixed label and id 15 returns "other".
     */
    public static String getPlatformName(AdItem adItem) {
        if (adItem == null || adItem.getPlatform() == null) {
            return "other";
        }
        long platformId = adItem.getPlatform().platformId;
        if (platformId == 1) {
            return "QuaraLix";
        }
        if (platformId == 2) {
            return "JingDong";
        }
        if (platformId == 3) {
            return "csj";
        }
        if (platformId == 4) {
            return "gdt";
        }
        if (platformId == 5) {
            return "KuaiShou";
        }
        if (platformId == 6) {
            return "Baidu";
        }
        if (platformId == 7) {
            return "vivo";
        }
        if (platformId == 8) {
            return "oppo";
        }
        if (platformId == 9) {
            return "XiaoMi";
        }
        if (platformId == 10) {
            return "HuaWei";
        }
        if (platformId == 11) {
            return "Sigmob";
        }
        if (platformId == 12) {
            return "IQiYi";
        }
        if (platformId == 13) {
            return "AliMama";
        }
        return platformId == 14 ? "Tanx" : "other";
    }

    /**
     * Null lists, which parseAdSources returns for absent or empty arrays, count the same as empty
     * lists, so the config is usable as soon as either list holds one entry.
     */
    public static boolean hasAdSources(AdConfig2 adConfig2) {
        if (adConfig2 == null) {
            return false;
        }
        return (adConfig2.waterfallSources != null && !adConfig2.waterfallSources.isEmpty()) || (adConfig2.bidSources != null && !adConfig2.bidSources.isEmpty());
    }

    public static boolean isAdShowing(AdItem adItem) {
        if (adItem != null) {
            int status = adItem.getStatus();
            // Only status values 2, 3 and 4 count as showing; every other value, and a null item,
            // gives false.
            return status == 2 || status == 3 || status == 4;
        }
        return false;
    }

    public static void releaseAd(AdItem adItem) {
        // The isReleased check makes repeated calls harmless: release and the log line run only
        // for the first call on an item.
        if (adItem == null || adItem.isReleased()) {
            return;
        }
        adItem.release();
        DebugLog.log("释放广告");
    }
}
