/*
 * Serves native ads from the Rd SDK through the mediation SDK, as a normal load or a client-side
 * bid. It uses the same id lookup, init-then-load sequence and result routing as the banner
 * adapter. On success it wraps the loaded chip in a CustomNativeAd that reports itself as express
 * and supplies the chip's view as its media view. That object goes to the bidding listener with
 * the bid, or to the load listener as the loaded ad. Display events are only logged.
 */
package com.garnolia.coupler.adapter.taku;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;

import java.util.Map;

import org.telrarix.ad.sdk.MobiSDK;
import org.telrarix.ad.sdk.core.natives.NativeAdChip;
import org.telrarix.ad.sdk.feign.LogUtilsFeign;
import org.telrarix.ad.sdk.listener.AdListener;
import org.telrarix.ad.sdk.listener.NativeAdListener;
import org.telrarix.ad.sdk.vo.AdInfo;

public class RdCustomNativeAdapter extends CustomNativeAdapter {
    private static final String TAG = "RdCustomNativeAdapter";

    /**
     * Built inside the init callback; the CustomNativeAd created on success reads its view.
     */
    NativeAdChip adChip;
    String slotId, appId;

    /**
     * Set by startBiddingRequest and never cleared, so every later result goes to the bidding
     * listener.
     */
    boolean isC2SBidding = false;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {

        // String.valueOf turns a missing key into the text "null", which is why the fallback
        // checks compare with "null". Example: with only appid=A1 and codeId=S1 present, appId
        // becomes A1 and slotId becomes S1.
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

        InitRdSdk.initSDK(context, appId,  () -> {
            adChip = MobiSDK.getInstance().buildNative(slotId);
            adChip.initAd(context, null, buildAdListener(), buildNativeAdListener());
            //请求广告
            adChip.load();
            adChip.setStyleView(NativeAdChip.Style.B);
        });
    }

    @Override
    public boolean startBiddingRequest(Context context, Map serverExtra, Map localExtra, ATBiddingListener listener) {
        isC2SBidding = true;
        // Bidding reuses the normal load; only the result routing changes.
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    @Override
    public void destory() {

    }

    // 返回一个代表广告位的key或id，用于自定义广告调用网络广告的场景
    @Override
    public String getNetworkPlacementId() {
        return slotId;
    }

    // 返回三方网络版本号，针对自定义广告调用网络广告的场景
    @Override
    public String getNetworkSDKVersion() {
        return InitRdSdk.getNetworkSDKVersion();
    }

    //返回自定义SDK名称
    @Override
    public String getNetworkName() {
        return InitRdSdk.getNetworkName();
    }


    private AdListener buildAdListener() {
        return new AdListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtilsFeign.d(TAG, String.format("ERROR[%d]: %s%n", code, msg));
                // Reported as a failed C2S bid with no cache when bidding was started, else as a load error.
                if (isC2SBidding) {
                    mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(msg), null);
                } else if (mLoadListener != null) {
                    mLoadListener.onAdLoadError(String.valueOf(code), msg);
                }
            }

            @Override
            public void onSuccess(AdInfo adInfo) {
                // Reports itself as express and hands out adChip's built view rather than separate
                // assets, so it needs adChip to be loaded.
                CustomNativeAd nativeAd = new CustomNativeAd() {
                    @Override
                    public boolean isNativeExpress() {
                        return true;
                    }

                    @Override
                    public View getAdMediaView(Object... objects) {
                        return adChip.getView();
                    }
                };
                if (isC2SBidding) {
                    RdATBiddingNotice rdBiddingNotice = new RdATBiddingNotice(adChip);
                    // The price is truncated to int cents (99.9 gives 99), and the native ad
                    // object travels with the bid result.
                    mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(adInfo.getPrice().intValue(), System.currentTimeMillis() + "", rdBiddingNotice, rdBiddingNotice.getNoticePriceCurrency()), nativeAd);
                } else if (mLoadListener != null) {
                    // Outside bidding, the same object is handed over as the loaded ad.
                    mLoadListener.onAdCacheLoaded(nativeAd);
                }
                LogUtilsFeign.d(TAG, "广告加载完成");
            }
        };
    }

    private NativeAdListener buildNativeAdListener() {
        return new NativeAdListener() {
            @Override
            public void onAdShow() {
                LogUtilsFeign.d(TAG, "广告展示");
            }

            @Override
            public void onAdClick() {
                LogUtilsFeign.d(TAG, "广告点击");
            }

            @Override
            public void onAdClose() {
                LogUtilsFeign.d(TAG, "广告关闭");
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
