/*
 * Connects YoMoreAd reward-video ads to the AnyThink mediation framework as a custom reward-video
 * adapter. Loading always runs through loadCustomNetworkAd, either directly or from
 * startBiddingRequest, which first sets isC2SBidding. YoAdapterUtil.loadAd runs first, and only on
 * its success does the SDK load reward videos; the first one returned is kept in yoAd. The
 * isC2SBidding flag decides whether that ad reports its price to the bidding listener or signals
 * load and cache success to the load listener. show then routes the SDK's interaction callbacks to
 * mImpressionListener, and destory drops yoAd, which also makes isAdReady false.
 */
package com.veldetor.yy.taku;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.YoMoreAd;
import com.quaralix.sdk.core.scene.RewardInteractionListener;
import com.quaralix.sdk.core.scene.RewardLoadListener;
import com.quaralix.sdk.core.scene.RewardVideoAd;

import java.util.List;
import java.util.Map;

/**
 * 激励视频适配器。
 * <p>
 * C2S 流程：
 * startBiddingRequest → loadCustomNetworkAd → 加载广告 → 回调 onC2SBiddingResultWithCache。
 * <p>
 * 正常模式流程：
 * loadCustomNetworkAd → YoAdapterUtil.loadAd → YoMoreAd.loadRewardVideoAd → notifyLoadSuccess。
 */
public class YoRewardAd extends CustomRewardVideoAdapter {

    /**
     * The first ad from the SDK's loaded list. It is non-null only between a successful load and
     * destory, which is exactly what isAdReady and show test.
     */
    private RewardVideoAd yoAd;
    /**
     * Placement id read from the server extras under "slot_id". It is sent to the SDK, returned by
     * getNetworkPlacementId and included in debug log lines.
     */
    private String adId;
    /**
     * Set by startBiddingRequest and never cleared in this class, so every later load on the same
     * instance also reports through the bidding path.
     */
    private boolean isC2SBidding = false;

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras,
                                       Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        // The flag must be set before loading starts, because the load callbacks read it to pick
        // the bidding listener or the load listener.
        isC2SBidding = true;
        loadCustomNetworkAd(context, serverExtras, localExtras);
        // Returning true only means the request was started; the bid result arrives later through
        // the load callbacks.
        return true;
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtras, final Map<String, Object> localExtras) {
        adId = ATInitMediation.getStringFromMap(serverExtras, "slot_id");

        // The SDK ad request is made only from onSuccess, so a failure here reaches the listeners
        // through onFailure without any ad request.
        YoAdapterUtil.loadAd(context, adId, serverExtras, localExtras, new YoAdapterUtil.YoAdapterCallback() {

            @Override
            public void onFailure(int code, String msg) {
                YoAdapterUtil.notifyLoadFail(isC2SBidding, mBiddingListener, mLoadListener, code, msg);
            }

            @Override
            public void onSuccess() {
                // The user id and custom data come from the local extras and are passed to the SDK
                // in AdParams along with the placement id.
                String uid = ATInitMediation.getStringFromMap(localExtras, "user_id");

                String userCustomData = ATInitMediation.getStringFromMap(localExtras, "user_custom_data");
                AdParams adParams = AdParams.newBuilder()
                        .setAdId(adId)
                        .setUserId(uid)
                        .setExtra(userCustomData)
                        .build();
                YoMoreAd.loadRewardVideoAd(context, adParams,
                        new RewardLoadListener() {
                            @Override
                            public void onFail(int code, String msg) {
                                if (YoAdapterUtil.isDebug()) {
                                    YoAdapterUtil.info("【YoRewardAd】" + adId + " onFail-" + "code=" + code + ", msg=" + msg);
                                }
                                YoAdapterUtil.notifyLoadFail(isC2SBidding, mBiddingListener, mLoadListener, code, msg);
                            }

                            @Override
                            public void onLoaded(List<RewardVideoAd> yoAds) {
                                // A null or empty list is reported as a load failure with code
                                // 12021, through the same path as an SDK failure.
                                if (yoAds != null && !yoAds.isEmpty()) {
                                    if (YoAdapterUtil.isDebug()) {
                                        YoAdapterUtil.info("【YoRewardAd】" + adId + " onLoaded");
                                    }
                                    // Only the first ad is kept; any further ads in the list are
                                    // ignored.
                                    yoAd = yoAds.get(0);
                                    if (isC2SBidding && mBiddingListener != null) {
                                        // The bid carries the ad's own price in RMB cents, the
                                        // current time in milliseconds as a string token, and a
                                        // YoBiddingNotice wrapping this ad.
                                        mBiddingListener.onC2SBiddingResultWithCache(
                                                ATBiddingResult.success(yoAd.getPrice(), System.currentTimeMillis() + "",
                                                        new YoBiddingNotice(yoAd), ATAdConst.CURRENCY.RMB_CENT), null
                                        );
                                    } else {
                                        // In normal mode, load success and cache success are sent
                                        // back to back, because the ad is already held in yoAd at
                                        // this point.
                                        YoAdapterUtil.notifyLoadSuccess(mLoadListener);
                                        // 加载成功后立即通知缓存成功
                                        YoAdapterUtil.notifyCacheSuccess(mLoadListener);
                                    }
                                } else {
                                    YoAdapterUtil.notifyLoadFail(isC2SBidding, mBiddingListener, mLoadListener, 12021, "无广告");
                                }
                            }

                            @Override
                            public void onAdReady(RewardVideoAd ad) {
                                super.onAdReady(ad);
                            }
                        }
                );
            }
        });
    }

    @Override
    public void show(Activity activity) {
        // A missing ad or activity fails at once with code 12030, and nothing is shown.
        if (yoAd == null || activity == null) {
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdPlayFailed(String.valueOf(12030), "展示失败");
            }
            return;
        }
        // The listener is attached before show is called, so callbacks fired while showing already
        // reach the framework.
        if (yoAd.isCanShow()) {
            yoAd.setInteractionListener(new RewardInteractionListener() {
                @Override
                public void onVideoStart() {

                }

                // Video completion maps to the framework's play-end event; the start, error and
                // skip events do nothing.
                @Override
                public void onVideoComplete() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayEnd();
                    }
                }

                @Override
                public void onVideoError(int code, String msg) {

                }

                @Override
                public void onVideoSkipped() {

                }

                // The SDK's show event, not onVideoStart, drives the framework's play-start event.
                @Override
                public void onAdShowed() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayStart();
                    }
                }

                @Override
                public void onAdShowFail(int code, String msg) {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayFailed(String.valueOf(code), msg);
                    }
                }

                @Override
                public void onAdClicked() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdPlayClicked();
                    }
                }

                @Override
                public void onAdClosed() {
                    if (mImpressionListener != null) {
                        mImpressionListener.onRewardedVideoAdClosed();
                    }
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, Bundle bundle) {
                    // A reward is granted only when the SDK reports rewardVerify as true; the
                    // bundle is not forwarded.
                    if (rewardVerify && mImpressionListener != null) {
                        mImpressionListener.onReward();

                    }
                }

            });
            yoAd.show(activity);
        } else {
            // An ad the SDK reports as not showable fails with the same 12030 code as the null
            // checks above.
            if (mImpressionListener != null) {
                mImpressionListener.onRewardedVideoAdPlayFailed(String.valueOf(12030), "展示失败");
            }
        }

    }

    @Override
    public void destory() {
        // Clearing the ad makes isAdReady return false, and a later show fails with 12030.
        yoAd = null;
    }

    @Override
    public boolean isAdReady() {
        return yoAd != null;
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
        String customExt = YoAdapterUtil.getAdInfoJson(yoAd);
        // Falls back to the framework's default extension whenever getAdInfoJson returns null or
        // an empty string.
        return TextUtils.isEmpty(customExt) ? super.getAdCustomExt() : customExt;
    }
}
