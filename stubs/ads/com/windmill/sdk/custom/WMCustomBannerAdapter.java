/* Stand-in for the ToBid/WindMill mediation SDK (com.windmill.sdk), which no registry serves: only the members its callers use. */
package com.windmill.sdk.custom;

import android.view.View;

import com.windmill.sdk.base.WMAdapterError;

public abstract class WMCustomBannerAdapter extends WMCustomAdapter {
    public abstract View getBannerView();

    public void callBannerAdShow() {
        call("callBannerAdShow");
    }

    public void callBannerAdShowError(WMAdapterError error) {
        call("callBannerAdShowError", error);
    }

    public void callBannerAdClick() {
        call("callBannerAdClick");
    }

    public void callBannerAdClosed() {
        call("callBannerAdClosed");
    }
}
