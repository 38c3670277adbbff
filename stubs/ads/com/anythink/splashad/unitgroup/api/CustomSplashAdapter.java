/* Stand-in for the TopOn (AnyThink) mediation SDK (com.anythink), which no registry serves: only the members its callers use. */
package com.anythink.splashad.unitgroup.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.AdError;

/** A splash adapter: it shows the ad in the app's container. */
public abstract class CustomSplashAdapter extends ATBaseAdAdapter {
    public interface EventListener {
        void onSplashAdShow();

        void onSplashAdShowFail(AdError error);

        void onSplashAdClicked();

        void onSplashAdDismiss();
    }

    protected EventListener mImpressionListener;

    public void internalShow(Activity activity, ViewGroup container, EventListener listener) {
        mImpressionListener = listener;
        show(activity, container);
    }

    public abstract boolean isAdReady();

    public abstract void show(Activity activity, ViewGroup container);

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }
}
