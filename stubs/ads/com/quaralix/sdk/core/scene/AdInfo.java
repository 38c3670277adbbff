/* Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: only the members its callers use. */
package com.quaralix.sdk.core.scene;

/** Which request brought an ad, for which slot. */
public class AdInfo {
    private final String requestId;
    private final String adId;

    public AdInfo(String requestId, String adId) {
        this.requestId = requestId;
        this.adId = adId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getAdId() {
        return adId;
    }
}
