/*
 * Bridges a reward-video ad network into the host's custom reward-video slot. loadCustomNetworkAd
 * reads appId and slotId from serverExtra, has YoAdapterUtil.loadAd check the inputs and
 * initialize the network, then requests a reward video and keeps the first returned ad in yoAd,
 * reporting its price as ECPM. show must come after a successful load: it puts an interaction
 * listener on that stored ad and turns the network's show, click, close and reward events into
 * calls on mImpressionEventListener.
 */
package com.veldetor.yy.mgyd;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.yd.saas.base.custom.rewardvideo.CustomRewardVideoAdapter;
import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.YoMoreAd;
import com.quaralix.sdk.core.scene.RewardInteractionListener;
import com.quaralix.sdk.core.scene.RewardLoadListener;
import com.quaralix.sdk.core.scene.RewardVideoAd;

import java.util.List;
import java.util.Map;

public class MgCustomVideoAdapter extends CustomRewardVideoAdapter {
    private final String TAG = "MgCustomVideoAdapter";
    /**
     * Replaced on each load with the serverExtra value, which is null when the key is absent.
     */
    private String slotId = "";
    /**
     * Set only in onLoaded, from a successful load; show reads it, so it stays null until a load
     * succeeds.
     */
    RewardVideoAd yoAd;
    Context context;
    String appId;

    @Override
    public void show(Activity activity) {
        // Both a loaded ad and an activity are required; without either, the host is told playback
        // failed with code 12030 rather than being left waiting.
        if (yoAd != null && activity != null) {
            // isCanShow is checked at show time, so an ad that loaded but can no longer be shown
            // fails with the same 12030 code as a missing ad.
            if (yoAd.isCanShow()) {
                // The listener is attached before show so that events fired during display are
                // forwarded; each forward checks mImpressionEventListener for null.
                yoAd.setInteractionListener(new RewardInteractionListener() {
                    @Override
                    public void onAdShowed() {
                        if (mImpressionEventListener != null) {
                            mImpressionEventListener.onRewardedVideoAdPlayStart();
                        }
                    }

                    @Override
                    public void onAdShowFail(int code, String msg) {
                        if (mImpressionEventListener != null) {
                            mImpressionEventListener.onRewardedVideoAdPlayFailed(String.valueOf(code), msg);
                        }
                    }

                    // Video errors, skips, start and completion are not forwarded; the host only
                    // sees show, show failure, click, close and reward.
                    @Override
                    public void onVideoError(int code, String msg) {
                    }

                    @Override
                    public void onVideoSkipped() {
                    }

                    @Override
                    public void onAdClicked() {
                        if (mImpressionEventListener != null) {
                            mImpressionEventListener.onRewardedVideoAdPlayClicked();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        if (mImpressionEventListener != null) {
                            mImpressionEventListener.onRewardedVideoAdClosed();
                        }
                    }

                    @Override
                    public void onRewardVerify(boolean isRewardValid, Bundle bundle) {
                        // A reward is granted only when the network marks it valid; an invalid
                        // verification is dropped silently, and the bundle is never read.
                        if (isRewardValid && mImpressionEventListener != null) {
                            mImpressionEventListener.onReward();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onVideoStart() {
                    }
                });
                yoAd.show(activity);
            } else {
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onRewardedVideoAdPlayFailed(String.valueOf(12030), "展示失败");
                }
            }
        } else {
            if (mImpressionEventListener != null) {
                mImpressionEventListener.onRewardedVideoAdPlayFailed(String.valueOf(12030), "展示失败");
            }
        }
    }


    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // Both values are cast to String, so a non-String value under either key throws
        // ClassCastException; an absent key yields null, which loadAd rejects for slotId.
        String appId = (String) serverExtra.get("appId");
        String slotId = (String) serverExtra.get("slotId");


        this.context = context;
        this.appId = appId;
        this.slotId = slotId;

        // loadAd fails with 12020 before initializing when context is null or slotId is empty;
        // otherwise onSuccess fires once the network is initialized, and only then is the ad
        // requested.
        YoAdapterUtil.loadAd(context, slotId, serverExtra, localExtra, new YoAdapterUtil.YoAdapterCallback() {
            @Override
            public void onFailure(int code, String msg) {
                YoAdapterUtil.notifyLoadFail(mLoadListener, code, msg);
            }

            @Override
            public void onSuccess() {
                YoMoreAd.loadRewardVideoAd(context,AdParams.newBuilder().setAdId(slotId).build(),new RewardLoadListener() {
                    @Override
                    public void onFail(int code, String msg) {
                        if (YoAdapterUtil.isDebug()) {
                            YoAdapterUtil.info("【YoRewardAd】" + slotId + " onFail-code=" + code + ", msg=" + msg);
                        }
                        YoAdapterUtil.notifyLoadFail(mLoadListener, code, msg);
                    }

                    @Override
                    public void onLoaded(List<RewardVideoAd> ads) {
                        if (ads != null && !ads.isEmpty()) {
                            if (YoAdapterUtil.isDebug()) {
                                YoAdapterUtil.info("【YoRewardAd】" + slotId + " onLoaded");
                            }
                            // Only the first ad is kept; any others in the list are discarded, and
                            // a later load overwrites this one.
                            yoAd = ads.get(0);
                            // ECPM is set before onAdDataLoaded so the host can read the price
                            // when it learns the ad is ready.
                            setECPM(yoAd.getPrice());
                            mLoadListener.onAdDataLoaded();
                        } else {
                            // A null or empty list counts as a load failure with code 12021, even
                            // though the network called onLoaded.
                            YoAdapterUtil.notifyLoadFail(mLoadListener, 12021,
                                    "无广告");
                        }
                    }

                    @Override
                    public void onAdReady(RewardVideoAd ad) {
                        super.onAdReady(ad);
                    }
                });
            }
        });
    }


}
