/* Stand-in for the mgmobiyt ad SDK (com.mgmobiyt), which no registry serves: only the members its callers use. */
package com.mgmobiyt.api.interstitial;

public interface SAInterstitialAdInteractionListener {
    void onAdShow();

    void onAdClick();

    void onSkippedVideo();

    void onAdDismiss();

    void onAdError(int code, String message);
}
