/* Stand-in for the mgmobisdk ad SDK (com.mgmobisdk): what its placeholder ads share (see AdGainSdk). */
package com.mgmobisdk.api;

import com.mgmobisdk.AdGainSdk;

import java.util.Map;

abstract class MgAd extends adserve.StandInAd {
    MgAd(AdRequest request, String format, int formatPrice) {
        super("mgmobisdk", format, request.getCodeId(), formatPrice);
    }

    void serve(Runnable onLoaded, java.util.function.BiConsumer<Integer, String> onFailed) {
        serve(AdGainSdk.isInitialised(), onLoaded, onFailed);
    }

    /** The price bid in the app's own auction. */
    public int getBidPrice() {
        return price;
    }

    /** expectCostPrice, highestLossPrice: what the winner pays and the best losing bid. */
    public void sendWinNotification(Map<String, Object> info) {
        notice("won", info);
    }

    /** winPrice, lossReason: the winner's price and why this ad lost. */
    public void sendLossNotification(Map<String, Object> info) {
        notice("lost", info);
    }
}
