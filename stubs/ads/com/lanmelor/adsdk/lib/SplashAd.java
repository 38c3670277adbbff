/*
 * Stand-in for the Ptg ad SDK (com.lanmelor.adsdk.lib): a splash in the app's container, with a skip button; it
 * ends by itself after COUNTDOWN_MS of the main looper's time.
 */
package com.lanmelor.adsdk.lib;

import android.content.Context;
import android.view.ViewGroup;

import com.lanmelor.adsdk.lib.interf.PtgSplashAd;
import com.lanmelor.adsdk.lib.model.AdSlot;

final class SplashAd extends PlaceholderAd implements PtgSplashAd {
    static final long COUNTDOWN_MS = 5000;
    private AdInteractionListener listener;
    private boolean ended;
    private final Runnable timeOver = () -> end(false);

    SplashAd(Context context, AdSlot slot) {
        super(context, slot, "开屏", screenDp(context, true), screenDp(context, false), 1200);
    }

    @Override
    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showAd(ViewGroup container) {
        container.addView(placeholder(container.getContext(), "跳过", () -> {
            if (listener != null && !ended) {
                listener.onAdClicked();
            }
        }, () -> end(true)));
        ready = false;
        if (listener != null) {
            listener.onRenderSuccess();
            listener.onAdShow();
        }
        main.postDelayed(timeOver, COUNTDOWN_MS);
    }

    private void end(boolean skipped) {
        if (ended) {
            return;
        }
        ended = true;
        main.removeCallbacks(timeOver);
        if (listener != null) {
            if (skipped) {
                listener.onAdSkip();
            } else {
                listener.onAdTimeOver();
            }
            listener.onDismiss(skipped ? 1 : 2);
        }
    }
}
