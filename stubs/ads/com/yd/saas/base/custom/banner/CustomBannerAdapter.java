/* Stand-in for the YD SaaS mediation SDK (com.yd.saas, outside the project's own com.yd.saas.bd), which no registry serves: only the members its callers use. */
package com.yd.saas.base.custom.banner;

import android.content.Context;
import android.view.View;

import com.yd.saas.base.custom.CustomBaseAdapter;

import java.util.Map;

public abstract class CustomBannerAdapter extends CustomBaseAdapter<CustomBannerAdapter.EventListener> {
    public interface EventListener {
        void onBannerAdShow();

        void onBannerAdClicked();

        void onBannerAdClose();
    }

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra);

    public abstract View getBannerView();
}
