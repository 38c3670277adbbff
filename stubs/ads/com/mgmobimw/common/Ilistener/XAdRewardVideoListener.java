/* Stand-in for the mgmobimw ad SDK (com.mgmobimw), which no registry serves: only the members its callers use. */
package com.mgmobimw.common.Ilistener;

import android.os.Bundle;

public interface XAdRewardVideoListener {
    /** The request is answered: the ad's price can be read. */
    void onAdRequest();

    /** The video is loaded. */
    void onAdLoad();

    void onNoAd(String message);

    void onVideoError(String message);

    void onExposure();

    void onClick();

    void onVideoComplete();

    void onRewarded(boolean verified, Bundle extra);

    void onAdClose();
}
