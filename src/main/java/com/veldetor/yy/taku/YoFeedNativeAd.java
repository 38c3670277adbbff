/*
 * Adapts the ad SDK's feed ads to the mediation framework, both as a plain load and as a
 * client-side bid. startBiddingRequest only sets isC2SBidding and reuses the normal load, so that
 * flag alone decides whether each result goes to the bidding listener or the load listener. After
 * the SDK reports it is ready, the server-side adType picks either a self-rendered native ad or an
 * express feed ad. The first returned ad is kept in yoAd and wrapped in YoFeedNativeAdData, which
 * is what the framework receives and later renders.
 */
package com.veldetor.yy.taku;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATInitMediation;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.YoMoreAd;
import com.quaralix.sdk.core.scene.FeedAd;
import com.quaralix.sdk.core.scene.FeedLoadListener;
import com.quaralix.sdk.core.scene.NativeAd;
import com.quaralix.sdk.core.scene.NativeLoadListener;
import com.quaralix.sdk.core.scene.base.CommonAd;

import java.util.List;
import java.util.Map;

public class YoFeedNativeAd extends CustomNativeAdapter {

    /**
     * Slot id read from serverExtra on each load. It is null until the first load and is also
     * reported as the placement id.
     */
    private String adId;
    /**
     * Set only by startBiddingRequest and never cleared, so once this instance has bid, every
     * later outcome takes the bidding path.
     */
    private boolean isC2SBidding = false;
    /**
     * Last loaded ad of either kind. It is read only to build the custom extension JSON.
     */
    private CommonAd<?> yoAd;
    /**
     * Wrapper handed to the framework on success. It is rebuilt on each successful load.
     */
    private YoFeedNativeAdData adData;

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtras, ATBiddingListener listener) {
        // The flag must be set before loading, because the asynchronous callbacks read it to
        // choose where to report.
        this.isC2SBidding = true;
        loadCustomNetworkAd(context, serverExtra, localExtras);
        // Returns at once. The bid outcome arrives later through mBiddingListener from the load
        // callbacks.
        return true;
    }

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serverExtra, final Map<String, Object> localExtras) {

        adId = ATInitMediation.getStringFromMap(serverExtra, "slot_id");

        // The SDK must be initialised first. An init failure is forwarded as a load or bid failure
        // with its own code and message.
        YoAdapterUtil.loadAd(context, adId, serverExtra, localExtras, new YoAdapterUtil.YoAdapterCallback() {
            @Override
            public void onFailure(int code, String message) {
                YoAdapterUtil.notifyLoadFail(isC2SBidding, mBiddingListener, mLoadListener, code, message);
            }

            @Override
            public void onSuccess() {

                final int adType = ATInitMediation.getIntFromMap(serverExtra, "adType");

                // Width and height come from the caller's local extras and are passed to the SDK
                // as the accepted size for both ad kinds.
                int width = ATInitMediation.getIntFromMap(localExtras, "key_width");
                int height = ATInitMediation.getIntFromMap(localExtras, "key_height");

                // adType 2 loads a self-rendered native ad, anything else an express feed ad
                if (adType == 2) {
                    YoMoreAd.loadFeedNativeAd(context, AdParams.newBuilder().setAdId(adId).setAcceptedWidth(width).setAcceptedHeight(height).build(), new NativeLoadListener() {
                        @Override
                        public void onFail(int code, String msg) {
                            if (YoAdapterUtil.isDebug()) {
                                YoAdapterUtil.info("【YoFeedNativeAd-native】" + adId + " onFail-code=" + code + ", msg=" + msg);
                            }
                            YoAdapterUtil.notifyLoadFail(isC2SBidding, mBiddingListener, mLoadListener, code, msg);
                        }

                        @Override
                        public void onLoaded(List<NativeAd> ads) {
                            // A success callback with a null or empty list is turned into a load
                            // or bid failure with code 12021, so the framework always gets an outcome.
                            if (ads == null || ads.isEmpty()) {
                                YoAdapterUtil.notifyLoadFail(isC2SBidding, mBiddingListener, mLoadListener, 12021, "无广告");
                                return;
                            }
                            if (YoAdapterUtil.isDebug()) {
                                YoAdapterUtil.info("【YoFeedNativeAd-native】" + adId + " onLoaded");
                            }
                            // Only the first ad is used, and any further ads in the list are
                            // dropped.
                            NativeAd nativeAd = ads.get(0);
                            yoAd = nativeAd;
                            adData = new YoFeedNativeAdData(context, YoFeedNativeAd.this, nativeAd);
                            // If bidding is on but mBiddingListener is null, the result falls
                            // through to the plain load-listener path.
                            if (isC2SBidding && mBiddingListener != null) {
                                // The ad's price is reported in RMB cents, so a price of 150 is
                                // read as 1.50 yuan. The current time in milliseconds serves as
                                // the bid token, and adData is passed as the cached ad so a
                                // winning bid needs no reload.
                                mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(nativeAd.getPrice(), System.currentTimeMillis() + "", new YoBiddingNotice(nativeAd), ATAdConst.CURRENCY.RMB_CENT), adData);
                            } else {
                                // Load success is reported first and cache success second, and
                                // only the second call carries adData.
                                YoAdapterUtil.notifyLoadSuccess(mLoadListener);
                                YoAdapterUtil.notifyCacheSuccess(mLoadListener, adData);
                            }
                        }
                    });
                } else {
                    // This express branch mirrors the native one, but it wraps a FeedAd, so the
                    // resulting adData reports itself as native express.
                    YoMoreAd.loadFeedAd(context, AdParams.newBuilder().setAdId(adId).setAcceptedWidth(width).setAcceptedHeight(height).build(), new FeedLoadListener() {
                        @Override
                        public void onFail(int code, String msg) {
                            if (YoAdapterUtil.isDebug()) {
                                YoAdapterUtil.info("【YoFeedNativeAd-express】" + adId + " onFail-code=" + code + ", msg=" + msg);
                            }
                            YoAdapterUtil.notifyLoadFail(isC2SBidding, mBiddingListener, mLoadListener, code, msg);
                        }

                        @Override
                        public void onLoaded(List<FeedAd> ads) {
                            if (ads == null || ads.isEmpty()) {
                                // Same rule as the native branch: an empty success is reported as
                                // failure 12021.
                                YoAdapterUtil.notifyLoadFail(isC2SBidding, mBiddingListener, mLoadListener, 12021, "无广告");
                                return;
                            }
                            if (YoAdapterUtil.isDebug()) {
                                YoAdapterUtil.info("【YoFeedNativeAd-express】" + adId + " onLoaded");
                            }
                            FeedAd nativeAd = ads.get(0);
                            yoAd = nativeAd;
                            adData = new YoFeedNativeAdData(context, YoFeedNativeAd.this, nativeAd);
                            if (isC2SBidding && mBiddingListener != null) {
                                mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(nativeAd.getPrice(), System.currentTimeMillis() + "", new YoBiddingNotice(nativeAd), ATAdConst.CURRENCY.RMB_CENT), adData);
                            } else {
                                YoAdapterUtil.notifyLoadSuccess(mLoadListener);
                                YoAdapterUtil.notifyCacheSuccess(mLoadListener, adData);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void destory() {
        // Only the wrapper is dropped, so yoAd stays set and getAdCustomExt still reads it.
        adData = null;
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
        // Uses the SDK's ad info JSON when it is non-empty. Otherwise, including before any load,
        // it falls back to the framework default.
        String adInfo = YoAdapterUtil.getAdInfoJson(yoAd);
        if (!TextUtils.isEmpty(adInfo)) {
            return adInfo;
        }
        return super.getAdCustomExt();
    }
}
