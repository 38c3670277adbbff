/* Stand-in for the ToBid/WindMill mediation SDK (com.windmill.sdk), which no registry serves: only the members its callers use. */
package com.windmill.sdk.custom;

import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMNativeAdData;

import java.util.List;

public abstract class WMCustomNativeAdapter extends WMCustomAdapter {
    public void callLoadSuccess(List<WMNativeAdData> ads) {
        call("callLoadSuccess", ads);
    }

    public void callNativeAdShow(WMNativeAdData ad) {
        call("callNativeAdShow", ad);
    }

    public void callNativeAdShowError(WMNativeAdData ad, WMAdapterError error) {
        call("callNativeAdShowError", ad, error);
    }

    public void callNativeAdClick(WMNativeAdData ad) {
        call("callNativeAdClick", ad);
    }

    public AdInfo getAdInFo(WMNativeAdData ad) {
        return new AdInfo(getNetworkId());
    }
}
