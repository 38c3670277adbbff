/* Stand-in for the mgmobisdk ad SDK (com.mgmobisdk), which no registry serves: only the members its callers use. */
package com.mgmobisdk.api;

public interface SplashAdListener {
    void onAdLoadSuccess();

    void onAdCacheSuccess();

    void onSplashAdLoadFail(AdError error);

    void onSplashAdShow();

    void onSplashAdShowError(AdError error);

    void onSplashAdClick();

    void onSplashAdClose(boolean skipped);
}
