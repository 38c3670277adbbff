/* Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: an interstitial, shown over the activity's content (see CommonAd). It has no video. */
package com.quaralix.sdk.core.scene;

import android.app.Activity;

import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.scene.base.CommonAd;

public class InterstitialAd extends CommonAd<InterstitialInteractionListener> {
    public InterstitialAd(AdInfo adInfo, AdParams params) {
        super(adInfo, params, "插屏", 300, 250, 800);
    }

    public void show(Activity activity) {
        overlay(activity, "关闭", () -> {
            if (listener != null) {
                listener.onAdClosed();
            }
        });
    }
}
