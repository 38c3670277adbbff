/* Stand-in for the Ptg ad SDK (com.lanmelor.adsdk.lib), which no registry serves: only the members its callers use. */
package com.lanmelor.adsdk.lib.interf;

import android.app.Activity;
import android.os.Bundle;

import com.lanmelor.adsdk.lib.model.AdError;

/** A reward video ad, played over an Activity; the reward is verified once the video ends. */
public interface PtgRewardVideoAd extends PtgAd {
    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onRenderError(AdError error);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoComplete();

        void onVideoError(int errorCode, String message);

        void onRewardVerify(boolean verify, Bundle extraInfo);

        void onVideoProgressUpdate(long progress, long duration);

        void onSkippedVideo();
    }

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    long getEcpm();

    boolean isReady();

    void destroy();
}
