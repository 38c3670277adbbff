/*
 * Adapts the ad SDK's interstitial ads to the mediation framework, loading either normally or as a
 * client-side bid and then showing on an Activity. Loading waits for the SDK to be ready, passes
 * the caller's user id and custom data, and keeps the first returned ad in yoAd. That field drives
 * isAdReady, show and getAdCustomExt, and destory clears it. show attaches a listener that
 * forwards SDK display events to mImpressListener, then starts the ad.
 */
package com.veldetor.yy.taku;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.YoMoreAd;
import com.quaralix.sdk.core.scene.InterstitialAd;
import com.quaralix.sdk.core.scene.InterstitialInteractionListener;
import com.quaralix.sdk.core.scene.InterstitialLoadListener;

import java.util.List;
import java.util.Map;

public class YoInterstitialAd extends CustomInterstitialAdapter {

    private String adId;
    /**
     * Set only by startBiddingRequest and never reset; it routes every later result to the bidding
     * listener.
     */
    private boolean isC2SBidding = false;
    /**
     * Loaded ad; its being non-null is what makes the adapter report ready.
     */
    private InterstitialAd yoAd;

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtras, ATBiddingListener listener) {
        // Must be set before loading, because the asynchronous callbacks read it.
        this.isC2SBidding = true;
        loadCustomNetworkAd(context, serverExtra, localExtras);
        return true;
    }

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serverExtra, final Map<String, Object> localExtras) {
        adId = ATInitMediation.getStringFromMap(serverExtra, "slot_id");
        YoAdapterUtil.loadAd(context, adId, serverExtra, localExtras, new YoAdapterUtil.YoAdapterCallback() {
            @Override
            public void onFailure(int code, String message) {
                YoAdapterUtil.notifyLoadFail(isC2SBidding, mBiddingListener, mLoadListener, code, message);
            }

            @Override
            public void onSuccess() {
                // User id and custom data from local extras go into the SDK request as the user id
                // and the extra value.
                String userId = ATInitMediation.getStringFromMap(localExtras, "user_id");
                String customData = ATInitMediation.getStringFromMap(localExtras, "user_custom_data");

                YoMoreAd.loadInterstitialAd(context, AdParams.newBuilder().setAdId(adId).setUserId(userId).setExtra(customData).build(), new InterstitialLoadListener() {
                    @Override
                    public void onFail(int code, String msg) {
                        if (YoAdapterUtil.isDebug()) {
                            YoAdapterUtil.info("【YoInterstitialAd】" + adId + " onFail-code=" + code + ", msg=" + msg);
                        }
                        YoAdapterUtil.notifyLoadFail(isC2SBidding, mBiddingListener, mLoadListener, code, msg);
                    }

                    @Override
                    public void onLoaded(List<InterstitialAd> ads) {
                        // A null or empty list becomes a failure with code 12021, so a load
                        // never ends without an outcome.
                        if (ads == null || ads.isEmpty()) {
                            YoAdapterUtil.notifyLoadFail(isC2SBidding, mBiddingListener, mLoadListener, 12021, "无广告");
                            return;
                        }
                        if (YoAdapterUtil.isDebug()) {
                            YoAdapterUtil.info("【YoInterstitialAd】" + adId + " onLoaded");
                        }

                        // Only the first ad is kept, and from here isAdReady returns true.
                        YoInterstitialAd.this.yoAd = ads.get(0);

                        if (isC2SBidding && mBiddingListener != null) {
                            // The price is reported in RMB cents, with the current time in
                            // milliseconds as the token. Unlike the feed adapter, no cached ad
                            // object is passed, which is the null argument.
                            mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(yoAd.getPrice(), System.currentTimeMillis() + "", new YoBiddingNotice(yoAd), ATAdConst.CURRENCY.RMB_CENT), null);
                        } else {
                            YoAdapterUtil.notifyLoadSuccess(mLoadListener);
                            // Cache success is reported without ad data, after load success.
                            YoAdapterUtil.notifyCacheSuccess(mLoadListener);
                        }
                    }
                });
            }
        });
    }

    @Override
    public boolean isAdReady() {
        // True whenever an ad is stored, even if the SDK would refuse to show it. show makes that
        // check.
        return this.yoAd != null;
    }

    @Override
    public void show(Activity activity) {
        if (yoAd != null && activity != null) {
            // An ad that cannot show is reported as video error 12030, and the method returns
            // before any listener is attached.
            if (!yoAd.isCanShow()) {
                if (mImpressListener != null) {
                    mImpressListener.onInterstitialAdVideoError(String.valueOf(12030), "展示失败");
                }
                return;
            }
            // The listener is attached before show is called, so events raised while showing reach
            // the framework.
            yoAd.setInteractionListener(new InterstitialInteractionListener() {
                @Override
                public void onAdShowed() {
                    if (mImpressListener != null) mImpressListener.onInterstitialAdShow();
                }

                // A show failure is reported to the framework as a video error carrying the SDK's
                // own code.
                @Override
                public void onAdShowFail(int errorCode, String msg) {
                    if (mImpressListener != null) mImpressListener.onInterstitialAdVideoError(String.valueOf(errorCode), msg);
                }

                @Override
                public void onAdClicked() {
                    if (mImpressListener != null) mImpressListener.onInterstitialAdClicked();
                }

                @Override
                public void onAdClosed() {
                    if (mImpressListener != null) mImpressListener.onInterstitialAdClose();
                }

                @Override
                public void onVideoStart() {
                    if (mImpressListener != null) mImpressListener.onInterstitialAdVideoStart();
                }

                @Override
                public void onVideoComplete() {
                    if (mImpressListener != null) mImpressListener.onInterstitialAdVideoEnd();
                }

                // Video errors and skips that happen during playback are not forwarded.
                @Override
                public void onVideoError(int errorCode, String msg) {

                }

                @Override
                public void onVideoSkipped() {

                }
            });
            yoAd.show(activity);
        } else {
            // A missing ad or a null activity gets the same 12030 video error.
            if (mImpressListener != null) mImpressListener.onInterstitialAdVideoError(String.valueOf(12030), "展示失败");
        }
    }

    @Override
    public void destory() {
        // After this call isAdReady is false and getAdCustomExt falls back to the default.
        this.yoAd = null;
    }
    
    @Override
    public String getNetworkPlacementId() {
        return adId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return YoMoreAd.getSdkVersionName();
    }

    @Override
    public String getNetworkName() {
        return "YoYo";
    }

    @Override
    public String getAdCustomExt() {
        // Returns the SDK's ad info JSON when it is non-empty, and otherwise the framework
        // default.
        String adInfo = YoAdapterUtil.getAdInfoJson(yoAd);
        if (!TextUtils.isEmpty(adInfo)) {
            return adInfo;
        }
        return super.getAdCustomExt();
    }
}
