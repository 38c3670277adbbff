/* Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: only the members its callers use. */
package com.quaralix.sdk.core.scene.base;

/** The app's end of a shown ad's events. */
public interface CommonInteractionListener {
    void onAdShowed();

    void onAdShowFail(int code, String message);

    void onAdClicked();

    void onAdClosed();

    void onVideoStart();

    void onVideoComplete();

    void onVideoError(int code, String message);

    void onVideoSkipped();
}
