/* Stand-in for the ToBid/WindMill mediation SDK (com.windmill.sdk), which no registry serves: only the members its callers use. */
package com.windmill.sdk.custom;

import android.app.Activity;

import com.windmill.sdk.base.WMAdapterError;

import java.util.HashMap;
import java.util.Map;

public abstract class WMCustomInterstitialAdapter extends WMCustomAdapter {
    public abstract void showAd(Activity activity, HashMap<String, String> options, Map<String, Object> serverExtra);

    public void callVideoAdShow() {
        call("callVideoAdShow");
    }

    public void callVideoAdPlayError(WMAdapterError error) {
        call("callVideoAdPlayError", error);
    }

    public void callVideoAdClick() {
        call("callVideoAdClick");
    }

    public void callVideoAdClosed() {
        call("callVideoAdClosed");
    }
}
