/*
 * Serves banner ads from the Rd SDK through the mediation SDK's banner adapter, either as a normal
 * load or as a client-side (C2S) bid. loadCustomNetworkAd reads the app and slot ids and
 * initializes the SDK. In the init callback it builds a native chip, wires its listeners and loads
 * it. The load listener reports to the bidding listener when startBiddingRequest has set
 * isC2SBidding, else to the load listener. getBannerView later returns the chip's view.
 */
package com.garnolia.coupler.adapter.taku;

import android.content.Context;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;

import java.util.Map;

import org.telrarix.ad.sdk.MobiSDK;
import org.telrarix.ad.sdk.core.natives.NativeAdChip;
import org.telrarix.ad.sdk.feign.LogUtilsFeign;
import org.telrarix.ad.sdk.listener.AdListener;
import org.telrarix.ad.sdk.listener.NativeAdListener;
import org.telrarix.ad.sdk.vo.AdInfo;

public class RdBannerAdapter extends CustomBannerAdapter {

    private static final String TAG = "RdBannerAdapter";

    /**
     * Set only inside the init callback, so it is null until initialization has run.
     */
    NativeAdChip adChip;
    View mBannerView;
    String slotId, appId;

    /**
     * Chooses where load results go; once startBiddingRequest sets it, it stays true for this
     * instance.
     */
    boolean isC2SBidding = false;

    @Override
    public View getBannerView() {
        // Requires adChip to have been built, which the init callback does before loading.
        mBannerView = adChip.getView();
        return mBannerView;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        // String.valueOf turns a missing key into the text "null", so the checks below catch that
        // case and fall back to the alternate keys. Example: serverExtra {appId=A1, codeId=S1}
        // first gives "null" twice, then A1 and S1. If both keys are absent, the value stays
        // "null".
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

        // 初始化ADSDK
        InitRdSdk.initSDK(context, appId, () -> {
            adChip = MobiSDK.getInstance().buildNative(slotId);
            adChip.initAd(context, null, buildAdListener(), buildNativeAdListener());
            //请求广告
            adChip.load();
            adChip.setStyleView(NativeAdChip.Style.B);
        });
    }

    @Override
    public boolean startBiddingRequest(Context context, Map serverExtra, Map localExtra, ATBiddingListener biddingListener) {
        isC2SBidding = true;
        // Bidding uses the same load path; only the flag differs.
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    @Override
    public void destory() {
        if (mBannerView != null) {
            mBannerView = null;
        }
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

    /**
     * 广告加载的监听 AdListener
     */
    private AdListener buildAdListener() {
        return new AdListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtilsFeign.d(TAG, String.format("ERROR[%d]: %s%n", code, msg));
                // In bidding, errors go out as a failed C2S result with no cache.
                if (isC2SBidding) {
                    // A bid failure carries only the message, so the error code appears only in
                    // the log.
                    mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(msg), null);
                } else {
                    mLoadListener.onAdLoadError(String.valueOf(code), msg);
                }
            }

            @Override
            public void onSuccess(AdInfo adInfo) {
                if (isC2SBidding) {
                    // The chip is wrapped so later win and loss notices go back to the ad that
                    // bid.
                    RdATBiddingNotice rdBiddingNotice = new RdATBiddingNotice(adChip);
                    // The price is truncated to an int in RMB cents (150.7 becomes 150), and the
                    // current time in milliseconds is passed as text. No ad object is attached;
                    // the view is fetched later through getBannerView.
                    mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(adInfo.getPrice().intValue(), System.currentTimeMillis() + "", rdBiddingNotice, rdBiddingNotice.getNoticePriceCurrency()), null);
                } else {
                    mLoadListener.onAdCacheLoaded();
                }
                LogUtilsFeign.d(TAG, "广告加载完成");
            }
        };
    }

    /**
     * 原生广告事件的监听 NativeAdListener
     */
    private NativeAdListener buildNativeAdListener() {
        return new NativeAdListener() {
            // Display events are only logged and are not forwarded to the mediation SDK.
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
