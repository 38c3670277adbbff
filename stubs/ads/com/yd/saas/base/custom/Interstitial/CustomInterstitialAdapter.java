/* Stand-in for the YD SaaS mediation SDK (com.yd.saas, outside the project's own com.yd.saas.bd), which no registry serves: only the members its callers use. */
package com.yd.saas.base.custom.Interstitial;

import android.app.Activity;
import android.content.Context;

import com.yd.saas.base.custom.CustomBaseAdapter;

import java.util.Map;

public abstract class CustomInterstitialAdapter extends CustomBaseAdapter<CustomInterstitialAdapter.EventListener> {
    public interface EventListener {
        void onInterstitialAdShow();

        void onInterstitialAdClicked();

        void onInterstitialAdClose();
    }

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra);

    public abstract void show(Activity activity);
}
