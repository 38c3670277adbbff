/*
 * Connects a mediation layer's rewarded-video adapter slot to PtgAdSdk. loadCustomNetworkAd stores
 * the slot id and asks MgydInitManager to initialize the SDK, whose callback runs startLoad.
 * startLoad builds the request with a load type taken from serverExtra; on success it stores the
 * ad, reports its ECPM and notifies mLoadListener. show must follow a successful load: it attaches
 * a listener that turns playback, click, close, failure and reward events into
 * mImpressionEventListener calls, then plays the video in the given activity.
 */
package com.veldetor.mgyd;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.veldetor.utils.CoLogUtils;
import com.veldetor.utils.PtgSdkUtils;
import com.lanmelor.adsdk.lib.PtgAdSdk;
import com.lanmelor.adsdk.lib.interf.PtgRewardVideoAd;
import com.lanmelor.adsdk.lib.model.AdError;
import com.lanmelor.adsdk.lib.model.AdSlot;
import com.lanmelor.adsdk.lib.provider.PtgAdNative;
import com.yd.saas.base.custom.rewardvideo.CustomRewardVideoAdapter;

import java.util.Map;

public class MgCustomVideoAdapter extends CustomRewardVideoAdapter {
    private final String TAG = "MgCustomVideoAdapter";
    private PtgRewardVideoAd mAdModel;
    private String slotId = "";
    String appId;
    Context context;

    /**
     * 展示广告
     */
    @Override
    public void show(final Activity activity) {
        CoLogUtils.d(TAG + " show");
        // With a null activity or no loaded ad, show returns quietly and the listener is never
        // attached.
        if (activity != null) {
            if (mAdModel != null) {

                mAdModel.setRewardAdInteractionListener(new PtgRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        CoLogUtils.d(TAG + " onAdShow");
                        if (mImpressionEventListener != null) {
                            // The SDK's show event is reported as the start of playback.
                            mImpressionEventListener.onRewardedVideoAdPlayStart();
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        CoLogUtils.d(TAG + " onAdVideoBarClick");
                        if (mImpressionEventListener != null) {
                            mImpressionEventListener.onRewardedVideoAdPlayClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        CoLogUtils.d(TAG + " onAdClose");
                        if (mImpressionEventListener != null) {
                            mImpressionEventListener.onRewardedVideoAdClosed();
                        }
                    }

                    @Override
                    public void onRenderError(AdError error) {
                        CoLogUtils.d(TAG + " onRenderError");
                        if (mImpressionEventListener != null) {
                            // Render errors and video errors (below) both end as
                            // onRewardedVideoAdPlayFailed, with the numeric code turned into a
                            // string.
                            mImpressionEventListener.onRewardedVideoAdPlayFailed(String.valueOf(error.getErrorCode()), error.getMessage());
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        CoLogUtils.d(TAG + " onVideoComplete");
                        if (mImpressionEventListener != null) {
                            mImpressionEventListener.onRewardedVideoAdPlayEnd();
                        }
                    }

                    @Override
                    public void onVideoError(int errorCode, String message) {
                        CoLogUtils.d(TAG + " onVideoError code: " + errorCode + " message: " + message);
                        if (mImpressionEventListener != null) {
                            mImpressionEventListener.onRewardedVideoAdPlayFailed(String.valueOf(errorCode), message);
                        }
                    }

                    @Override
                    public void onRewardVerify(boolean verify, Bundle extraInfo) {
                        CoLogUtils.d(TAG + " onRewardVerify verify: " + verify);
                        // The reward is granted only when the SDK reports verify as true;
                        // extraInfo is not read.
                        if (mImpressionEventListener != null && verify) {
                            mImpressionEventListener.onReward();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        // Skip, start, pause, resume and progress events are only logged and are
                        // not forwarded.
                        CoLogUtils.d(TAG + " onSkippedVideo");
                    }

                    @Override
                    public void onVideoStart() {
                        CoLogUtils.d(TAG + " onVideoStart");
                    }

                    @Override
                    public void onVideoPause() {
                        CoLogUtils.d(TAG + " onVideoPause");
                    }

                    @Override
                    public void onVideoResume() {
                        CoLogUtils.d(TAG + " onVideoResume");
                    }

                    @Override
                    public void onVideoProgressUpdate(long progress, long duration) {
                        CoLogUtils.d(TAG + " onVideoProgressUpdate");
                    }
                });

                // The listener is attached before playback starts, so the first show event is
                // caught.
                mAdModel.showRewardVideoAd(activity);
            }
        }
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtras) {
        String appid = (String) serverExtra.get("appId");
        String codeId = (String) serverExtra.get("placeId");
        this.context = context;
        this.appId = appid;
        this.slotId = codeId;
        CoLogUtils.d(TAG + " startBiddingRequest");
        // This replaces the "placeId" value assigned above; the slot actually requested is the
        // "slot_id" entry.
        this.slotId = (String)serverExtra.get("slot_id");
        CoLogUtils.d(TAG + " AdInteractionListener_loadCustomNetworkAd");
        CoLogUtils.d(TAG + " serverExtra keys："+serverExtra.keySet().toString());

        // No Bundle copy is made here: the same serverExtra map goes to initSDK and then to
        // startLoad through the callback.
        MgydInitManager.getInstance().initSDK(this.context, serverExtra, new MgydInitManager.InitCallback() {
            @Override
            public void onFinish() {
                // Runs right away if this app id is already initialized, otherwise on the main
                // thread after initialization.
                startLoad(context,serverExtra);

            }
        });
    }


    private void startLoad(Context context,Map<String, Object> serverExtra) {
        CoLogUtils.d(TAG + " startLoad");

        AdSlot adSlot = new AdSlot.Builder()
                .setPtgSlotId(slotId)
                .setAdLoadType(PtgSdkUtils.buildLoadType(serverExtra))
                .build();

        PtgAdSdk.get().loadRewardVideoAd(context, adSlot, new PtgAdNative.RewardVideoAdListener() {


            @Override
            public void onError(AdError adError) {
                CoLogUtils.d(TAG + " loadRewardVideoAd_onError: " + adError.getErrorCode());
                if (mLoadListener != null) {
                    // Appending "" turns the int error code into a string, for example 40001
                    // becomes "40001".
                    mLoadListener.onAdLoadError(adError.getErrorCode() + "", adError.getMessage());
                }
            }

            @Override
            public void onRewardVideoAdLoad(PtgRewardVideoAd rewardVideoAd) {
                CoLogUtils.d(TAG + " PtgRewardVideoAd+"+rewardVideoAd.toString());
                // The ad is stored before setECPM reads its price and before onAdDataLoaded lets
                // the mediation layer call show.
                mAdModel = rewardVideoAd;
                // The ECPM is narrowed to int. 2000 stays 2000, and values above
                // Integer.MAX_VALUE keep only their low 32 bits.
                setECPM((int) mAdModel.getEcpm());
                mLoadListener.onAdDataLoaded();
            }




        });
    }
}
