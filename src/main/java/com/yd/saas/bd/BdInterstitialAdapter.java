/*
 * Connects the Baidu ad SDK to the interstitial adapter base class, choosing at runtime between a
 * full-screen video ad and an express interstitial ad through isFullScreenInterstitial(). For
 * bidding sources, handleBiddingSource first creates the ad object and stores its bidding token in
 * buyer_id. handle then initializes the SDK through BdAdManagerHolder and either loads that same
 * object with the source token or builds and loads a new one. Callbacks from both ad kinds are
 * passed on as base-class load, show, click, close and error events. showInterstitial, isValid and
 * biddingResult act on whichever ad object is set.
 */
package com.yd.saas.bd;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.yd.saas.base.adapter.AdViewInterstitialAdapter;
import com.yd.saas.base.annotation.Advertiser;
import com.yd.saas.base.bidding.BiddingHandle;
import com.yd.saas.base.bidding.BiddingResult;
import com.yd.saas.base.interfaces.AdMaterial;
import com.yd.saas.base.interfaces.AdValid;
import com.yd.saas.bd.config.BdAdManagerHolder;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.common.util.CommConstant;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Describe：百度插屏(全屏视频)
 */
@Advertiser(keyClass = ExpressInterstitialAd.class, value = 6)
public class BdInterstitialAdapter extends AdViewInterstitialAdapter implements BiddingHandle, BiddingResult, AdValid, AdMaterial {

    /**
     * Log tag for bidding result messages; the full-screen video callbacks log under a separate
     * literal tag instead.
     */
    private static final String TAG = CommConstant.getClassTag("BD", BdInterstitialAdapter.class);

    /**
     * Express interstitial object, used when isFullScreenInterstitial() is false; it is created in
     * handleBiddingSource or handle and released in destroy unless cached.
     */
    private ExpressInterstitialAd iad;
    /**
     * Full-screen video object, used when isFullScreenInterstitial() is true; destroy only clears
     * this reference, and only when the adapter is not cached.
     */
    public FullScreenVideoAd mFullScreenVideoAd;
    /**
     * Single listener passed to every FullScreenVideoAd built in this class, so the bidding path
     * and the normal load path both report through it.
     */
    private final FullScreenVideoAd.FullScreenVideoAdListener mListener = new FullScreenVideoAd.FullScreenVideoAdListener() {

        @Override
        public void onAdShow() {
            LogcatUtil.d("mgsdk-BD-FullVideo", "onVideoPlayStart");
            onShowEvent();
        }

        @Override
        public void onAdClick() {
            LogcatUtil.d("mgsdk-BD-FullVideo", "onAdClicked");
            onClickedEvent();
            // The activity comes from getActivityOrNull here and may be null, while the express
            // path passes the activity that handle received.
            checkReRequest(getActivityOrNull());
        }

        @Override
        public void onAdSkip(float progress) {
        }

        @Override
        public void onAdClose(float progress) {
            LogcatUtil.d("mgsdk-BD-FullVideo", "onPageDismiss");
            onClosedEvent();
        }

        @Override
        public void onAdFailed(String message) {
            // Full-screen load or play failures go to disposeError with the fixed code 20412 and
            // the SDK's message.
            disposeError(new YdError(20412, message));
        }

        @Override
        public void onVideoDownloadSuccess() {
        }

        @Override
        public void onVideoDownloadFailed() {
        }

        @Override
        public void playCompletion() {
        }

        @Override
        public void onAdLoaded() {
            // The loaded event fires only while the ad object is still held; if destroy has
            // already cleared it, the load result is dropped.
            if (mFullScreenVideoAd != null) {
                if (getAdSource().isC2SBidAd) {
                    try {
                        // For client-side bidding the SDK's eCPM level string becomes the source
                        // price, so "350" sets price 350. A non-numeric value is only logged,
                        // leaves price unchanged, and the ad still reports as loaded.
                        getAdSource().price = Integer.parseInt(mFullScreenVideoAd.getECPMLevel());
                    } catch (NumberFormatException e) {
                        LogcatUtil.debug(e);
                    }
                }
                onLoadedEvent();
            }
        }
    };

    /**
     * Reports the auction outcome to the Baidu ad objects. It does nothing unless the source is a
     * client-side bid ad, and it sends a report to each of iad and mFullScreenVideoAd that is
     * non-null.
     */
    @Override
    public void biddingResult(boolean isWinner, int price, int secondPrice, int advId) {
        if (getAdSource().isC2SBidAd && iad != null) {
            int adnId;
            // Converts advId into the value sent as adn: 1 to 3 stay the same, 4 becomes 8, 6
            // becomes 9, 7 becomes 4, 9 becomes 5, 21 becomes 6, and any other id becomes 10.
            switch (advId) {
                case 1:
                    adnId = 1;
                    break;
                case 2:
                    adnId = 2;
                    break;
                case 3:
                    adnId = 3;
                    break;
                case 4:
                    adnId = 8;
                    break;
                case 6:
                    adnId = 9;
                    break;
                case 7:
                    adnId = 4;
                    break;
                case 9:
                    adnId = 5;
                    break;
                case 21:
                    adnId = 6;
                    break;
                default:
                    adnId = 10;
            }
            // ad_time is the current time in whole seconds, so 12345678 ms is sent as 12345.
            if (isWinner) {
                Map<String, Object> biddingResult = new LinkedHashMap<>();
                biddingResult.put("ecpm", secondPrice);//竞胜取第二出价
                biddingResult.put("adn", adnId);
                biddingResult.put("ad_time", System.currentTimeMillis() / 1000);
                biddingResult.put("bid_t", 3);
                iad.biddingSuccess(biddingResult, (lossInfo, lossReason, pricedType) -> LogcatUtil.d(TAG, "onBiddingResult:" + lossReason));
            } else {
                // On a loss the sent ecpm is the price argument rather than secondPrice, and a
                // fixed reason code is added; the callback only logs the loss reason.
                Map<String, Object> biddingResult = new LinkedHashMap<>();
                biddingResult.put("ecpm", price);
                biddingResult.put("adn", adnId);
                biddingResult.put("ad_time", System.currentTimeMillis() / 1000);
                biddingResult.put("bid_t", 3);
                biddingResult.put("reason", "203");
                iad.biddingFail(biddingResult, (lossInfo, lossReason, pricedType) -> LogcatUtil.d(TAG, "onBiddingResult:" + lossReason));
            }
        }
        // Same mapping and report as the block above, for the full-screen video ad. Each path
        // creates only the object for the current mode, so normally only one of these two blocks
        // runs.
        if (getAdSource().isC2SBidAd && mFullScreenVideoAd != null) {
            int adnId;
            switch (advId) {
                case 1:
                    adnId = 1;
                    break;
                case 2:
                    adnId = 2;
                    break;
                case 3:
                    adnId = 3;
                    break;
                case 4:
                    adnId = 8;
                    break;
                case 6:
                    adnId = 9;
                    break;
                case 7:
                    adnId = 4;
                    break;
                case 9:
                    adnId = 5;
                    break;
                case 21:
                    adnId = 6;
                    break;
                default:
                    adnId = 10;
            }
            if (isWinner) {
                Map<String, Object> biddingResult = new LinkedHashMap<>();
                biddingResult.put("ecpm", secondPrice);//竞胜取第二出价
                biddingResult.put("adn", adnId);
                biddingResult.put("ad_time", System.currentTimeMillis() / 1000);
                biddingResult.put("bid_t", 3);
                mFullScreenVideoAd.biddingSuccess(biddingResult, (lossInfo, lossReason, pricedType) -> LogcatUtil.d(TAG, "onBiddingResult:" + lossReason));
            } else {
                Map<String, Object> biddingResult = new LinkedHashMap<>();
                biddingResult.put("ecpm", price);
                biddingResult.put("adn", adnId);
                biddingResult.put("ad_time", System.currentTimeMillis() / 1000);
                biddingResult.put("bid_t", 3);
                biddingResult.put("reason", "203");
                mFullScreenVideoAd.biddingFail(biddingResult, (lossInfo, lossReason, pricedType) -> LogcatUtil.d(TAG, "onBiddingResult:" + lossReason));
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // When isCache() is true both ad objects are kept; otherwise the express ad is destroyed
        // through the SDK and its reference cleared.
        if (iad != null && !isCache()) {
            iad.destroy();
            iad = null;
        }
        if (mFullScreenVideoAd != null && !isCache()) {
            mFullScreenVideoAd = null;
        }
    }

    @Override
    public void handleBiddingSource(Context context, AdSource adSource) {
        if (isFullScreenInterstitial()) {
            mFullScreenVideoAd = new FullScreenVideoAd(context, adSource.tagid, mListener, false);
            adSource.buyer_id = mFullScreenVideoAd.getBiddingToken();
        } else {
            iad = new ExpressInterstitialAd(context, adSource.tagid);
            adSource.buyer_id = iad.getBiddingToken();
        }
    }

    @Override
    public void handle(final Activity activity) {
        // All loading waits for the SDK initialization callback; an init failure is reported
        // through disposeError with the error text.
        BdAdManagerHolder.init(getContext(), getAppId(), new BdAdManagerHolder.InitCallback() {
            @Override
            public void onSuccess() {
                if (isFullScreenInterstitial()) {
                    // An SDK bid ad reuses the object from handleBiddingSource and loads it with
                    // the source token. If the source is not an SDK bid ad, or that object is
                    // missing, a new ad is built with the activity and loaded normally.
                    if (getAdSource().isSDKBidAd && mFullScreenVideoAd != null) {
                        mFullScreenVideoAd.loadBiddingAd(getAdSource().token);
                    } else {
                        mFullScreenVideoAd = new FullScreenVideoAd(activity, getAdSource().tagid, mListener, false);
                        mFullScreenVideoAd.load();
                    }
                    LogcatUtil.d("mgsdk-BD-FullVideo", "load");
                } else {
                    // A new express ad is built unless this is an SDK bid ad whose object already
                    // exists from handleBiddingSource.
                    if (!getAdSource().isSDKBidAd || iad == null) {
                        iad = new ExpressInterstitialAd(activity, getAdSource().tagid);
                    }
                    // The listener must be set before load or loadBiddingAd below, because the
                    // load result arrives only through it.
                    iad.setLoadListener(new ExpressInterstitialListener() {
                        @Override
                        public void onADLoaded() {
                            if (getAdSource().isC2SBidAd && iad != null) {
                                try {
                                    getAdSource().price = Integer.parseInt(iad.getECPMLevel());
                                } catch (NumberFormatException e) {
                                    LogcatUtil.debug(e);
                                }
                            }
                            onLoadedEvent();
                        }

                        @Override
                        public void onAdFailed(int code, String message) {
                            disposeError(new YdError(20412, message));
                        }

                        @Override
                        public void onAdCacheFailed() {
                        }

                        @Override
                        public void onAdCacheSuccess() {
                        }

                        @Override
                        public void onADExposed() {
                            onShowEvent();
                        }

                        @Override
                        public void onADExposureFailed() {
                            // An exposure failure is reported through onAdFailed with a fixed
                            // message, not through the disposeError route that the load errors
                            // use.
                            BdInterstitialAdapter.this.onAdFailed(new YdError(20412, "Baidu AD Exposure Failed"));
                        }

                        @Override
                        public void onAdClick() {
                            onClickedEvent();
                            checkReRequest(activity);
                        }

                        @Override
                        public void onAdClose() {
                            onClosedEvent();
                        }

                        @Override
                        public void onLpClosed() {
                        }

                        @Override
                        public void onNoAd(int code, String message) {
                            // The SDK code and message are joined with no separator, so 102 and
                            // "no ad" become "102no ad".
                            disposeError(new YdError(20412, code + message));
                        }
                    });
                    // SDK bid ads load with the token from the ad source; all other ads use a
                    // plain load.
                    if (getAdSource().isSDKBidAd) {
                        iad.loadBiddingAd(getAdSource().token);
                    } else {
                        iad.load();
                    }
                }
            }

            @Override
            public void onFail(String errInfo) {
                disposeError(new YdError(20412, errInfo));
            }
        });
    }

    @Override
    protected void showInterstitial(Activity activity) {
        // Shows the object for the current mode; if that object is null, nothing is shown and no
        // event is raised.
        if (isFullScreenInterstitial()) {
            if (mFullScreenVideoAd != null) {
                mFullScreenVideoAd.show();
            }
        } else {
            if (iad != null) {
                iad.show(activity);
            }
        }
    }

    @Override
    public boolean isValid() {
        // Valid only when the current mode's ad object exists and the SDK reports it as ready.
        if (isFullScreenInterstitial()) {
            return mFullScreenVideoAd != null && mFullScreenVideoAd.isReady();
        } else {
            return iad != null && iad.isReady();
        }
    }

    @Override
    public AdMaterialData getAdMaterialData() {
        // Material data is always read from the express ad object, in either mode.
        return BdAdManagerHolder.parseAdMaterialData(iad, "mNativeInterstitialAdProd", "D", "ai");
    }
}
