/* Stand-in for the TopOn (AnyThink) mediation SDK (com.anythink), which no registry serves: only the members its callers use. */
package com.anythink.core.api;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;

/** The mediation SDK's end of a client-side bid: the result, and the native ad to keep for a win (or null). */
public interface ATBiddingListener {
    void onC2SBiddingResultWithCache(ATBiddingResult result, CustomNativeAd ad);
}
