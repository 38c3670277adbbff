/*
 * Wraps a second splash ad SDK as a bid source. loadADFun waits for SDK init, creates an
 * SAAllianceAd from the context and loads a splash ad. The shared load listener stores the ad,
 * parses its price and reports it to the current bid callback. show attaches an interaction
 * listener that forwards to adEventCallback and displays the ad through saAllianceAd.
 * biddingResult reports the outcome through the same SAAllianceAd. Fields are plain and
 * unsynchronized; the listener always reads whichever callback was set last.
 */
package com.elrinor.core.splash;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.elrinor.core.AdBidManager;
import com.elrinor.core.AllBidSource;
import com.elrinor.core.BidAdapterHelper;
import com.elrinor.core.utils.AdChannel;
import com.elrinor.core.utils.ConfigUtils;
import com.elrinor.core.utils.SDKLogUtil;
import com.elrinor.core.utils.init.MGHXInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.mgmobiyt.api.SAAllianceAd;
import com.mgmobiyt.api.SAAllianceAdParams;
import com.mgmobiyt.api.SAAllianceAdSdk;
import com.mgmobiyt.api.splash.SASplashAd;
import com.mgmobiyt.api.splash.SASplashAdInteractionListener;
import com.mgmobiyt.api.splash.SASplashAdLoadListener;
import com.mgmobiyt.event.AdnTypeEnum;
import com.mgmobiyt.event.CurrencyEnum;
import com.mgmobiyt.event.LoseReasonEnum;

public class MGHXSplashBidSource implements AllBidSource {
    private final String appId;
    private final String slotId;
    private final String key;
    private AdBidManager.AdBidCallback callback;
    AdInfoBean adInfoBean;
    private final String TAG = "MgSDK_BID " + this.getClass().getSimpleName();
    private SASplashAd saSplashAd;
    private SAAllianceAd saAllianceAd;
    private double price;

    public MGHXSplashBidSource(String appId, String slotId, String key) {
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
    public void loadADFun(Context context, AdBidManager.AdBidCallback callback) {
        // Stored in a field, so if loadADFun runs again before an earlier load answers, that
        // earlier result goes to the newer callback.
        this.callback = callback;
        adInfoBean = new AdInfoBean(slotId, AdChannel.yt, appId, SAAllianceAdSdk.getYouTuiADNSDKVersion(), ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));
        MGHXInitManager.getInstance().initSDK(context, appId, () -> {
            SAAllianceAdParams params = new SAAllianceAdParams();
            params.setPosId(slotId);
            params.setMute(true);
            // The cast requires the context to be an Activity; any other Context throws
            // ClassCastException inside the init callback.
            saAllianceAd = SAAllianceAdSdk.getSAAllianceAdManager().createSAAllianceAd((Activity) context);
            saAllianceAd.loadSASplashAd(params, null, BidAdapterHelper.TIMEOUT, saSplashAdLoadListener);
        });
    }

    /**
     * One listener instance serves every load of this source.
     */
    SASplashAdLoadListener saSplashAdLoadListener = new SASplashAdLoadListener() {
        @Override
        public void onTimeOut() {
            // A timeout is logged and reported to the bid callback as an error.
            SDKLogUtil.e(TAG, "广告加载超时");
            if (callback != null) {
                callback.onError(new RuntimeException("YT splash load timeout"));
            }
        }

        @Override
        public void onSplashAdLoad(SASplashAd saSplashAd) {
            // A null ad is logged and reported to the bid callback as an error.
            if (saSplashAd == null) {
                SDKLogUtil.e(TAG, "load error");
                if (callback != null) {
                    callback.onError(new RuntimeException("YT splash load returned no ad"));
                }
                return;
            }
            MGHXSplashBidSource.this.saSplashAd = saSplashAd;
            // The SDK reports eCPM as a String; "12.5" parses to 12.5, while a null or
            // non-numeric value is reported to the auction through onError.
            try {
                price = Double.parseDouble(saSplashAd.getECPM());
            } catch (NumberFormatException | NullPointerException e) {
                SDKLogUtil.e(TAG, "ecpm parse error, msg = " + e.getMessage());
                if (callback != null) callback.onError(new RuntimeException("invalid ecpm"));
                return;
            }
            if (callback != null) {
                callback.onSuccess(price);
            }
        }

        @Override
        public void onResourceLoad() {

        }

        @Override
        public void onError(int code, String message) {
            SDKLogUtil.e(TAG, "load error，code = " + code + ", msg = " + message);
            if (callback != null) {
                callback.onError(new RuntimeException("YT splash load failed " + code + ": " + message));
            }
        }
    };
    private AdEventCallback adEventCallback;

    @Override
    public boolean isReady() {
        // True as soon as an ad object has been stored; the SDK is not asked whether it is ready.
        return saSplashAd != null;
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        // The listener is attached before showSplash so the first show event is not missed;
        // time-over and skip are both reported as onDismiss.
        saSplashAd.setSplashAdInteractionListener(new SASplashAdInteractionListener() {
            @Override
            public void onAdShow() {
                SDKLogUtil.d(TAG,  "广告成功展示");
                if (adEventCallback != null) {
                    adEventCallback.onShow();
                }
            }

            @Override
            public void onAdTimeOver() {
                SDKLogUtil.d(TAG,  "广告倒计时结束");
                if (adEventCallback != null) {
                    adEventCallback.onDismiss();
                }
            }

            @Override
            public void onAdClick() {
                SDKLogUtil.d(TAG,  "广告点击");
                if (adEventCallback != null) {
                    adEventCallback.onClick();
                }
            }

            @Override
            public void onAdSkip() {
                SDKLogUtil.d(TAG,  "点击跳过");
                if (adEventCallback != null) {
                    adEventCallback.onDismiss();
                }
            }
        });
        // Display goes through the SAAllianceAd that loaded the ad, not through saSplashAd.
        saAllianceAd.showSplash(container);
    }

    @Override
    public void destroy() {
        // Destroys the loaded ad and clears both references, which turns biddingResult into a
        // no-op and makes isReady false.
        if (saSplashAd != null) {
            saSplashAd.destroy();
            saSplashAd = null;
        }

        if (saAllianceAd != null) {
            saAllianceAd = null;
        }
    }

    @Override
    public void setAdEventCallback(AdEventCallback adEventCallback) {
        this.adEventCallback = adEventCallback;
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
        // Keyed on saAllianceAd, which exists from the start of loading, so the outcome can be
        // reported before any ad has arrived. Wins and losses are sent as winPrice in CNY against
        // another network, with a loss given the PRICE_LOW reason.
        if (saAllianceAd == null) {
            return;
        }
        if (isWinner) {
            saAllianceAd.notifyBiddingWin(winPrice, CurrencyEnum.CNY, AdnTypeEnum.OTHER_ADN, null);
        } else {
            saAllianceAd.notifyBiddingLose(winPrice, CurrencyEnum.CNY, AdnTypeEnum.OTHER_ADN, LoseReasonEnum.PRICE_LOW, null);
        }
    }

}
