/*
 * A slot's config from the auction SDK's server: the platforms whose ads bid in its auction, each with its channel,
 * its app id and slot id there, and the key its SDK's init needs (if any). JSON:
 * {"sources":[{"channel":"szyd","app_id":"…","slot_id":"…","key":"…"}, …]}.
 */
package com.elrinor.core.utils.model;

import com.elrinor.core.utils.AdChannel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdPlatform {
    public static class Source {
        public final AdChannel channel;
        public final String appId;
        public final String slotId;
        public final String key;

        Source(AdChannel channel, String appId, String slotId, String key) {
            this.channel = channel;
            this.appId = appId;
            this.slotId = slotId;
            this.key = key;
        }
    }

    public final List<Source> sources;

    private AdPlatform(List<Source> sources) {
        this.sources = Collections.unmodifiableList(sources);
    }

    /** Reads the config; a platform of an unknown channel is left out. */
    public static AdPlatform fromJson(String json) throws JSONException {
        JSONArray array = new JSONObject(json).getJSONArray("sources");
        List<Source> sources = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            for (AdChannel channel : AdChannel.values()) {
                if (channel.name().equals(item.optString("channel"))) {
                    sources.add(new Source(channel, item.optString("app_id"), item.optString("slot_id"), item.optString("key")));
                }
            }
        }
        return new AdPlatform(sources);
    }
}
