/*
 * One entry of the auction's reports: the source (slot, channel, app id, its SDK's version, the device ids) and,
 * for a report entry, what happened (request, bid, fail, win, loss, timeout, show, click), the price, the mediation
 * host and the time. A source's bean describes its last load; event() makes the entries from it.
 */
package com.elrinor.core.utils.model;

import com.elrinor.core.utils.AdChannel;

import org.json.JSONException;
import org.json.JSONObject;

public class AdInfoBean {
    public final String slotId;
    public final AdChannel channel;
    public final String appId;
    public final String sdkVersion;
    public final String oaid;
    public final String androidId;
    public String event;
    public double price;
    public String mediation;
    public long time;

    public AdInfoBean(String slotId, AdChannel channel, String appId, String sdkVersion, String oaid, String androidId) {
        this.slotId = slotId;
        this.channel = channel;
        this.appId = appId;
        this.sdkVersion = sdkVersion;
        this.oaid = oaid;
        this.androidId = androidId;
    }

    /** A report entry of this source: event at price, in the auction of the given mediation host, now. */
    public AdInfoBean event(String event, double price, String mediation) {
        AdInfoBean entry = new AdInfoBean(slotId, channel, appId, sdkVersion, oaid, androidId);
        entry.event = event;
        entry.price = price;
        entry.mediation = mediation;
        entry.time = System.currentTimeMillis();
        return entry;
    }

    /** Whether other is an entry of the same source (slot and channel). */
    public boolean sameSource(AdInfoBean other) {
        return slotId.equals(other.slotId) && channel == other.channel;
    }

    public JSONObject toJson() throws JSONException {
        return new JSONObject().put("slot_id", slotId).put("channel", channel.name()).put("app_id", appId)
                .put("sdk_version", sdkVersion).put("oaid", oaid).put("android_id", androidId).put("event", event)
                .put("price", price).put("mediation", mediation).put("time", time);
    }
}
