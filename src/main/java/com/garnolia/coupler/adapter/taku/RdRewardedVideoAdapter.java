/*
 * Bridges the network's rewarded video SDK into AnyThink's custom rewarded adapter. A plain load
 * or a bid from startBiddingRequest first resolves the app and slot ids from serverExtra. It then
 * initializes the SDK through InitRdSdk, and that callback builds a RewardAdChip, wires two
 * listeners into it and loads it. The chip in adChip is then shared by show, isAdReady and the
 * bidding notice. The isC2SBidding flag routes load results to the bidding listener or the load
 * listener, and playback events go to the impression listener.
 */
package com.garnolia.coupler.adapter.taku;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;

import java.util.Map;

import org.telrarix.ad.sdk.MobiSDK;
import org.telrarix.ad.sdk.core.reward.RewardAdChip;
import org.telrarix.ad.sdk.feign.LogUtilsFeign;
import org.telrarix.ad.sdk.listener.AdListener;
import org.telrarix.ad.sdk.listener.RewardAdListener;
import org.telrarix.ad.sdk.vo.AdInfo;

public class RdRewardedVideoAdapter extends CustomRewardVideoAdapter {

    /**
     * Resolved on each load from serverExtra; slotId is also what getNetworkPlacementId reports,
     * so it reads null before the first load.
     */
    String appId, slotId;
    /**
     * Assigned only inside the SDK init callback in loadCustomNetworkAd; show and isAdReady call
     * it directly, so they need a load to have reached that callback first.
     */
    RewardAdChip adChip;
    /**
     * Set only by startBiddingRequest; the load callbacks read it to pick between the bidding
     * listener and the load listener.
     */
    boolean isC2SBidding = false;

    private static final String TAG = "RdRewardedVideoAdapter";

    @Override
    public void destory() {

    }

    @Override
    public void show(Activity activity) {
        adChip.show();
    }

    @Override
    public void loadCustomNetworkAd(Context ctx, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // String.valueOf turns a missing key into the text "null", which the checks below catch.
        // For example, serverExtra holding only appId and codeId falls through to those keys, and
        // if neither key exists the field ends up as "null".
        appId = String.valueOf(serverExtra.get("appid"));
        slotId = String.valueOf(serverExtra.get("slot_id"));
        if(appId == null || "null".equals(appId)){
            appId = String.valueOf(serverExtra.get("appId"));
        }
        if(slotId == null || "null".equals(slotId)){
            slotId = String.valueOf(serverExtra.get("codeId"));
        }
        LogUtilsFeign.d(TAG, "startBiddingRequest: appId:" + appId);
        LogUtilsFeign.d(TAG, "startBiddingRequest: slotId:" + slotId);
        LogUtilsFeign.d(TAG, "serverExtra:" + serverExtra);
        LogUtilsFeign.d(TAG, "localExtra:" + localExtra);
        // The chip is built, given fresh listeners and loaded only in the callback handed to
        // initSDK, so nothing in this method uses adChip directly.
        InitRdSdk.initSDK(ctx, appId, () -> {
            adChip = MobiSDK.getInstance().buildReward(slotId);
            adChip.initAd(ctx, buildAdListener(), buildRewardAdListener());
            adChip.load();
        });
    }

    @Override
    public boolean startBiddingRequest(Context ctx, Map serverExtra, Map localExtra, ATBiddingListener listener) {
        // Must be set before the load starts, because the listeners read it when results arrive.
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
                // Sent to the bidding listener only when isC2SBidding is set.
                if (isC2SBidding) {
                    // A failed bid is reported with the network's message only; the numeric code
                    // is logged above but not passed on.
                    mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(message), null);
                } else if (mLoadListener != null) {
                    mLoadListener.onAdLoadError(String.valueOf(code), message);
                }
            }

            @Override
            public void onSuccess(AdInfo info) {
                if (isC2SBidding){
                    RdATBiddingNotice atBiddingNotice = new RdATBiddingNotice(adChip);
                    // If the network's price has a fraction, intValue drops it, so 12.7 bids as
                    // 12. The current millisecond clock, as text, fills the second argument, and
                    // the notice object built around the loaded chip supplies the currency.
                    mBiddingListener.onC2SBiddingResultWithCache(
                            ATBiddingResult.success(info.getPrice().intValue(), System.currentTimeMillis() + "",
                                    atBiddingNotice, atBiddingNotice.getNoticePriceCurrency()), null);
                } else if (mLoadListener != null) {
                    mLoadListener.onAdCacheLoaded();
                }
                LogUtilsFeign.d(TAG, "广告加载完成");
            }
        };
    }

    /**
     * Maps the network's playback callbacks onto the rewarded impression listener; show and
     * skip are only logged.
     */
    private RewardAdListener buildRewardAdListener() {
        return new RewardAdListener() {

            @Override
            public void onAdShow() {
                LogUtilsFeign.d(TAG, "广告展示");
            }

            @Override
            public void onAdClick() {
                LogUtilsFeign.d(TAG, "广告点击");
                if(mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdPlayClicked();
                }
            }

            @Override
            public void onAdClose() {
                LogUtilsFeign.d(TAG, "广告关闭");
                if(mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdClosed();
                }
            }

            @Override
            public void onAdSkipped() {
                LogUtilsFeign.d(TAG, "广告跳过");
            }

            @Override
            public void onRewardArrived(int type) {
                if(mImpressionListener != null) {
                    mImpressionListener.onReward();
                }
            }

            @Override
            public void onStartPlay() {
                if(mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdPlayStart();
                }
            }

            @Override
            public void onEndPlay() {
                if(mImpressionListener != null) {
                    mImpressionListener.onRewardedVideoAdPlayEnd();
                }
            }
        };
    }
}
