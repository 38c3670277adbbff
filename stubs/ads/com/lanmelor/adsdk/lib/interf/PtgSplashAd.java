/* Stand-in for the Ptg ad SDK (com.lanmelor.adsdk.lib), which no registry serves: only the members its callers use. */
package com.lanmelor.adsdk.lib.interf;

import android.view.ViewGroup;

import com.lanmelor.adsdk.lib.model.AdError;

/** A splash ad, shown in the app's container with a skip button and a countdown. */
public interface PtgSplashAd extends PtgAd {
    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdSkip();

        void onAdTimeOver();

        void onRenderSuccess();

        void onRenderError(AdError error);

        /** After a skip (type 1) or the end of the countdown (type 2). */
        default void onDismiss(int type) {
        }
    }

    void setSplashInteractionListener(AdInteractionListener listener);

    void showAd(ViewGroup container);

    long getEcpm();

    boolean isReady();

    void destroy();
}
