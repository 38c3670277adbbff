/*
 * Banner adapter that connects YoMoreAd banners to the mediation framework, for both ordinary
 * loads and client-side bids. A load first passes the init gate in YoAdapterUtil.loadAd, then
 * sizes the request and asks YoMoreAd for a banner. The first banner returned is kept in yoAd; for
 * a bid, its price is reported instead of the load callbacks. getBannerView later wires show,
 * click and close events to the impression listener and returns the ad's view. destory clears the
 * ad, so isAdReady becomes false.
 */
package com.veldetor.yy.taku;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.YoMoreAd;
import com.quaralix.sdk.core.scene.BannerAd;
import com.quaralix.sdk.core.scene.BannerInteractionListener;
import com.quaralix.sdk.core.scene.BannerLoadListener;

import java.util.List;
import java.util.Map;

public class YoBannerAd extends CustomBannerAdapter {

    private BannerAd yoAd;
    private Context context;
    private String adId;
    /**
     * Set when a bid request arrives and never reset, so every later result of this adapter
     * instance goes to the bidding listener.
     */
    private boolean isC2SBidding = false;

    /**
     * Requested size in pixels; it stays 0 until a successful init fills it.
     */
    private int widthPx = 0;
    private int heightPx = 0;

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        // Set before loading so the shared load path reports through the inherited
        // mBiddingListener.
        isC2SBidding = true;
        loadCustomNetworkAd(context, serverExtras, localExtras);
        return true;
    }

    @Override
    public void loadCustomNetworkAd(Context context, final Map<String, Object> serviceExtras, final Map<String, Object> localExtras) {

        // slot_id comes only from the server extras; an empty value makes loadAd fail at once with
        // code 12020.
        adId = ATInitMediation.getStringFromMap(serviceExtras, "slot_id");
        YoAdapterUtil.loadAd(context, adId, serviceExtras, localExtras, new YoAdapterUtil.YoAdapterCallback() {

            @Override
            public void onFailure(int code, String msg) {
                YoAdapterUtil.notifyLoadFail(isC2SBidding, mBiddingListener, mLoadListener, code, msg);
            }

            @Override
            public void onSuccess() {

                // The size is read from the local extras, and only after init succeeds.
                widthPx = ATInitMediation.getIntFromMap(localExtras, "key_width");
                heightPx = ATInitMediation.getIntFromMap(localExtras, "key_height");
                // With no width given, the banner spans the screen at a 6.4:1 ratio: a 1080 px
                // wide screen gives 1080 / 6.4 = 168.75, truncated to 168 px high. If a width is
                // given but no height, the height stays 0.
                if(widthPx == 0 && context != null) {
                    // 在sdk初始化成功后，自适应宽度，屏幕宽
                    widthPx = context.getResources().getDisplayMetrics().widthPixels;
                    heightPx = (int) (widthPx / 6.4);
                }

                AdParams params = AdParams.newBuilder()
                        .setAdId(adId)
                        .setAcceptedWidth(widthPx)
                        .setAcceptedHeight(heightPx)
                        .build();

                YoMoreAd.loadBannerAd(context, params, new BannerLoadListener() {
                    @Override
                    public void onFail(int code, String message) {

                        if (YoAdapterUtil.isDebug()) {
                            YoAdapterUtil.info("【YoBannerAd】" + adId + " onFail-code=" + code + ", msg=" + message);
                        }
                        YoAdapterUtil.notifyLoadFail(isC2SBidding, mBiddingListener, mLoadListener, code, message);
                    }

                    @Override
                    public void onLoaded(List<BannerAd> list) {

                        if (list == null || list.isEmpty()) {
                            // An empty result is a failure with code 12021 and is routed like any
                            // other load failure.
                            YoAdapterUtil.notifyLoadFail(isC2SBidding, mBiddingListener, mLoadListener, 12021, "无广告");
                            return;
                        }

                        if (YoAdapterUtil.isDebug()) {
                            YoAdapterUtil.info("【YoBannerAd】" + adId + " onLoaded");
                        }
                        // The load's context is kept so getBannerView can build the view later.
                        YoBannerAd.this.context = context;
                        // Only the first banner is used; any others in the list are dropped.
                        yoAd = list.get(0);

                        if (isC2SBidding && mBiddingListener != null) {
                            // For a bid, the ad's price is reported in RMB cents with a
                            // current-time string as the id, and the notice lets the SDK learn of
                            // the win or loss. The load callbacks are skipped on this path.
                            mBiddingListener.onC2SBiddingResultWithCache(
                                    ATBiddingResult.success(yoAd.getPrice(),
                                            "" + System.currentTimeMillis(),
                                            new YoBiddingNotice(yoAd),
                                            ATAdConst.CURRENCY.RMB_CENT), null);
                            return;
                        }

                        // Non-bid loads report data loaded first, then cache loaded.
                        YoAdapterUtil.notifyLoadSuccess(mLoadListener);
                        YoAdapterUtil.notifyCacheSuccess(mLoadListener);
                    }
                });
            }
        });
    }


    @Override
    public View getBannerView() {
        if(yoAd != null) {
            // A fresh interaction listener is set each time the view is requested; only show,
            // click and close are forwarded, and other events are ignored.
            yoAd.setInteractionListener(new BannerInteractionListener() {

                @Override
                public void onAdShowed() {
                    if (mImpressionEventListener != null) {
                        mImpressionEventListener.onBannerAdShow();
                    }
                }

                @Override
                public void onAdShowFail(int code, String message) {
                }

                @Override
                public void onAdClicked() {
                    if (mImpressionEventListener != null) {
                        mImpressionEventListener.onBannerAdClicked();
                    }
                }

                @Override
                public void onVideoStart() {
                }

                @Override
                public void onVideoComplete() {
                }

                @Override
                public void onVideoError(int code, String message) {
                }

                @Override
                public void onVideoSkipped() {
                }

                @Override
                public void onAdClosed() {
                    if (mImpressionEventListener != null) {
                        mImpressionEventListener.onBannerAdClose();
                    }
                }
            });
            // Uses the context saved at load time; the view fills the parent's width and wraps its
            // own height.
            View adRoot = yoAd.getAdView(context, null);
            adRoot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return adRoot;
        }
        // Returns null when nothing is loaded or the ad has been destroyed.
        return null;
    }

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
        // Clearing the ad makes isAdReady return false and getBannerView return null.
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
        // Gives the request and ad ids as JSON when they are available, and the base value
        // otherwise.
        String adInfoJson = YoAdapterUtil.getAdInfoJson(yoAd);
        if(!TextUtils.isEmpty(adInfoJson)) {
            return adInfoJson;
        }
        return super.getAdCustomExt();
    }

}
