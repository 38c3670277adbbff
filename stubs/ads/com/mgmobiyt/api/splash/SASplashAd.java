/*
 * Stand-in for the mgmobiyt ad SDK (com.mgmobiyt): a splash in the app's container, with a skip button; it ends by
 * itself after COUNTDOWN_MS of the main looper's time.
 */
package com.mgmobiyt.api.splash;

import android.view.ViewGroup;

import com.mgmobiyt.api.YtAd;

public class SASplashAd extends YtAd {
    static final long COUNTDOWN_MS = 5000;
    private SASplashAdInteractionListener listener;

    public SASplashAd(String posId) {
        super("开屏", posId, 1100);
    }

    public void setSplashAdInteractionListener(SASplashAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(ViewGroup container) {
        if (showIn(container, () -> {
            if (listener != null) listener.onAdShow();
        }, () -> {
            if (listener != null) listener.onAdClick();
        }, () -> {
            if (listener != null) listener.onAdSkip();
        })) {
            after(COUNTDOWN_MS, () -> close(() -> {
                if (listener != null) listener.onAdTimeOver();
            }));
        }
    }

    public void destroy() {
        listener = null;
    }
}
