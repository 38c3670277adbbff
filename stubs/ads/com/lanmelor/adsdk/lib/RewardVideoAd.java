/*
 * Stand-in for the Ptg ad SDK (com.lanmelor.adsdk.lib): a reward video over the activity's content. Its "video"
 * plays for DURATION_MS of the main looper's time; the reward is verified when it ends, and closing earlier skips it.
 */
package com.lanmelor.adsdk.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lanmelor.adsdk.lib.interf.PtgRewardVideoAd;
import com.lanmelor.adsdk.lib.model.AdSlot;

final class RewardVideoAd extends PlaceholderAd implements PtgRewardVideoAd {
    static final long DURATION_MS = 5000;
    private RewardAdInteractionListener listener;
    private View view;
    private boolean complete;
    private final Runnable end = () -> {
        complete = true;
        if (listener != null) {
            listener.onVideoComplete();
            Bundle extra = new Bundle();
            extra.putString("slot_id", slot.getPtgSlotId());
            listener.onRewardVerify(true, extra);
        }
    };

    RewardVideoAd(Context context, AdSlot slot) {
        super(context, slot, "激励视频", screenDp(context, true), screenDp(context, false), 1500);
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        view = placeholder(activity, "关闭", () -> {
            if (listener != null) {
                listener.onAdVideoBarClick();
            }
        }, () -> {
            main.removeCallbacks(end);
            content.removeView(view);
            if (listener != null && !complete) {
                listener.onSkippedVideo();
            }
            if (listener != null) {
                listener.onAdClose();
            }
        });
        content.addView(view);
        ready = false;
        if (listener != null) {
            listener.onAdShow();
            listener.onVideoStart();
        }
        main.postDelayed(end, DURATION_MS);
    }
}
