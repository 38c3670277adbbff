/* Stand-in for the TopOn (AnyThink) mediation SDK (com.anythink), which no registry serves: only the members its callers use. */
package com.anythink.interstitial.unitgroup.api;

import android.app.Activity;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomInterstitialAdapter extends ATBaseAdAdapter {
    public interface EventListener {
        void onInterstitialAdShow();

        void onInterstitialAdClicked();

        void onInterstitialAdClose();

        void onInterstitialAdVideoStart();

        void onInterstitialAdVideoEnd();

        void onInterstitialAdVideoError(String code, String message);
    }

    protected EventListener mImpressListener;

    public void internalShow(Activity activity, EventListener listener) {
        mImpressListener = listener;
        show(activity);
    }

    public abstract boolean isAdReady();

    public abstract void show(Activity activity);
}
