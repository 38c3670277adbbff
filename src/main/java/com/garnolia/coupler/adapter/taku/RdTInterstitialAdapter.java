/*
 * Wraps the network's interstitial SDK in AnyThink's custom interstitial adapter, with the same
 * flow as the rewarded adapter. Ids come from serverExtra, InitRdSdk initializes the SDK, and its
 * callback builds, wires and loads an InterstitialAdChip. isC2SBidding steers load results to the
 * bidding listener or the load listener, while show and isAdReady both act on the loaded chip.
 * Show, click and close reach the impression listener; completion and skip are only logged.
 */
package com.garnolia.coupler.adapter.taku;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;

import java.util.Map;

import org.telrarix.ad.sdk.MobiSDK;
import org.telrarix.ad.sdk.core.interstitial.InterstitialAdChip;
import org.telrarix.ad.sdk.feign.LogUtilsFeign;
import org.telrarix.ad.sdk.listener.AdListener;
import org.telrarix.ad.sdk.listener.InterstitialAdListener;
import org.telrarix.ad.sdk.vo.AdInfo;

public class RdTInterstitialAdapter extends CustomInterstitialAdapter {

    String appId, slotId;
    private static final String TAG = "RdTInterstitialAdapter";

    /**
     * Null until the init callback in loadCustomNetworkAd runs, so show and isAdReady must wait
     * for a load.
     */
    InterstitialAdChip adChip;
    /**
     * Switched on by startBiddingRequest before it loads; read by buildAdListener's callbacks.
     */
    boolean isC2SBidding = false;


    @Override
    public void show(Activity activity) {
        adChip.show();
    }

    @Override
    public void loadCustomNetworkAd(Context ctx, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // A missing key reads as the text "null", so each check falls back to the alternate key:
        // "appId" for the app and "codeId" for the slot.
        appId = String.valueOf(serverExtra.get("appid"));
        slotId = String.valueOf(serverExtra.get("slot_id"));
        if (appId == null || "null".equals(appId)) {
            appId = String.valueOf(serverExtra.get("appId"));
        }
        if (slotId == null || "null".equals(slotId)) {
            slotId = String.valueOf(serverExtra.get("codeId"));
        }
        LogUtilsFeign.d(TAG, "startBiddingRequest: appId:" + appId);
        LogUtilsFeign.d(TAG, "startBiddingRequest: slotId:" + slotId);
        LogUtilsFeign.d(TAG, "serverExtra:" + serverExtra);
        LogUtilsFeign.d(TAG, "localExtra:" + localExtra);

        // initSDK receives appId, while the chip is keyed by slotId; the chip and both listeners
        // are created anew inside its callback on every load.
        InitRdSdk.initSDK(ctx, appId, () -> {
            adChip = MobiSDK.getInstance().buildInterstitial(slotId);
            adChip.initAd(ctx, buildAdListener(), buildInterstitialAdListener());
            adChip.load();
        });
    }

    @Override
    public boolean startBiddingRequest(Context ctx, Map serverExtra, Map localExtra, ATBiddingListener listener) {
        isC2SBidding = true;
        loadCustomNetworkAd(ctx, serverExtra, localExtra);
        return true;
    }

    @Override
    public boolean isAdReady() {
        return adChip.read();
    }


    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }

    @Override
    public String getNetworkSDKVersion() {
        return InitRdSdk.getNetworkSDKVersion();
    }

    @Override
    public String getNetworkName() {
        return InitRdSdk.getNetworkName();
    }

    /**
     * Load results go to the bidding listener when bidding was started, otherwise to the load
     * listener.
     */
    private AdListener buildAdListener() {
        return new AdListener() {
            @Override
            public void onError(int code, String message) {
                LogUtilsFeign.d(TAG, String.format("ERROR[%d]: %s%n", code, message));
                if (isC2SBidding) {
                    // Only the message reaches the bidding result; the code appears just in the
                    // log.
                    mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(message), null);
                } else {
                    mLoadListener.onAdLoadError(String.valueOf(code), message);
                }
            }

            @Override
            public void onSuccess(AdInfo info) {
                if (isC2SBidding){
                    RdATBiddingNotice atBiddingNotice = new RdATBiddingNotice(adChip);
                    // The price's intValue truncates any fraction, so 8.9 bids as 8. The notice
                    // built around adChip serves as the bid notice and also supplies its currency.
                    mBiddingListener.onC2SBiddingResultWithCache(
                            ATBiddingResult.success(info.getPrice().intValue(), System.currentTimeMillis() + "",
                                    atBiddingNotice, atBiddingNotice.getNoticePriceCurrency()), null);
                } else {
                    mLoadListener.onAdCacheLoaded();
                }
                LogUtilsFeign.d(TAG, "广告加载完成");
            }
        };
    }

    /**
     * Show, click and close are forwarded to the impression listener; completion and skip produce
     * only log lines.
     */
    private InterstitialAdListener buildInterstitialAdListener() {
        return new InterstitialAdListener() {

            @Override
            public void onAdShow() {
                LogUtilsFeign.d(TAG, "广告展示");
                mImpressListener.onInterstitialAdShow();
            }

            @Override
            public void onAdClick() {
                LogUtilsFeign.d(TAG, "广告点击");
                mImpressListener.onInterstitialAdClicked();
            }

            @Override
            public void onAdClose() {
                LogUtilsFeign.d(TAG, "广告关闭");
                mImpressListener.onInterstitialAdClose();
            }

            @Override
            public void onAdComplete() {
                LogUtilsFeign.d(TAG, "广告完成");
            }

            @Override
            public void onAdSkipped() {
                LogUtilsFeign.d(TAG, "广告跳过");
            }
        };
    }
}
