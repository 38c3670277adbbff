/*
 * Loads and shows a rewarded video through PtgAdSdk for a WMCustomRewardAdapter, turning each SDK
 * callback into the matching call* method of the base class. loadAd builds an AdSlot from
 * serverExtra and keeps the returned PtgRewardVideoAd in ptgRewardVideoAd. showAd,
 * notifyBiddingResult and isReady all depend on that field being set and ready. showAd registers
 * the interaction listener just before showing, and destroyAd releases the ad so isReady turns
 * false. Every load problem, including a thrown exception, ends in callLoadFail.
 */
package com.veldetor.tobid.mgwf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.lanmelor.adsdk.lib.PtgAdSdk;
import com.lanmelor.adsdk.lib.interf.PtgRewardVideoAd;
import com.lanmelor.adsdk.lib.model.AdError;
import com.lanmelor.adsdk.lib.model.AdSlot;
import com.lanmelor.adsdk.lib.provider.PtgAdNative;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomRewardAdapter;
import com.windmill.sdk.models.BidPrice;

import java.util.HashMap;
import java.util.Map;

public class PtgRewardVideoAdapter extends WMCustomRewardAdapter {

    private final String TAG = "PtgRewardVideoAdapterTag";

    /**
     * Set only by a successful load; it is null before that and after destroyAd.
     */
    protected PtgRewardVideoAd ptgRewardVideoAd;

    public PtgRewardVideoAdapter() {

    }

    /**
     * 广告加载
     */
    @Override
    public void loadAd(Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        try {
            // The slot ID comes from the "placementId" entry of serverExtra. A null map or a
            // non-String value throws, and the catch below reports that as a load failure.
            String position = (String) serverExtra.get("placementId");
            PtgLogUtils.d(TAG, "loadAd:" + position);
            // This check runs after the slot ID is read, so a bad serverExtra is reported by the
            // catch rather than here.
            if (context == null) {
                callLoadFail(new WMAdapterError(
                        WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),
                        "loadAd with context is null"));
                return;
            }

            // The load type is read from "custom_info" in serverExtra; anything unrecognised gives
            // UNKNOWN.
            AdSlot slot = new AdSlot.Builder().setPtgSlotId(position)
                    .setAdLoadType(PtgSdkUtils.buildLoadType(serverExtra)).build();
            PtgAdSdk.get().loadRewardVideoAd(context, slot,
                    new PtgAdNative.RewardVideoAdListener() {
                        @Override
                        public void onRewardVideoAdLoad(PtgRewardVideoAd rewardVideoAd) {
                            PtgLogUtils.d(TAG, "loadRewardVideoAd_onRewardVideoAdLoad");
                            // A null ad counts as a failed load, and the field keeps whatever
                            // value it held before.
                            if (rewardVideoAd == null) {
                                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(),
                                        "rewardVideoAd is null"));
                                return;
                            }
                            ptgRewardVideoAd = rewardVideoAd;
                            // In bidding mode the price is reported before load success. A
                            // non-positive eCPM such as 0 or -1 is sent as "0", and a positive one
                            // is sent as its text form.
                            if (getBiddingType() == 1) {
                                String price = rewardVideoAd.getEcpm() > 0 ? String.valueOf(rewardVideoAd.getEcpm()) : "0";
                                callLoadBiddingSuccess(new BidPrice(price));
                            }
                            callLoadSuccess();
                        }

                        @Override
                        public void onError(AdError error) {
                            PtgLogUtils.d(TAG, "loadRewardVideoAd_onError: "+error.getErrorCode());
                            // The failure keeps the SDK's error details, mapped by PtgAdapterProxy
                            // under the adapter load error code.
                            callLoadFail(PtgAdapterProxy.getAdapterError(
                                    WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), error));
                        }
                    });
        } catch (Throwable e) {
            // Any Throwable from reading serverExtra, building the slot or starting the load
            // becomes a load failure carrying the exception's message, which can be null.
            callLoadFail(new WMAdapterError(
                    WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage()));
        }
    }

    @Override
    public void showAd(Activity context, HashMap<String, String> options, Map<String, Object> serverExtra) {
        PtgLogUtils.d(TAG, "show");
        // The listener is attached only to a ready ad, and before showRewardVideoAd, so the show
        // event is not missed.
        if (isReady()) {
            ptgRewardVideoAd.setRewardAdInteractionListener(
                    new PtgRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            PtgLogUtils.d(TAG, "onAdShow");
                            callVideoAdShow();
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            PtgLogUtils.d(TAG, "onAdVideoBarClick");
                            callVideoAdClick();
                        }

                        @Override
                        public void onRenderError(AdError error) {
                            PtgLogUtils.d(TAG, "onRenderError");
                            // Render and video errors both map to the adapter play error code.
                            // Only this path keeps the SDK message; onVideoError logs its code and
                            // message and sends a fixed text.
                            callVideoAdPlayError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), error.getMessage()));
                        }

                        @Override
                        public void onAdClose() {
                            PtgLogUtils.d(TAG, "onAdClose");
                            callVideoAdClosed();
                        }

                        @Override
                        public void onVideoStart() {
                            // Start, pause, resume and progress events are logged only and not
                            // forwarded.
                            PtgLogUtils.d(TAG, "onVideoStart");
                        }

                        @Override
                        public void onVideoPause() {
                            PtgLogUtils.d(TAG, "onVideoPause");
                        }

                        @Override
                        public void onVideoResume() {
                            PtgLogUtils.d(TAG, "onVideoResume");
                        }

                        @Override
                        public void onVideoComplete() {
                            PtgLogUtils.d(TAG, "onVideoComplete");
                            callVideoAdPlayComplete();
                        }

                        @Override
                        public void onVideoError(int code, String msg) {
                            PtgLogUtils.d(TAG, "onVideoError code: " + code + " message: " + msg);
                            callVideoAdPlayError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), "ptg onVideoError"));
                        }

                        @Override
                        public void onRewardVerify(boolean success, Bundle extraInfo) {
                            PtgLogUtils.d(TAG, "onRewardVerify: verify " + success);
                            // The verification flag is passed through unchanged, so a failed
                            // verification is still reported, with false.
                            callVideoAdReward(success);
                        }

                        @Override
                        public void onVideoProgressUpdate(long progress, long total) {
                            PtgLogUtils.d(TAG, "onVideoProgressUpdate");
                        }

                        @Override
                        public void onSkippedVideo() {
                            PtgLogUtils.d(TAG, "onSkippedVideo");
                            callVideoAdSkipped();
                        }
                    });
            ptgRewardVideoAd.showRewardVideoAd(context);
        } else {
            // Showing before a ready ad exists is reported as a play error, not as a load failure.
            callVideoAdPlayError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), "成功加载广告后再进行广告展示!"));
        }
    }

    /**
     * 通知竞价结果
     *
     * @param winEcpm     竞胜广告平台的ecpm
     * @param extra       相关参数
     */
    @Override
    public void notifyBiddingResult(boolean isWin, String winEcpm, Map<String, Object> extra) {
        // The result is dropped when no ready ad is held, for example before loading or after
        // destroyAd.
        if (isReady()) {
            PtgBiddingNotice.receiveBidResult(ptgRewardVideoAd, isWin, winEcpm, extra);
        }
    }

    /**
     * 检查广告是否可投放
     *
     * @return true：可投放，false：不可投放
     */
    @Override
    public boolean isReady() {
        return (ptgRewardVideoAd != null && ptgRewardVideoAd.isReady());
    }

    /**
     * 销毁广告
     */
    @Override
    public void destroyAd() {
        PtgLogUtils.d(TAG, "destroyAd");
        // Nulling the field makes isReady false, so later show or bidding calls take their
        // not-ready paths.
        if (ptgRewardVideoAd != null) {
            ptgRewardVideoAd.destroy();
            ptgRewardVideoAd = null;
        }
    }
}
