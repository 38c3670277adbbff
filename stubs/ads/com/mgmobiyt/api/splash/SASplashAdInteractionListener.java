/* Stand-in for the mgmobiyt ad SDK (com.mgmobiyt), which no registry serves: only the members its callers use. */
package com.mgmobiyt.api.splash;

public interface SASplashAdInteractionListener {
    void onAdShow();

    void onAdClick();

    void onAdSkip();

    void onAdTimeOver();
}
