/* Stand-in for the mgmobiyt ad SDK (com.mgmobiyt), which no registry serves: only the members its callers use. */
package com.mgmobiyt.api.interstitial;

public interface SAInterstitialAdLoadListener {
    void onInterstitialAdLoad(SAInterstitialAd ad);

    void onResourceLoad();

    void onError(int code, String message);
}
