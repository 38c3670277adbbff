/* Stand-in for the mgmobimw ad SDK (com.mgmobimw), which no registry serves: only the members its callers use. */
package com.mgmobimw.common.Ilistener;

public interface XAdInterstitialListener {
    /** The request is answered: the ad's price can be read. */
    void onAdRequest();

    void onNoAd(String message);

    void onExposure();

    void onClick();

    void onAdClose();
}
