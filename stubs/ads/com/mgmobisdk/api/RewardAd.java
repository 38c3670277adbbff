/*
 * Stand-in for the mgmobisdk ad SDK (com.mgmobisdk): a reward video over the activity. Its "video" plays for
 * DURATION_MS of the main looper's time; the reward is verified when it ends, and closing earlier skips it.
 */
package com.mgmobisdk.api;

import android.app.Activity;

public class RewardAd extends MgAd {
    static final long DURATION_MS = 5000;
    private final RewardAdListener listener;
    private boolean complete;

    public RewardAd(AdRequest request, RewardAdListener listener) {
        super(request, "激励视频", 1500);
        this.listener = listener;
    }

    public void loadAd() {
        serve(() -> {
            listener.onRewardAdLoadSuccess();
            listener.onRewardAdLoadCached();
        }, (code, message) -> listener.onRewardAdLoadError(new AdError(code, message)));
    }

    public void showAd(Activity activity) {
        if (!showOver(activity, 0, 0, listener::onRewardAdShow, listener::onRewardAdClick, () -> {
            if (!complete) {
                listener.onAdSkip();
            }
            listener.onRewardAdClosed();
        })) {
            listener.onRewardAdShowError(new AdError(ERROR_NOT_READY, "the ad is not ready"));
            return;
        }
        listener.onRewardAdPlayStart();
        after(DURATION_MS, () -> {
            complete = true;
            listener.onRewardAdPlayEnd();
            listener.onRewardVerify();
        });
    }
}
