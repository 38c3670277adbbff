/*
 * Bridges a MobiSDK rewarded video to the mediation layer's custom reward slot.
 * loadCustomNetworkAd stores the context and ids, asks InitRdSdk to initialize the SDK for the
 * app, and in that callback builds, initializes and loads a RewardAdChip. The AdListener sets the
 * price and reports load success or failure to mLoadListener. The RewardAdListener maps playback,
 * click, close and reward events onto mImpressionEventListener. show only starts the chip that the
 * load callback created.
 */
package com.garnolia.coupler.adapter.mgyd;

import android.app.Activity;
import android.content.Context;

import com.garnolia.coupler.adapter.taku.InitRdSdk;
import com.yd.saas.base.custom.rewardvideo.CustomRewardVideoAdapter;

import java.util.Map;

import org.telrarix.ad.sdk.MobiSDK;
import org.telrarix.ad.sdk.core.reward.RewardAdChip;
import org.telrarix.ad.sdk.feign.LogUtilsFeign;
import org.telrarix.ad.sdk.listener.AdListener;
import org.telrarix.ad.sdk.listener.RewardAdListener;
import org.telrarix.ad.sdk.vo.AdInfo;

public class MgCustomVideoAdapter extends CustomRewardVideoAdapter{
    private static final String TAG = "MgCustomVideoAdapter";
    RewardAdChip adChip;
    String appId;
    String slotId;
    Context context;

    @Override
    public void show(Activity activity) {
        // The Activity argument is not used, because the chip was initialized with the context
        // stored at load time; adChip is null until the init callback has run.
        adChip.show();
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        LogUtilsFeign.e(TAG, "serverExtra.get placeId" + serverExtra.get("placeId"));
        LogUtilsFeign.e(TAG, "serverExtra.get appKey" + (serverExtra.get("appKey") != null ? "***" : null));
        if (null != localExtra) {
            LogUtilsFeign.e(TAG, "localExtra.get appKey" + localExtra.get("test1"));
            LogUtilsFeign.e(TAG, "localExtra.get appKey" + localExtra.get("test2"));
        }
        String appId = (String) serverExtra.get("appId");
        String placeId = (String) serverExtra.get("placeId");
        this.context = context;
        this.appId = appId;
        this.slotId = placeId;
        InitRdSdk.initSDK(context, appId, () -> {
            // The chip is built for the slotId field assigned above, which holds the placeId from
            // serverExtra.
            adChip = MobiSDK.getInstance().buildReward(slotId);
            adChip.initAd(this.context,  buildAdListener(), buildRewardAdListener());
            adChip.load();
        });
    }


    private AdListener buildAdListener() {
        return new AdListener() {
            @Override
            public void onError(int codeId, String message) {
                LogUtilsFeign.d(TAG, String.format("ERROR[%d]: %s%n", codeId, message));
                mLoadListener.onAdLoadError(String.valueOf(codeId), message);
            }

            @Override
            public void onSuccess(AdInfo ad) {
                LogUtilsFeign.d(TAG, "广告加载完成");
                // Setting the ECPM before onAdDataLoaded means the price is in place when the load
                // listener learns the ad is ready.
                setECPM(ad.getPrice());
                mLoadListener.onAdDataLoaded();
            }
        };
    }

    private RewardAdListener buildRewardAdListener() {
        return new RewardAdListener() {
            @Override
            public void onAdShow() {
                LogUtilsFeign.d(TAG, "广告展示");
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onRewardedVideoAdPlayStart();
                }
            }

            @Override
            public void onAdClick() {
                LogUtilsFeign.d(TAG, "广告点击");
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onRewardedVideoAdPlayClicked();
                }
            }

            @Override
            public void onAdClose() {
                LogUtilsFeign.d(TAG, "广告关闭");
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onRewardedVideoAdClosed();
                }
            }

            // Skipping is only logged; no skip event is passed on.
            @Override
            public void onAdSkipped() {
                LogUtilsFeign.d(TAG, "广告跳过");
            }

            @Override
            public void onRewardArrived(int index) {
                // The reward index from the SDK is not passed on; every arrival produces one plain
                // onReward call.
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onReward();
                }
            }

            @Override
            public void onStartPlay() {
                // Sends the same onRewardedVideoAdPlayStart as onAdShow, so if the SDK fires both
                // for one ad, the listener sees play start twice.
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onRewardedVideoAdPlayStart();
                }
            }

            @Override
            public void onEndPlay() {
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onRewardedVideoAdPlayEnd();
                }
            }
        };
    }
}
