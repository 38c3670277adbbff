/* Stand-in for the mgmobiyt ad SDK (com.mgmobiyt): an interstitial (300×250 dp) over the activity. */
package com.mgmobiyt.api.interstitial;

import android.app.Activity;

import com.mgmobiyt.api.YtAd;

public class SAInterstitialAd extends YtAd {
    private SAInterstitialAdInteractionListener listener;

    public SAInterstitialAd(String posId) {
        super("插屏", posId, 750);
    }

    public void setInterstitialAdInteractionListener(SAInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (!showOver(activity, 300, 250, () -> {
            if (listener != null) listener.onAdShow();
        }, () -> {
            if (listener != null) listener.onAdClick();
        }, () -> {
            if (listener != null) listener.onAdDismiss();
        }) && listener != null) {
            listener.onAdError(ERROR_NOT_READY, "the ad is not ready");
        }
    }

    public void destroy() {
        listener = null;
    }
}
