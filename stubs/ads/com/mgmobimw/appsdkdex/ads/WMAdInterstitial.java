/* Stand-in for the mgmobimw ad SDK (com.mgmobimw): an interstitial (300×250 dp) over the activity. */
package com.mgmobimw.appsdkdex.ads;

import android.app.Activity;

import com.mgmobimw.appsdkdex.WMAdSdk;
import com.mgmobimw.common.Ilistener.XAdInterstitialListener;
import com.mgmobimw.common.bean.WMAdSlot;

import java.util.Map;

public class WMAdInterstitial extends adserve.StandInAd {
    private final XAdInterstitialListener listener;

    public WMAdInterstitial(WMAdSlot slot, XAdInterstitialListener listener) {
        super("mgmobimw", "插屏", slot.getSlotId(), 900);
        this.listener = listener;
    }

    public void load() {
        serve(WMAdSdk.isInitialised(), listener::onAdRequest, (code, message) -> listener.onNoAd(code + " " + message));
    }

    public int getECPM() {
        return price;
    }

    public void show(Activity activity) {
        showOver(activity, 300, 250, listener::onExposure, listener::onClick, listener::onAdClose);
    }

    public void sendWinNotificationWithInfo(Map<String, Object> info) {
        notice("won", info);
    }

    public void sendLossNotificationWithInfo(Map<String, Object> info) {
        notice("lost", info);
    }
}
