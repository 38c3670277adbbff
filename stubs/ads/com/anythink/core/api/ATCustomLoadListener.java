/* Stand-in for the TopOn (AnyThink) mediation SDK (com.anythink), which no registry serves: only the members its callers use. */
package com.anythink.core.api;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;

/** The mediation SDK's end of a custom adapter's load: the ad's data, then the ad ready to show (native: the ads). */
public interface ATCustomLoadListener {
    void onAdDataLoaded();

    void onAdCacheLoaded(CustomNativeAd... ads);

    void onAdLoadError(String code, String message);
}
