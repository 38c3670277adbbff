/* Stand-in for the YD SaaS mediation SDK (com.yd.saas, outside the project's own com.yd.saas.bd), which no registry serves: only the members its callers use. */
package com.yd.saas.base.custom.spread;

import android.app.Activity;
import android.view.ViewGroup;

import com.yd.saas.base.custom.CustomBaseAdapter;

import java.util.Map;

/** A splash adapter: its events go to mImpressionListener. */
public abstract class CustomSpreadAdapter extends CustomBaseAdapter<CustomSpreadAdapter.EventListener> {
    public interface EventListener {
        void onSplashAdShow();

        void onSplashAdClicked();

        void onSplashAdDismiss();
    }

    protected EventListener mImpressionListener;

    @Override
    public void setListeners(com.yd.saas.base.custom.CustomLoadListener loadListener, EventListener eventListener) {
        super.setListeners(loadListener, eventListener);
        mImpressionListener = eventListener;
    }

    public abstract void loadCustomNetworkAd(Activity activity, Map<String, Object> serverExtra, Map<String, Object> localExtra);

    public abstract void show(ViewGroup container);
}
