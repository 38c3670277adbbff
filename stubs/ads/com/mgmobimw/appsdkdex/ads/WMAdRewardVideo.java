/*
 * Stand-in for the mgmobimw ad SDK (com.mgmobimw): a reward video over the activity. Its "video" plays for
 * DURATION_MS of the main looper's time; the reward comes when it ends.
 */
package com.mgmobimw.appsdkdex.ads;

import android.app.Activity;
import android.os.Bundle;

import com.mgmobimw.appsdkdex.WMAdSdk;
import com.mgmobimw.common.Ilistener.XAdRewardVideoListener;
import com.mgmobimw.common.bean.WMAdSlot;

import java.util.Map;

public class WMAdRewardVideo extends adserve.StandInAd {
    static final long DURATION_MS = 5000;
    private final XAdRewardVideoListener listener;

    public WMAdRewardVideo(WMAdSlot slot, XAdRewardVideoListener listener) {
        super("mgmobimw", "激励视频", slot.getSlotId(), 1600);
        this.listener = listener;
    }

    public void load() {
        serve(WMAdSdk.isInitialised(), () -> {
            listener.onAdRequest();
            listener.onAdLoad();
        }, (code, message) -> listener.onNoAd(code + " " + message));
    }

    public int getECPM() {
        return price;
    }

    public void show(Activity activity) {
        if (!showOver(activity, 0, 0, listener::onExposure, listener::onClick, listener::onAdClose)) {
            listener.onVideoError("the ad is not ready");
            return;
        }
        after(DURATION_MS, () -> {
            listener.onVideoComplete();
            Bundle extra = new Bundle();
            extra.putString("slot_id", slotId);
            listener.onRewarded(true, extra);
        });
    }

    public void sendWinNotificationWithInfo(Map<String, Object> info) {
        notice("won", info);
    }

    public void sendLossNotificationWithInfo(Map<String, Object> info) {
        notice("lost", info);
    }
}
