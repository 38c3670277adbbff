/*
 * Wraps a reward-video ad from the com.mgmobimw library for the AllBidSource auction. loadADFun
 * records request details, waits for MGWWInitManager to initialize the SDK with appId and key, and
 * then creates and loads a WMAdRewardVideo bound to the shared listener. The bid price is read in
 * onAdRequest using getECPM and passed to the AdBidCallback. Either onNoAd or onVideoError fails
 * the bid instead. Display events go to the AdEventCallback, and biddingResult and show act only
 * on an ad created by a load.
 */
package com.elrinor.core.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.elrinor.core.AdBidManager;
import com.elrinor.core.AllBidSource;
import com.elrinor.core.utils.AdChannel;
import com.elrinor.core.utils.ConfigUtils;
import com.elrinor.core.utils.SDKLogUtil;
import com.elrinor.core.utils.init.MGWWInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.mgmobimw.appsdkdex.WMAdSdk;
import com.mgmobimw.appsdkdex.ads.WMAdRewardVideo;
import com.mgmobimw.common.Ilistener.XAdRewardVideoListener;
import com.mgmobimw.common.bean.WMAdSlot;

public final class MGWWRewardBidSource implements AllBidSource {
    private final String TAG = "MgSDK_BID " + getClass().getSimpleName();
    /**
     * key is used only when initializing the SDK.
     */
    private final String appId, slotId, key;
    private WMAdRewardVideo wmAdRewardVideo;
    private AdBidManager.AdBidCallback callback;
    private AllBidSource.AdEventCallback adEventCallback;
    /**
     * Set from getECPM when the request completes; 0.0 until then.
     */
    private double price;
    AdInfoBean adInfoBean;

    public MGWWRewardBidSource(String appId, String slotId, String key) {
        this.appId = appId;
        this.slotId = slotId;
        this.key = key;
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
        this.adInfoBean = new AdInfoBean(slotId, AdChannel.wm, appId, WMAdSdk.getSdkVersion(), ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));
        // The ad object exists only after the init callback runs, so isReady stays false until
        // then.
        MGWWInitManager.getInstance().initSDK(context, appId, key, () -> {

            final WMAdSlot slot = new WMAdSlot.Builder()
                    .setSlotId(slotId)
                    .setOrientation(2)
                    .builder();
            wmAdRewardVideo = new WMAdRewardVideo(slot, listener);
            wmAdRewardVideo.load();
        });
    }

    @Override
    public boolean isReady() {
        // False before the init callback has created the ad and after destroy has cleared it.
        return wmAdRewardVideo != null && wmAdRewardVideo.isReady();
    }

    @Override
    public void show(Activity activity, ViewGroup view) {
        // wmAdRewardVideo is used directly here, so callers check isReady first.
        wmAdRewardVideo.show(activity);
    }


    @Override
    public void destroy() {
        wmAdRewardVideo = null;
        // Clearing callback drops any later request result or error; adEventCallback is kept for
        // display events.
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
        // A result for an ad that was never created, or was destroyed, is ignored.
        if (wmAdRewardVideo == null) return;
        if (isWin) {
            // Only the win or loss outcome is sent; null is passed as the info, so no prices
            // accompany either notification.
            wmAdRewardVideo.sendWinNotificationWithInfo(null);
        } else {
            wmAdRewardVideo.sendLossNotificationWithInfo(null);
        }
    }


    /**
     * Request callbacks settle the bid through callback, and display callbacks go to
     * adEventCallback; each is null-checked because either may be unset or cleared by destroy.
     */
    XAdRewardVideoListener listener = new XAdRewardVideoListener(){

        //激励视频加载完成
        @Override
        public void onAdLoad() {
            // Only logged; the bid is settled in onAdRequest rather than here.
            SDKLogUtil.d(TAG, "onAdLoad: ");
        }

        //请求广告完成，上报出价
        @Override
        public void onAdRequest() {
            // The ad can be missing if destroy ran before the request completed; the bid then
            // fails, but only if a callback is still set.
            if (wmAdRewardVideo == null) {
                if (callback != null) {
                    callback.onError(new IllegalStateException("WM reward is null after request"));
                }
                return;
            }
            // The price comes from the ad's eCPM at request completion, so getPrice reflects the
            // latest request.
            price = wmAdRewardVideo.getECPM();
            if (callback != null) {
                callback.onSuccess(price);
            }
        }

        //广告曝光
        @Override
        public void onExposure() {
            if (adEventCallback != null) {
                adEventCallback.onShow();
            }
            SDKLogUtil.d(TAG, "onExposure: ");
        }

        //奖励回调
        @Override
        public void onRewarded(boolean verified, Bundle extra) {
            // Neither the flag nor the bundle is checked; every onRewarded call is forwarded as a
            // reward.
            if (adEventCallback != null) {
                adEventCallback.onReward();
            }
        }


        //广告点击
        @Override
        public void onClick() {
            SDKLogUtil.d(TAG, "onClick: ");
            if (adEventCallback != null) {
                adEventCallback.onClick();
            }
        }

        //广告内容播放完成
        @Override
        public void onVideoComplete() {
            SDKLogUtil.d(TAG, "onVideoComplete: ");
            if (adEventCallback != null) {
                adEventCallback.onRewardedVideoAdPlayEnd();
            }
        }
        //广告关闭
        @Override
        public void onAdClose() {
            SDKLogUtil.d(TAG, "onAdClose: ");
            if (adEventCallback != null) {
                adEventCallback.onDismiss();
            }
        }

        //广告素材加载失败
        @Override
        public void onVideoError(String message) {
            // A material failure is reported through the bid callback, carrying the SDK message.
            SDKLogUtil.d(TAG, "onVideoError: " + message);
            if (callback != null) {
                callback.onError(new RuntimeException(message));
            }
        }

        //广告加载失败
        @Override
        public void onNoAd(String message) {
            // No fill ends the bid with the SDK message wrapped in a RuntimeException.
            SDKLogUtil.d(TAG, "onNoAd: " + message);
            if (callback != null) {
                callback.onError(new RuntimeException(message));
            }
        }

    };
}
