/* Stand-in for the mgmobisdk ad SDK (com.mgmobisdk): an interstitial (300×250 dp) over the activity. */
package com.mgmobisdk.api;

import android.app.Activity;

public class InterstitialAd extends MgAd {
    private final InterstitialAdListener listener;

    public InterstitialAd(AdRequest request, InterstitialAdListener listener) {
        super(request, "插屏", 800);
        this.listener = listener;
    }

    public void loadAd() {
        serve(() -> {
            listener.onInterstitialAdLoadSuccess();
            listener.onInterstitialAdLoadCached();
        }, (code, message) -> listener.onInterstitialAdLoadError(new AdError(code, message)));
    }

    public void showAd(Activity activity) {
        if (!showOver(activity, 300, 250, listener::onInterstitialAdShow, listener::onInterstitialAdClick, listener::onInterstitialAdClosed)) {
            listener.onInterstitialAdShowError(new AdError(ERROR_NOT_READY, "the ad is not ready"));
        }
    }
}
