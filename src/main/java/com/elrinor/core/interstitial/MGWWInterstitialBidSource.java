/*
 * Wraps one interstitial slot of the WMAdSdk library as an auction bid source. loadADFun saves the
 * bid callback and builds adInfoBean. After MGWWInitManager initialises the SDK with appId and
 * key, it creates a muted WMAdInterstitial and loads it. The listener reports the ad's eCPM to the
 * auction when onAdRequest fires, turns onNoAd into an error, and forwards exposure, click and
 * close to the AdEventCallback. show and biddingResult act on the same wmAdInterstitial, which
 * exists only after init.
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
import com.elrinor.core.utils.init.MGWWInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.mgmobimw.appsdkdex.WMAdSdk;
import com.mgmobimw.appsdkdex.ads.WMAdInterstitial;
import com.mgmobimw.common.Ilistener.XAdInterstitialListener;
import com.mgmobimw.common.bean.WMAdSlot;

public class MGWWInterstitialBidSource implements AllBidSource {
    private final String TAG = "MgSDK_BID " + this.getClass().getSimpleName();
    private final String appId;
    private final String slotId;
    private WMAdInterstitial wmAdInterstitial;
    private AdBidManager.AdBidCallback callback;
    private AdEventCallback adEventCallback;
    private double price;
    AdInfoBean adInfoBean;
    /**
     * Passed only to MGWWInitManager.initSDK, which needs it together with appId.
     */
    private final String key;
    public MGWWInterstitialBidSource(String appId, String slotId,String key) {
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
    public void loadADFun(Context mContext, AdBidManager.AdBidCallback callback) {
        this.callback = callback;
        adInfoBean = new AdInfoBean(slotId, AdChannel.wm,appId, WMAdSdk.getSdkVersion(), ConfigUtils.getOAID(mContext), ConfigUtils.getAndroidId(mContext));

        MGWWInitManager.getInstance().initSDK(mContext, appId, key,() -> {
            WMAdSlot adRequest = new WMAdSlot.Builder()
                    .setSlotId(slotId)
                    .setMuted(true)
                    .builder();
            // Assigned before load(), so the listener can read the price from it when onAdRequest
            // fires.
            wmAdInterstitial = new WMAdInterstitial(adRequest, listener);
            wmAdInterstitial.load();
        });

    }
    XAdInterstitialListener listener = new XAdInterstitialListener() {
        @Override
        public void onAdRequest() {
            // The bid price is read and reported as soon as onAdRequest fires. A null ad, for
            // example after destroy, is reported as an error instead.
            SDKLogUtil.d(TAG, "onAdRequest: ");
            if (wmAdInterstitial == null) {
                if (callback != null) {
                    callback.onError(new IllegalStateException("WM interstitial is null after request"));
                }
                return;
            }
            // getECPM is stored as is, so its unit is whatever the SDK uses and is compared with
            // the other sources' prices without conversion.
            price = wmAdInterstitial.getECPM();
            if (callback != null) callback.onSuccess(price);
        }

        @Override
        public void onExposure() {
            SDKLogUtil.d(TAG, "onExposure: ");
            if (adEventCallback != null)adEventCallback.onShow();
        }

        @Override
        public void onClick() {
            SDKLogUtil.d(TAG, "onClick: ");
            if (adEventCallback != null)adEventCallback.onClick();
        }

        @Override
        public void onAdClose() {
            SDKLogUtil.d(TAG, "onAdClose: " );
            if (adEventCallback != null)adEventCallback.onDismiss();
        }

        @Override
        public void onNoAd(String message) {
            // The SDK's reason string becomes the message of the error passed to the auction.
            SDKLogUtil.d(TAG, "onNoAd: " + message);
            if (callback != null)callback.onError(new RuntimeException(message));
        }

    };

    @Override
    public boolean isReady() {
        return wmAdInterstitial != null && wmAdInterstitial.isReady();
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        wmAdInterstitial.show(activity);
    }

    @Override
    public double getPrice() {
        return price;
    }
    public AdInfoBean adInfoBean() {
        return adInfoBean;
    }

    @Override
    public void biddingResult( boolean isWinner, int winPrice, int secondPrice, int reason) {
        // The win and loss notices both pass null info, so no price reaches the SDK, and all four
        // arguments except isWinner are ignored.
        if(wmAdInterstitial == null) return;
        if (isWinner) {
            wmAdInterstitial.sendWinNotificationWithInfo(null);
        } else {
            wmAdInterstitial.sendLossNotificationWithInfo(null);
        }

    }
    @Override
    public void destroy() {
        // Only drops the reference without calling the SDK. After this, isReady returns false and
        // biddingResult does nothing.
        wmAdInterstitial = null;
    }

    @Override
    public void setAdEventCallback(AdEventCallback callback) {
        this.adEventCallback = callback;
    }
}
