/* Stand-in for the Baidu Mobile Ads SDK (com.baidu.mobads.sdk): what its placeholder ads share (see BDAdConfig). */
package com.baidu.mobads.sdk.api;

import java.util.Map;
import java.util.function.BiConsumer;

abstract class BaiduAd extends adserve.StandInAd {
    BaiduAd(String format, String adPlaceId, int formatPrice) {
        super("Baidu", format, adPlaceId, formatPrice);
    }

    /** The token the app's mediation server bids with on the SDK's behalf. */
    public String getBiddingToken() {
        return "bd-token-" + slotId;
    }

    /** The ad's price (eCPM, 分) as a string. */
    public String getECPMLevel() {
        return String.valueOf(price);
    }

    void serve(Runnable onLoaded, BiConsumer<Integer, String> onFailed) {
        serve(BDAdConfig.isInitialised(), onLoaded, onFailed);
    }

    /** Loads the ad that won on the mediation server: the server's answer (token) names this ad's bidding token. */
    void serveBidding(String token, Runnable onLoaded, BiConsumer<Integer, String> onFailed) {
        if (!getBiddingToken().equals(token)) {
            main.post(() -> onFailed.accept(ERROR_NOT_READY, "the bid token is not this ad's"));
        } else {
            serve(onLoaded, onFailed);
        }
    }

    /** ecpm, adn, ad_time, bid_t: the price told, the winner's network, the time, the bid type. */
    public void biddingSuccess(Map<String, Object> info, BiddingListener listener) {
        notice("won", info);
        listener.onBiddingResult(true, "", info);
    }

    /** As biddingSuccess, with reason: why this ad lost. */
    public void biddingFail(Map<String, Object> info, BiddingListener listener) {
        notice("lost", info);
        listener.onBiddingResult(true, String.valueOf(info.get("reason")), info);
    }
}
