/*
 * Connects YoMoreAd splash ads to the AnyThink mediation framework as a custom splash adapter.
 * Loading follows the same path as the reward adapter: YoAdapterUtil.loadAd runs first, then the
 * SDK loads splash ads at the width and height given in the local extras. The first ad is kept in
 * yoAd, and isC2SBidding decides whether it goes to the bidding listener or the load listener.
 * show asks the SDK for the ad's view, routes its interaction callbacks to mImpressionListener,
 * and adds the view to the container the framework supplies.
 */
package com.veldetor.yy.taku;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ErrorCode;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.YoMoreAd;
import com.quaralix.sdk.core.scene.SplashAd;
import com.quaralix.sdk.core.scene.SplashInteractionListener;
import com.quaralix.sdk.core.scene.SplashLoadListener;

import java.util.List;
import java.util.Map;

/**
 * 开屏广告适配器。
 * <p>
 * C2S 流程：
 * startBiddingRequest → loadCustomNetworkAd → 加载广告 → 回调 onC2SBiddingResultWithCache。
 * <p>
 * 正常模式流程：
 * loadCustomNetworkAd → YoAdapterUtil.loadAd → YoMoreAd.loadSplashAd → notifyLoadSuccess。
 */
public class YoSplashAd extends CustomSplashAdapter {

    /**
     * The first loaded splash ad. It is non-null only between a successful load and destory, which
     * is what isAdReady and show check.
     */
    private SplashAd yoAd;
    /**
     * Placement id from the server extras under "slot_id". It is used for the SDK request,
     * getNetworkPlacementId and debug logging.
     */
    private String adId;
    /**
     * Set by startBiddingRequest and not reset here, so later loads on this instance keep using
     * the bidding path.
     */
    private boolean isC2SBidding = false;

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras,
                                       Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        // Must be set before loading, because the load callbacks read it to choose which listener
        // receives the result.
        isC2SBidding = true;
        loadCustomNetworkAd(context, serverExtras, localExtras);
        return true;
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serverExtras, final Map<String, Object> localExtras) {
        adId = ATInitMediation.getStringFromMap(serverExtras, "slot_id");

        // The SDK splash request happens only after this step succeeds; onFailure passes the error
        // code straight through to the listeners.
        YoAdapterUtil.loadAd(context, adId, serverExtras, localExtras, new YoAdapterUtil.YoAdapterCallback() {

            @Override
            public void onFailure(int code, String msg) {
                YoAdapterUtil.notifyLoadFail(isC2SBidding, mBiddingListener, mLoadListener, code, msg);
            }

            @Override
            public void onSuccess() {
                // Width and height come from the local extras and are passed to the SDK as the
                // accepted ad size.
                int width = ATInitMediation.getIntFromMap(localExtras, "key_width");
                int height = ATInitMediation.getIntFromMap(localExtras, "key_height");

                AdParams adParams = AdParams.newBuilder()
                        .setAdId(adId).setAcceptedWidth(width).setAcceptedHeight(height).build();
                YoMoreAd.loadSplashAd(context,
                        adParams,
                        new SplashLoadListener() {
                            @Override
                            public void onLoaded(List<SplashAd> yoAds) {
                                // A null or empty result is treated as a failure with code 12021,
                                // like an SDK error.
                                if (yoAds != null && !yoAds.isEmpty()) {
                                    if (YoAdapterUtil.isDebug()) {
                                        YoAdapterUtil.info("【YoSplashAd】" + adId + " onLoaded");
                                    }
                                    // Only the first ad is used; any others are dropped.
                                    yoAd = yoAds.get(0);
                                    if (isC2SBidding && mBiddingListener != null) {
                                        // The bid reports the ad's price in RMB cents, uses the
                                        // current time in milliseconds as the token, and wraps the
                                        // ad in a YoBiddingNotice.
                                        mBiddingListener.onC2SBiddingResultWithCache(
                                                ATBiddingResult.success(yoAd.getPrice(), System.currentTimeMillis() + "",
                                                        new YoBiddingNotice(yoAd), ATAdConst.CURRENCY.RMB_CENT), null
                                        );
                                    } else {
                                        // In normal mode, cache success follows load success
                                        // immediately, because the ad object is already held.
                                        YoAdapterUtil.notifyLoadSuccess(mLoadListener);
                                        YoAdapterUtil.notifyCacheSuccess(mLoadListener);
                                    }
                                } else {
                                    YoAdapterUtil.notifyLoadFail(isC2SBidding, mBiddingListener, mLoadListener, 12021, "无广告");
                                }
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                if (YoAdapterUtil.isDebug()) {
                                    YoAdapterUtil.info("【YoSplashAd】" + adId + " onFail-" + "code=" + code + ", msg=" + msg);
                                }
                                // SDK failures use the same notify path as the other failures, so
                                // the bidding or load listener is chosen by isC2SBidding.
                                YoAdapterUtil.notifyLoadFail(isC2SBidding, mBiddingListener, mLoadListener, code, msg);
                            }

                        });
            }
        });

    }

    @Override
    public void show(Activity activity, ViewGroup viewGroup) {
        // A missing ad, activity or container fails at once with an ErrorCode built from 12030 and
        // the network name "YoYo".
        if (yoAd == null || activity == null || viewGroup == null) {
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode(String.valueOf(12030), "展示失败", "YoYo"));
            }
            return;
        }
        if (yoAd.isCanShow()) {
            // The SDK builds the ad view for this activity and container; a null view is reported
            // as a show failure with code 12030.
            View rootView = yoAd.getAdView(activity, viewGroup);
            if (rootView != null) {
                // The listener is set before the view is added, so callbacks from the moment of
                // display reach the framework.
                yoAd.setInteractionListener(new SplashInteractionListener() {
                    @Override
                    public void onVideoStart() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onVideoError(int code, String msg) {

                    }

                    @Override
                    public void onVideoSkipped() {

                    }

                    // onAdShowed is the only event mapped to onSplashAdShow; the video events and
                    // onTimeOver do nothing.
                    @Override
                    public void onAdShowed() {
                        if (mImpressionListener != null) {
                            mImpressionListener.onSplashAdShow();
                        }
                    }

                    @Override
                    public void onAdShowFail(int code, String msg) {
                        if (mImpressionListener != null) {
                            mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode(String.valueOf(code), msg, "YoYo"));
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (mImpressionListener != null) {
                            mImpressionListener.onSplashAdClicked();
                        }
                    }

                    // The SDK's close event is the only path to onSplashAdDismiss in this adapter.
                    @Override
                    public void onAdClosed() {
                        if (YoAdapterUtil.isDebug()) {
                            YoAdapterUtil.info("【YoSplashAd】" + adId + " onAdClosed");
                        }
                        if (mImpressionListener != null) {
                            mImpressionListener.onSplashAdDismiss();
                        }
                    }

                    @Override
                    public void onTimeOver() {

                    }
                });
                // Adding the SDK view to the supplied container is what puts the splash on screen;
                // no separate show call is made on the ad.
                viewGroup.addView(rootView);
            } else {
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode(String.valueOf(12030), "展示失败", "YoYo"));
                }
            }
        } else {
            // An ad the SDK reports as not showable fails with the same 12030 code and network
            // name as the other show failures.
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode(String.valueOf(12030), "展示失败", "YoYo"));
            }
        }

    }

    /**
     * Resume and pause only defer to the base adapter; nothing is forwarded to the SDK ad.
     */
    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);

    }

    @Override
    public void onPause(Activity activity) {
        super.onPause(activity);

    }

    @Override
    public void destory() {
        // Dropping the ad makes isAdReady false, and any later show fails with 12030.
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
        // Uses the framework's default extension whenever getAdInfoJson returns null or an empty
        // string.
        return TextUtils.isEmpty(customExt) ? super.getAdCustomExt() : customExt;
    }
}
