/*
 * Wraps one banner slot of the mgmobisdk library as an auction bid source. loadADFun saves the bid
 * callback, waits for MGSZInitManager to initialise the SDK, then builds and loads a BannerAd. The
 * shared listener turns a successful load into callback.onSuccess with the SDK's bid price, and
 * forwards show, click and close events to the AdEventCallback. After the auction, biddingResult
 * reports a win or loss back to the SDK, and getBannerView hands out the view. A load must finish
 * before isReady, biddingResult or getBannerView have an ad to work on.
 */
package com.elrinor.core.banner;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elrinor.core.AdBidManager;
import com.elrinor.core.AllBidSource;
import com.elrinor.core.utils.AdChannel;
import com.elrinor.core.utils.ConfigUtils;
import com.elrinor.core.utils.SDKLogUtil;
import com.elrinor.core.utils.init.MGSZInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.mgmobisdk.AdGainSdk;
import com.mgmobisdk.api.AdError;
import com.mgmobisdk.api.AdRequest;
import com.mgmobisdk.api.BannerAd;
import com.mgmobisdk.api.BannerAdListener;

import java.util.HashMap;
import java.util.Map;

public final class MGSZBannerBidSource implements AllBidSource {
    private final String TAG = "MgSDK_BID " + this.getClass().getSimpleName();
    private AdEventCallback adEventCallback;
    private BannerAd mBannerAd;
    private AdBidManager.AdBidCallback callback;
    private final String slotId;
    /**
     * The last bid price read from the SDK. It stays 0.0 until a load succeeds, and getPrice
     * returns it.
     */
    private double price;
    AdInfoBean adInfoBean;
    private final String appId;
    public MGSZBannerBidSource(String appId,String slotId) {
        this.appId = appId;
        this.slotId = slotId;

    }

    @Override
    public String getAdName() {
        return TAG;
    }

    @Override
    public String getSlotId() {
        return slotId;
    }

    @Override
    public void loadADFun(Context mContext, AdBidManager.AdBidCallback callback) {
        this.callback = callback;
        // Built before SDK init, so adInfoBean() returns channel, version and device identifiers
        // even if the load fails later.
        adInfoBean = new AdInfoBean(slotId, AdChannel.szyd,appId, AdGainSdk.getVersionName(), ConfigUtils.getOAID(mContext), ConfigUtils.getAndroidId(mContext));
        // The BannerAd is only created inside the init callback, so mBannerAd stays null until the
        // SDK reports that init is done.
        MGSZInitManager.getInstance().initSDK(mContext, appId, () -> {
            AdRequest adRequest = new AdRequest.Builder()
                    .setCodeId(slotId)
                    .build();
            mBannerAd = new BannerAd(adRequest, listener, true, true);
            mBannerAd.loadAd();
        });

    }

    /**
     * Created once with the instance and used by every load. Its methods read mBannerAd, callback
     * and adEventCallback when they are called, so they always see the latest values stored by
     * loadADFun or setAdEventCallback.
     */
    BannerAdListener listener = new BannerAdListener() {

        @Override
        public void onBannerAdLoadSuccess() {
            // mBannerAd is null here if destroy ran before the load finished. The auction then
            // gets an error instead of a price.
            if (mBannerAd == null) {
                if (callback != null) {
                    callback.onError(new IllegalStateException("SZ banner is null after load"));
                }
                return;
            }
            price = mBannerAd.getBidPrice();
            if (callback != null) callback.onSuccess(price);
        }


        @Override
        public void onBannerAdShow() {
            if (adEventCallback != null) adEventCallback.onShow();
        }

        @Override
        public void onBannerAdClick() {
            if (adEventCallback != null) adEventCallback.onClick();
        }

        @Override
        public void onBannerAdClosed() {
            if (adEventCallback != null) adEventCallback.onDismiss();
        }

        @Override
        public void onBannerAdLoadError(AdError adError) {
            SDKLogUtil.d(TAG, "onBannerAdLoadError: " + adError.getErrorCode() + " " + adError.getMessage());
            if (callback != null) callback.onError(new RuntimeException(adError.getMessage()));
        }

        @Override
        public void onBannerAdShowError(AdError adError) {
            SDKLogUtil.e(TAG, "onBannerAdShowError: " + adError.getErrorCode() + " " + adError.getMessage());

        }
    };

    @Override
    public void show(Activity activity, ViewGroup container) {

    }

    @Override
    public boolean isReady() {
        // Needs both a live BannerAd and the SDK's own ready flag, so this is false before init
        // finishes and after destroy.
        return mBannerAd != null && mBannerAd.isReady();
    }

    @Override
    public void destroy() {
        if (mBannerAd != null) {
            mBannerAd.destroyAd();
            mBannerAd = null;
        }
    }

    @Override
    public View getBannerView() {
        return mBannerAd.getBannerView();
    }

    @Override
    public void setAdEventCallback(AdEventCallback callback) {
        this.adEventCallback = callback;
    }
    public AdInfoBean adInfoBean() {
        return adInfoBean;
    }

    @Override
    public double getPrice() {
        return price;
    }

    @Override
    public void biddingResult(boolean isWinner, int winPrice, int secondPrice, int reason) {
        // Reports nothing when no ad was created or the ad was already destroyed.
        if (mBannerAd == null) return;
        Map<String, Object> params = new HashMap<>();
        // A win sends the clearing price and the best losing price. For example, winPrice 500 and
        // secondPrice 420 become expectCostPrice=500 and highestLossPrice=420. The reason
        // argument is not sent.
        if (isWinner) {
            params.put("expectCostPrice", winPrice);
            params.put("highestLossPrice", secondPrice);
            mBannerAd.sendWinNotification(params);
        } else {
            // A loss sends the winning price together with a fixed lossReason code.
            params.put("winPrice", winPrice);
            params.put("lossReason", 1);
            mBannerAd.sendLossNotification(params);
        }

    }


}
