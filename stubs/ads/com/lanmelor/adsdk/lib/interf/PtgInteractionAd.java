/* Stand-in for the Ptg ad SDK (com.lanmelor.adsdk.lib), which no registry serves: only the members its callers use. */
package com.lanmelor.adsdk.lib.interf;

import android.app.Activity;

import com.lanmelor.adsdk.lib.model.AdError;

/** An interstitial ("interaction") ad, shown over an Activity. */
public interface PtgInteractionAd extends PtgAd {
    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdDismiss();

        void onRenderError(AdError error);
    }

    void setAdInteractionListener(AdInteractionListener listener);

    void showInteractionAd(Activity activity);

    long getEcpm();

    boolean isReady();

    void destroy();
}
