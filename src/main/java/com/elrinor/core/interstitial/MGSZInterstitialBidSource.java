/*
 * Wraps one interstitial slot of the mgmobisdk library as an auction bid source. loadADFun saves
 * the bid callback and builds adInfoBean. After MGSZInitManager has initialised the SDK, it
 * creates an InterstitialAd with the shared listener and starts loading. On a successful load the
 * listener reads the SDK bid price into price and passes it to the auction; show, click and close
 * events go to the AdEventCallback. show, biddingResult and destroy all act on the same
 * mInterstitialAd, which only exists once init has finished.
 */
package com.elrinor.core.interstitial;

import android.app.Activity;
import android.content.Context;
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
import com.mgmobisdk.api.InterstitialAd;
import com.mgmobisdk.api.InterstitialAdListener;

import java.util.HashMap;
import java.util.Map;

public class MGSZInterstitialBidSource implements AllBidSource {
    private final String TAG = "MgSDK_BID " + this.getClass().getSimpleName();
    private final String appId;
    private final String slotId;
    private AdBidManager.AdBidCallback callback;
    private AdEventCallback adEventCallback;
    /**
     * Assigned before loadAd is called, so it is non-null while the load is still running.
     */
    private InterstitialAd mInterstitialAd;
    private double price;
    AdInfoBean adInfoBean;

    public MGSZInterstitialBidSource(String appId, String slotId) {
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
        // Built before init so adInfoBean() returns data even when the load fails.
        adInfoBean = new AdInfoBean(slotId, AdChannel.szyd, appId,AdGainSdk.getVersionName(), ConfigUtils.getOAID(mContext), ConfigUtils.getAndroidId(mContext));
        MGSZInitManager.getInstance().initSDK(mContext, appId, () -> {
            AdRequest adRequest = new AdRequest.Builder()
                    .setCodeId(slotId)
                    .build();
            mInterstitialAd = new InterstitialAd(adRequest, listener);
            mInterstitialAd.loadAd();
        });
    }



    /**
     * Created with the instance and reused by every load. It reads mInterstitialAd, callback and
     * adEventCallback when each event fires.
     */
    InterstitialAdListener listener = new InterstitialAdListener() {
        @Override
        public void onInterstitialAdLoadError(AdError adError) {
            SDKLogUtil.d(TAG, "onInterstitialAdLoadError: " + adError.getErrorCode() + " msg: " + adError.getMessage());
            if (callback != null)
                callback.onError(new RuntimeException(adError.getMessage()));
        }

        @Override
        public void onInterstitialAdLoadSuccess() {
            SDKLogUtil.d(TAG, "onInterstitialAdLoadSuccess: ");
            // mInterstitialAd can be null here if destroy ran during the load. The auction then
            // gets an error instead of a stale price.
            if (mInterstitialAd == null) {
                if (callback != null) {
                    callback.onError(new IllegalStateException("SZ interstitial is null after load"));
                }
                return;
            }
            price = mInterstitialAd.getBidPrice();
            if (callback != null) callback.onSuccess(price);
        }

        @Override
        public void onInterstitialAdLoadCached() {
            SDKLogUtil.d(TAG, "onInterstitialAdLoadCached: ");
        }

        @Override
        public void onInterstitialAdShow() {
            SDKLogUtil.d(TAG, "onInterstitialAdShow: ");
            if (adEventCallback != null) adEventCallback.onShow();

        }

        @Override
        public void onInterstitialAdPlayEnd() {
            SDKLogUtil.d(TAG, "onInterstitialAdPlayEnd: ");
        }

        @Override
        public void onInterstitialAdClick() {
            SDKLogUtil.d(TAG, "onInterstitialAdClick: ");
            if (adEventCallback != null) adEventCallback.onClick();
        }

        @Override
        public void onInterstitialAdClosed() {
            SDKLogUtil.d(TAG, "onInterstitialAdClosed: ");
            if (adEventCallback != null) adEventCallback.onDismiss();

        }

        @Override
        public void onInterstitialAdShowError(AdError adError) {
            // Show errors are logged and reported as a dismiss so the caller stops waiting.
            SDKLogUtil.e(TAG, "onInterstitialAdShowError: " + adError.getMessage());
            if (adEventCallback != null) adEventCallback.onDismiss();
        }
    };

    @Override
    public boolean isReady() {
        return mInterstitialAd != null && mInterstitialAd.isReady();
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // Needs a prior loadADFun whose init callback has already run; otherwise mInterstitialAd
        // is null.
        mInterstitialAd.showAd(activity);
    }

    @Override
    public double getPrice() {
        return price;
    }
    @Override
    public void biddingResult(boolean isWinner, int winPrice, int secondPrice, int reason) {
        if (mInterstitialAd == null) return;
        Map<String, Object> params = new HashMap<>();
        // A win sends the clearing and the best losing price, for example 500 and 420 as
        // expectCostPrice and highestLossPrice. The reason argument is ignored.
        if (isWinner) {
            params.put("expectCostPrice", winPrice);
            params.put("highestLossPrice", secondPrice);
            mInterstitialAd.sendWinNotification(params);
        } else {
            // A loss sends the winner's price and a fixed lossReason code.
            params.put("winPrice", winPrice);
            params.put("lossReason", 1);
            mInterstitialAd.sendLossNotification(params);
        }

    }
    @Override
    public void destroy() {
        // Only drops the reference without telling the SDK. Any later biddingResult does nothing,
        // and a load still in flight ends in onError.
        mInterstitialAd = null;
    }

    @Override
    public void setAdEventCallback(AdEventCallback callback) {
        this.adEventCallback = callback;
    }
    public AdInfoBean adInfoBean() {
        return adInfoBean;
    }
}
