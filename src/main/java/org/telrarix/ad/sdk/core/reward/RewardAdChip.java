/*
 * Shows a loaded reward ad through CountdownAdView's dialog. A BaseAdListener maps the view's
 * events onto the media's RewardAdListener. Showing the dialog sends the show report and, for ads
 * that are not video, the start of play. The reward comes from BaseAdListener.reward once per
 * listener and gives onEndPlay, then onRewardArrived(0). Dismissing the dialog unregisters any
 * shake detector the view made.
 */
package org.telrarix.ad.sdk.core.reward;

import android.content.Context;

import org.telrarix.BaseAdListener;
import org.telrarix.CountdownAdView;
import org.telrarix.ad.sdk.core.BaseAd;
import org.telrarix.ad.sdk.listener.AdListener;
import org.telrarix.ad.sdk.listener.RewardAdListener;
import org.telrarix.ad.sdk.utils.AdInfoUtils;

/**
 * 激励广告：加载后以 CountdownAdView 的 RewardAdDialog 展示；倒计时走完才发放奖励（onEndPlay、onRewardArrived）。
 */
public class RewardAdChip extends BaseAd {
    private RewardAdListener rewardAdListener;

    public void initAd(Context context, AdListener adListener, RewardAdListener rewardAdListener) {
        init(context, adListener);
        this.rewardAdListener = rewardAdListener;
    }

    public void show() {
        // Does nothing until an ad has loaded.
        if (!read()) return;
        BaseAdListener<RewardAdListener> listener = new BaseAdListener<RewardAdListener>(this, rewardAdListener) {
            @Override
            protected void onShow() {
                this.listener.onAdShow();
            }

            @Override
            protected void onClick() {
                this.listener.onAdClick();
            }

            @Override
            protected void onClose() {
                this.listener.onAdClose();
            }

            @Override
            protected void onSkip() {
                this.listener.onAdSkipped();
            }

            @Override
            protected void onStartPlay() {
                this.listener.onStartPlay();
            }

            @Override
            protected void onReward() {
                this.listener.onEndPlay();
                // The reward index is always 0.
                this.listener.onRewardArrived(0);
            }
        };
        CountdownAdView view = new CountdownAdView(context, listener, adInfo, handler);
        view.dialog.setOnShowListener(d -> {
            listener.shown();
            // An image plays from the start; a video reports when it is ready (VideoViewUtils).
            if (!Integer.valueOf(1).equals(AdInfoUtils.getFeatureType(adInfo))) {
                listener.startPlay();
            }
        });
        view.dialog.setOnDismissListener(d -> {
            // shakeDetector is null when the view made none.
            if (view.shakeDetector != null) {
                view.shakeDetector.sensorManager.unregisterListener(view.shakeDetector);
            }
        });
        view.showDialog();
    }
}
