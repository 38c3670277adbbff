/*
 * Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: a reward video over the activity's content (see CommonAd). Its "video" plays for DURATION_MS of the
 * main looper's time; the reward is verified when it ends, and closing earlier skips it.
 */
package com.quaralix.sdk.core.scene;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.scene.base.CommonAd;

public class RewardVideoAd extends CommonAd<RewardInteractionListener> {
    static final long DURATION_MS = 5000;
    private boolean complete;
    private final Runnable end = () -> {
        complete = true;
        if (listener != null) {
            listener.onVideoComplete();
            Bundle extra = new Bundle();
            extra.putString("adId", getAdInfo().getAdId());
            extra.putString("userId", params.getUserId());
            extra.putString("extra", params.getExtra());
            listener.onRewardVerify(true, extra);
        }
    };

    public RewardVideoAd(AdInfo adInfo, AdParams params) {
        super(adInfo, params, "激励视频", screenDp(true), screenDp(false), 1500);
    }

    static int screenDp(boolean width) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return Math.round((width ? metrics.widthPixels : metrics.heightPixels) / metrics.density);
    }

    public void show(Activity activity) {
        overlay(activity, "关闭", () -> {
            main.removeCallbacks(end);
            if (listener != null && !complete) {
                listener.onVideoSkipped();
            }
            if (listener != null) {
                listener.onAdClosed();
            }
        });
        if (listener != null) {
            listener.onVideoStart();
        }
        main.postDelayed(end, DURATION_MS);
    }
}
