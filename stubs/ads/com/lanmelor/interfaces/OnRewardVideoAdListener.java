/*
 * Stand-in for the LanmeLor ad SDK (com.lanmelor.interfaces), which no registry serves: what a
 * reward video ad reports to the app. Ad services are not rebuilt; see com.lanmelor.sdk.LanmeLorSDK.
 */
package com.lanmelor.interfaces;

import android.view.ViewGroup;

public interface OnRewardVideoAdListener {
    /** A reward video that has loaded; the app shows it in a container of its own. */
    interface MgRewardVideo {
        void show(ViewGroup container);
    }

    void onLoad(MgRewardVideo ad);

    void onShow();

    void onClick();

    /** The user has watched long enough to earn the reward. */
    void onReward();

    void onClose();

    void onError(String err);
}
