/*
 * Wraps one interstitial slot of the SAAllianceAd API as an auction bid source. loadADFun saves
 * the bid callback, builds adInfoBean, and after MGHXInitManager finishes init creates an
 * SAAllianceAd for the activity and asks it to load. The load listener parses the loaded ad's eCPM
 * string into price and reports it to the auction. show attaches an interaction listener that
 * forwards events to the AdEventCallback, then displays the ad through the same SAAllianceAd.
 * biddingResult notifies that same object of the result.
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
import com.elrinor.core.utils.init.MGHXInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.mgmobiyt.api.SAAllianceAd;
import com.mgmobiyt.api.SAAllianceAdParams;
import com.mgmobiyt.api.SAAllianceAdSdk;
import com.mgmobiyt.api.interstitial.SAInterstitialAd;
import com.mgmobiyt.api.interstitial.SAInterstitialAdInteractionListener;
import com.mgmobiyt.api.interstitial.SAInterstitialAdLoadListener;
import com.mgmobiyt.event.AdnTypeEnum;
import com.mgmobiyt.event.CurrencyEnum;
import com.mgmobiyt.event.LoseReasonEnum;

public class MGHXInterstitialBidSource implements AllBidSource {
    private final String TAG = "MgSDK_BID " + this.getClass().getSimpleName();
    private final String appId;
    private final String slotId;
    private SAInterstitialAd saInterstitialAd;
    private AdBidManager.AdBidCallback callback;
    private double price;
    AdInfoBean adInfoBean;
    /**
     * This object, not the loaded SAInterstitialAd, shows the ad and receives bidding
     * notifications, so it must outlive the load.
     */
    private SAAllianceAd saAllianceAd;
    private final String key;
    public MGHXInterstitialBidSource(String appId, String slotId,String key) {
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
        adInfoBean = new AdInfoBean(slotId, AdChannel.yt,appId, SAAllianceAdSdk.getYouTuiADNSDKVersion(), ConfigUtils.getOAID(mContext), ConfigUtils.getAndroidId(mContext));

        MGHXInitManager.getInstance().initSDK(mContext, appId, () -> {
            SAAllianceAdParams adParams = new SAAllianceAdParams();
            adParams.setPosId(slotId);
            adParams.setMute(true);
            // The Context given to loadADFun must be an Activity. Any other Context makes this
            // cast throw ClassCastException inside the init callback, and the auction callback is
            // never called.
            saAllianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd((Activity) mContext);
            saAllianceAd.loadSAInterstitialAd(adParams, saInterstitialAdLoadListener);
        });

    }

    private SAInterstitialAdLoadListener saInterstitialAdLoadListener = new SAInterstitialAdLoadListener() {

        // Only the message reaches the auction; the numeric code is logged but not passed on.
        @Override
        public void onError(int code, String message) {
            SDKLogUtil.e(TAG, "load error，code = " + code + ", msg = " + message);
            if (callback != null) {
                callback.onError(new RuntimeException(message));
            }
        }

        @Override
        public void onInterstitialAdLoad(SAInterstitialAd interstitialAd) {
            // A null ad fails this load in the auction.
            if (interstitialAd == null) {
                SDKLogUtil.e(TAG, "load error");
                if (callback != null) callback.onError(new RuntimeException("YT interstitial load returned no ad"));
                return;
            }
            saInterstitialAd = interstitialAd;
            // price is only updated when a callback is set; without one, getPrice keeps its old
            // value. getECPM must return a decimal string: "35.5" becomes a price of 35.5, while a
            // null, empty or non-numeric string is reported to the auction through onError.
            if (callback != null) {
                double ecpm;
                try {
                    ecpm = Double.parseDouble(saInterstitialAd.getECPM());
                } catch (NumberFormatException | NullPointerException e) {
                    SDKLogUtil.e(TAG, "ecpm parse error, msg = " + e.getMessage());
                    callback.onError(new RuntimeException("invalid ecpm"));
                    return;
                }
                price = ecpm;
                callback.onSuccess(price);
            }
        }

        @Override
        public void onResourceLoad() {
            // Material loading is only logged. isReady does not wait for this event.
            SDKLogUtil.d(TAG, "广告素材加载成功");
        }
    };

    @Override
    public boolean isReady() {
        // True as soon as an ad object has arrived, even if its material has not finished loading.
        return saInterstitialAd != null;
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // The listener is attached at show time and reads adEventCallback when each event fires.
        // Skip and display errors are only logged and never reach the callbacks.
        saInterstitialAd.setInterstitialAdInteractionListener(new SAInterstitialAdInteractionListener() {
            @Override
            public void onAdShow() {
                SDKLogUtil.d(TAG, "广告成功展示");
                if (adEventCallback != null) {
                    adEventCallback.onShow();
                }
            }

            @Override
            public void onSkippedVideo() {
                SDKLogUtil.d(TAG, "广告跳过");
            }

            @Override
            public void onAdClick() {
                SDKLogUtil.d(TAG, "广告点击");
                if (adEventCallback != null) {
                    adEventCallback.onClick();
                }

            }

            @Override
            public void onAdDismiss() {
                SDKLogUtil.d(TAG, "广告关闭");
                if (adEventCallback != null) {
                    adEventCallback.onDismiss();
                }

            }

            @Override
            public void onAdError(int code, String message) {
                SDKLogUtil.e(TAG, "广告展示失败，code = " + code + ", message = " + message);
                if (adEventCallback != null) {
                    adEventCallback.onDismiss();
                }
            }
        });
        // The ad is displayed through saAllianceAd. saInterstitialAd is used here only to carry
        // the interaction listener.
        saAllianceAd.showInterstitial(activity);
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
       // Results are only reported once saAllianceAd exists, which means init has finished.
       if(saAllianceAd == null) return;
        if (isWinner) {
            // A win and a loss both report winPrice in CNY with OTHER_ADN as the rival network.
            // secondPrice and reason are not sent, and every loss is reported as PRICE_LOW.
            saAllianceAd.notifyBiddingWin(winPrice, CurrencyEnum.CNY, AdnTypeEnum.OTHER_ADN, null);
        } else {
            saAllianceAd.notifyBiddingLose(winPrice, CurrencyEnum.CNY, AdnTypeEnum.OTHER_ADN, LoseReasonEnum.PRICE_LOW, null);
        }
    }

    @Override
    public void destroy() {
        // Releases only the loaded ad. saAllianceAd is kept, so biddingResult can still report
        // after destroy.
        if (saInterstitialAd != null) {
            saInterstitialAd.destroy();
            saInterstitialAd = null;
        }
    }

    @Override
    public void setAdEventCallback(AdEventCallback adEventCallback) {
        this.adEventCallback = adEventCallback;
    }
    private AdEventCallback adEventCallback;


}
