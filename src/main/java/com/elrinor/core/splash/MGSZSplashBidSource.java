/*
 * Wraps a third splash ad SDK as a bid source. loadADFun waits for SDK init, then builds a
 * SplashAd for slotId with the shared listener and starts loading. When onAdLoadSuccess fires, the
 * ad's bid price is reported to the bid callback. show hands the container to the ad, and the
 * listener forwards show, click and close events to adEventCallback. biddingResult sends win or
 * loss details as key/value maps.
 */
package com.elrinor.core.splash;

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
import com.mgmobisdk.api.SplashAd;
import com.mgmobisdk.api.SplashAdListener;

import java.util.HashMap;
import java.util.Map;

public final class MGSZSplashBidSource implements AllBidSource {

    private final String TAG = "MgSDK_BID " + getClass().getSimpleName();
    private final String appId;
    private final String slotId;
    AdInfoBean adInfoBean;

    /*
    初始化引用
    */
    private AdBidManager.AdBidCallback callback;
    private AdEventCallback adEventCallback;

    /*开屏广告对象*/
    private SplashAd splashAd;

    private double price;

    public MGSZSplashBidSource(String appId, String slotId) {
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
    public void loadADFun(Context context, final AdBidManager.AdBidCallback callback) {
        // Kept in a field that the shared listener reads, so a later load's callback also receives
        // results from earlier loads.
        this.callback = callback;
        adInfoBean = new AdInfoBean(slotId, AdChannel.szyd, appId, AdGainSdk.getVersionName(), ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));
        MGSZInitManager.getInstance().initSDK(context, appId, () -> {
            AdRequest adRequest = new AdRequest.Builder()
                    .setCodeId(slotId)
                    .build();
            // splashAd is assigned before loadAd so the listener can read its price; the 5 * 1000L
            // (5000) value is passed as the constructor's third argument.
            splashAd = new SplashAd(adRequest, mSplashAdListener, 5 * 1000L);
            splashAd.loadAd();
        });
    }

    @Override
    public boolean isReady() {
        // True only once the SDK reports the SplashAd as loaded and ready to show.
        if (splashAd==null){
            return false;
        }
        return splashAd.isReady();
    }

    @Override
    public void show(Activity act, ViewGroup container) {
        SDKLogUtil.d(TAG, "show: ");
        splashAd.showAd(container);
    }

    @Override
    public void destroy() {
        // Only clears references; after this, load results are dropped because callback is null,
        // and biddingResult does nothing.
        splashAd =null;
        callback=null;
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
    public void biddingResult(boolean isWinner, int winPrice, int secondPrice, int reason) {
        if (splashAd==null){
            return;
        }
        // Win sends expectCostPrice = winPrice and highestLossPrice = secondPrice; loss sends
        // winPrice with lossReason 1.
        Map<String, Object> info = new HashMap<>();
        if (isWinner){
            info.put("expectCostPrice", winPrice);
            info.put("highestLossPrice", secondPrice);
            splashAd.sendWinNotification(info);
        }else {
            info.put("winPrice", winPrice);
            info.put("lossReason", 1);
            splashAd.sendLossNotification(info);
        }
    }

    private final SplashAdListener mSplashAdListener = new SplashAdListener() {
        @Override
        public void onAdLoadSuccess() {
            // Reached when destroy cleared splashAd before the load finished; the failure is
            // reported only if a callback is still set.
            if (splashAd==null){
                if (callback != null) {
                    callback.onError(new IllegalStateException("SZ splash is null after load"));
                }
                return;
            }
            SDKLogUtil.d(TAG, "--LoadSuc:" + splashAd.isReady() + " " + splashAd.getBidPrice());
            // The price is read from the SDK at load time and kept for getPrice.
            price = splashAd.getBidPrice();
            if (callback != null) {
                callback.onSuccess(price);
            }
        }

        @Override
        public void onAdCacheSuccess() {
            SDKLogUtil.d(TAG, "onAdCacheSuccess: ");
        }

        @Override
        public void onSplashAdLoadFail(AdError error) {
            SDKLogUtil.d(TAG, "onSplashAdLoadFail: ");
            if (callback != null) {
                callback.onError(new RuntimeException(error.getMessage()));
            }
        }

        @Override
        public void onSplashAdShow() {
            SDKLogUtil.d(TAG, "onSplashAdShow: ");
            if (adEventCallback != null) {
                adEventCallback.onShow();
            }
        }

        // A show error is logged and reported as a dismiss so the splash screen can move on.
        @Override
        public void onSplashAdShowError(AdError adError) {
            SDKLogUtil.d(TAG, "onSplashAdShowError: ");
            if (adEventCallback != null) {
                adEventCallback.onDismiss();
            }
        }

        @Override
        public void onSplashAdClick() {
            SDKLogUtil.d(TAG, "onSplashAdClick: ");
            if (adEventCallback != null) {
                adEventCallback.onClick();
            }
        }

        @Override
        public void onSplashAdClose(boolean skipped) {
            SDKLogUtil.d(TAG, "onSplashAdClose: ");
            if (adEventCallback != null) {
                adEventCallback.onDismiss();
            }
        }
    };
}
