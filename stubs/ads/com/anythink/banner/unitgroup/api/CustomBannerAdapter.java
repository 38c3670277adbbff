/* Stand-in for the TopOn (AnyThink) mediation SDK (com.anythink), which no registry serves: only the members its callers use. */
package com.anythink.banner.unitgroup.api;

import android.app.Activity;
import android.view.View;

import com.anythink.core.api.ATBaseAdAdapter;

/** A banner adapter: the mediation SDK asks for its view (after setting the listener) and puts it on screen. */
public abstract class CustomBannerAdapter extends ATBaseAdAdapter {
    public interface EventListener {
        void onBannerAdShow();

        void onBannerAdClicked();

        void onBannerAdClose();
    }

    protected EventListener mImpressionEventListener;

    public void setImpressionListener(EventListener listener) {
        mImpressionEventListener = listener;
    }

    public abstract View getBannerView();

    /** Whether the banner is ready; a network that does not say is asked for its view once it reports the load. */
    public boolean isAdReady() {
        return true;
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }
}
