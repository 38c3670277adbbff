/* Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: only the members its callers use. */
package com.quaralix.sdk.core.scene;

import com.quaralix.sdk.core.scene.base.CommonLoadListener;

/** A reward video's load: the ads, then onAdReady once an ad's video is ready to play. */
public abstract class RewardLoadListener implements CommonLoadListener<RewardVideoAd> {
    public void onAdReady(RewardVideoAd ad) {
    }
}
