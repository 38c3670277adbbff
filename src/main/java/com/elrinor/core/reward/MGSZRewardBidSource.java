/*
 * Wraps a reward-video ad from the com.mgmobisdk library so it can take part in an auction through
 * the AllBidSource contract. loadADFun stores the bid callback and records request details in an
 * AdInfoBean. Once MGSZInitManager reports that the SDK is initialized, it builds and loads a
 * RewardAd that is bound to the shared listener. That listener sends the loaded bid price, or a
 * load error, to the AdBidCallback and passes display events to the AdEventCallback. biddingResult
 * and show act only on an ad that loadADFun has already created.
 */
package com.elrinor.core.reward;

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
import com.mgmobisdk.api.RewardAd;
import com.mgmobisdk.api.RewardAdListener;

import java.util.HashMap;
import java.util.Map;

public final class MGSZRewardBidSource implements AllBidSource {
    /**
     * Also serves as the ad name returned by getAdName, so log lines and the source name share one
     * label.
     */
    private final String TAG = "MgSDK_BID " + getClass().getSimpleName();
    private final String appId, slotId;
    private AdBidManager.AdBidCallback callback;
    private AllBidSource.AdEventCallback adEventCallback;
    /**
     * Read from the ad when loading succeeds; it stays 0.0 until then, and getPrice returns that
     * value.
     */
    private double price;
    private RewardAd mRewardAd;
    /**
     * Rebuilt on every load; null before the first loadADFun call.
     */
    AdInfoBean adInfoBean;


    public MGSZRewardBidSource(String appId, String slotId) {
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
    public void setAdEventCallback(AdEventCallback adEventCallback) {
        this.adEventCallback = adEventCallback;
    }

    @Override
    public void loadADFun(Context context, AdBidManager.AdBidCallback callback) {
        this.callback = callback;
        // Records slot, channel, app id, SDK version and device identifiers, which adInfoBean()
        // exposes for reporting.
        this.adInfoBean = new AdInfoBean(slotId, AdChannel.szyd, appId, AdGainSdk.getVersionName(), ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));
        // The ad is created only inside the init-complete callback, so isReady stays false until
        // init finishes and loading has begun.
        MGSZInitManager.getInstance().initSDK(context, appId, () -> {
            AdRequest mAdRequest = new AdRequest.Builder()
                    .setCodeId(slotId)
                    .build();
            mRewardAd = new RewardAd(mAdRequest, listener);
            mRewardAd.loadAd();
        });
    }

    @Override
    public boolean isReady() {
        // False before the init callback has created the ad and after destroy has cleared it.
        return mRewardAd != null && mRewardAd.isReady();
    }

    @Override
    public void show(Activity activity, ViewGroup view) {
        // mRewardAd is used directly here, so callers check isReady first.
        mRewardAd.showAd(activity);
    }

    @Override
    public void destroy() {
        // Once callback is cleared, a load result that arrives later is dropped; adEventCallback
        // is kept, so display events still forward.
        mRewardAd = null;
        callback = null;
    }

    @Override
    public AdInfoBean adInfoBean() {
        return adInfoBean;
    }

    @Override
    public double getPrice() {
        return price;
    }

    @Override
    public void biddingResult(boolean isWin, int expectCostPrice, int secondPrice, int reason) {
        // A win or loss for an ad that was never created, or was destroyed, is ignored.
        if (mRewardAd == null) return;
        Map<String, Object> infoMap = new HashMap<>();
        if (isWin) {
            infoMap.put("expectCostPrice", expectCostPrice);
            infoMap.put("highestLossPrice", secondPrice);
            mRewardAd.sendWinNotification(infoMap);
        } else {
            // On a loss, expectCostPrice is reported under the winning-price key.
            infoMap.put("winPrice", expectCostPrice);
            //竞价失败原因，固定上报 1
            infoMap.put("lossReason", 1);
            mRewardAd.sendLossNotification(infoMap);
        }
    }

    /**
     * Load callbacks settle the bid through callback, and display callbacks go to adEventCallback;
     * each is null-checked because either may be unset or cleared by destroy.
     */
    RewardAdListener listener = new RewardAdListener(){
        // 在广告加载成功后回调
        @Override
        public void onRewardAdLoadSuccess() {
            // The ad can be missing if destroy ran between loadAd and this callback; the bid then
            // fails instead of being priced, but only if a callback is still set.
            if (mRewardAd == null) {
                if (callback != null) {
                    callback.onError(new IllegalStateException("SZ reward is null after load"));
                }
                return;
            }
            // The price is read at load success, so getPrice reflects the most recent successful
            // load.
            price = mRewardAd.getBidPrice();
            if (callback != null) {
                callback.onSuccess(price);
            }
        }

        // 在广告素材预加载成功后回调
        @Override
        public void onRewardAdLoadCached() {
            // Caching is only logged; the bid was already settled in onRewardAdLoadSuccess.
            SDKLogUtil.d(TAG, "onRewardAdLoadCached: ");
        }

        // 广告曝光
        @Override
        public void onRewardAdShow() {
            SDKLogUtil.d(TAG, "onRewardAdShow: ");
            if (adEventCallback != null) {
                adEventCallback.onShow();
            }
        }

        // 广告视频开始播放
        @Override
        public void onRewardAdPlayStart() {
            SDKLogUtil.d(TAG, "onRewardAdPlayStart: ");
            if (adEventCallback != null) {
                adEventCallback.onRewardVideoPlayStart();
            }
        }

        // 广告视频播放结束
        @Override
        public void onRewardAdPlayEnd() {
            SDKLogUtil.d(TAG, "onRewardAdPlayEnd: ");
            if (adEventCallback != null) {
                adEventCallback.onRewardedVideoAdPlayEnd();
            }
        }

        // 广告点击
        @Override
        public void onRewardAdClick() {
            SDKLogUtil.d(TAG, "onRewardAdClick: ");
            if (adEventCallback != null) {
                adEventCallback.onClick();
            }
        }

        // 广告关闭
        @Override
        public void onRewardAdClosed() {
            SDKLogUtil.d(TAG, "onRewardAdClosed: ");
            if (adEventCallback != null) {
                adEventCallback.onDismiss();
            }
        }

        @Override
        public void onRewardAdLoadError(AdError adError) {
            SDKLogUtil.d(TAG, "onRewardAdLoadError: ");
            if (callback != null) {
                // The SDK error message is wrapped in a RuntimeException so the bid manager gets a
                // plain exception.
                callback.onError(new RuntimeException(adError.getMessage()));
            }
        }

        // Show errors are only logged; adEventCallback receives no event for them.
        @Override
        public void onRewardAdShowError(AdError adError) {
            // 广告展示错误的回调
            SDKLogUtil.d(TAG, "onRewardAdShowError: ");
            if (adEventCallback != null) {
                adEventCallback.onDismiss();
            }
        }

        // 激励验证回调
        @Override
        public void onRewardVerify() {
            SDKLogUtil.d(TAG, "onRewardVerify: ");
            if (adEventCallback != null) {
                adEventCallback.onReward();
            }
        }

        // 激励广告的Skip回调
        @Override
        public void onAdSkip() {
            // A skip is reported as a dismiss, the same as a close, so both end the display for
            // the listener.
            SDKLogUtil.d(TAG, "onAdSkip: ");
            if (adEventCallback != null) {
                adEventCallback.onDismiss();
            }
        }
    };

}
