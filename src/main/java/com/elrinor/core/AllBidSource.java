/*
 * One ad source in the in-app auction (the *BidSource classes): it loads its SDK's ad and answers the auction with
 * the ad's price (AdBidManager.AdBidCallback), is told the result (biddingResult), and shows the ad when it wins.
 * Its ad events go to the AdEventCallback that the adapter running the auction sets.
 */
package com.elrinor.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrinor.core.utils.model.AdInfoBean;

public interface AllBidSource {

    /** The shown ad's events, for the adapter that runs the auction. */
    interface AdEventCallback {
        void onShow();

        void onClick();

        void onDismiss();

        void onError(int error_id, String message);

        default void onReward() {
        }

        default void onRewardVideoPlayStart() {
        }

        default void onRewardedVideoAdPlayEnd() {
        }
    }

    interface AllSourceFactory<T extends AllBidSource> {
        T create();
    }

    String getAdName();

    String getSlotId();

    /** Loads the ad and answers callback once: its price, or the error. */
    void loadADFun(Context context, AdBidManager.AdBidCallback callback);

    boolean isReady();

    void show(Activity activity, ViewGroup container);

    /** A banner source's view; null for the other formats. */
    default View getBannerView() {
        return null;
    }

    void destroy();

    void setAdEventCallback(AdEventCallback callback);

    /** What the reports say about this source's last load: slot, channel, app, SDK version, device ids. */
    AdInfoBean adInfoBean();

    /** The price of the last ad loaded, as its SDK gives it. */
    double getPrice();

    /** The price this source bids in the auction. */
    default double getBidPrice() {
        return getPrice();
    }

    /** The auction's result: won or lost, the price to tell (the winner's on a loss), the second price, the reason. */
    void biddingResult(boolean isWinner, int winPrice, int secondPrice, int reason);
}
