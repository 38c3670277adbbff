/*
 * Stand-in for the mgmobisdk ad SDK (com.mgmobisdk): a splash in the app's container, with a skip button; it ends by
 * itself after the countdown given (ms of the main looper's time).
 */
package com.mgmobisdk.api;

import android.view.ViewGroup;

public class SplashAd extends MgAd {
    private final SplashAdListener listener;
    private final long countdownMs;

    public SplashAd(AdRequest request, SplashAdListener listener, long countdownMs) {
        super(request, "开屏", 1200);
        this.listener = listener;
        this.countdownMs = countdownMs;
    }

    public void loadAd() {
        serve(() -> {
            listener.onAdLoadSuccess();
            listener.onAdCacheSuccess();
        }, (code, message) -> listener.onSplashAdLoadFail(new AdError(code, message)));
    }

    public void showAd(ViewGroup container) {
        if (!showIn(container, listener::onSplashAdShow, listener::onSplashAdClick, () -> listener.onSplashAdClose(true))) {
            listener.onSplashAdShowError(new AdError(ERROR_NOT_READY, "the ad is not ready"));
            return;
        }
        after(countdownMs, () -> close(() -> listener.onSplashAdClose(false)));
    }
}
