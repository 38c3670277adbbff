/*
 * RewardAdChip forwards every method here. onEndPlay always comes just before onRewardArrived,
 * whose index is 0.
 */
package org.telrarix.ad.sdk.listener;

/**
 * 激励广告事件，在主线程回调。onRewardArrived 只在看完后回调一次。
 */
public interface RewardAdListener {
    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdSkipped();

    void onRewardArrived(int index);

    void onStartPlay();

    void onEndPlay();
}
