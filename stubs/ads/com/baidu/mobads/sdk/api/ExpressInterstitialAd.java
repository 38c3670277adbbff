/* Stand-in for the Baidu Mobile Ads SDK (com.baidu.mobads.sdk): an express interstitial (300×250 dp) over the activity. */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

public class ExpressInterstitialAd extends BaiduAd {
    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
        super("插屏", adPlaceId, 700);
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        serve(this::loaded, listener::onNoAd);
    }

    public void loadBiddingAd(String token) {
        serveBidding(token, this::loaded, listener::onAdFailed);
    }

    private void loaded() {
        listener.onADLoaded();
        listener.onAdCacheSuccess();
    }

    public void show(Activity activity) {
        if (!showOver(activity, 300, 250, listener::onADExposed, listener::onAdClick, listener::onAdClose)) {
            listener.onADExposureFailed();
        }
    }

    /**
     * Does nothing in this stub, while the Baidu SDK's destroy releases the loaded ad.
     */
    public void destroy() {
    }
}
