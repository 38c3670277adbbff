/* Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: only the members its callers use. */
package com.quaralix.sdk.core.scene;

import android.os.Bundle;

import com.quaralix.sdk.core.scene.base.CommonInteractionListener;

/** A reward video's events; onRewardVerify when the reward is earned (the video played to its end). */
public interface RewardInteractionListener extends CommonInteractionListener {
    void onRewardVerify(boolean rewardVerify, Bundle extra);
}
