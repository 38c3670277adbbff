/* Stand-in for the mgmobisdk ad SDK (com.mgmobisdk), which no registry serves: only the members its callers use. */
package com.mgmobisdk.api;

public interface BannerAdListener {
    void onBannerAdLoadSuccess();

    void onBannerAdLoadError(AdError error);

    void onBannerAdShow();

    void onBannerAdShowError(AdError error);

    void onBannerAdClick();

    void onBannerAdClosed();
}
