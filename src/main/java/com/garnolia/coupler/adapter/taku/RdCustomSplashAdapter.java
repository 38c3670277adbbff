/*
 * Serves splash ads from the Rd SDK through the mediation SDK's splash adapter, as a normal load
 * or a client-side bid. loadCustomNetworkAd resolves the app and slot ids and initializes the SDK.
 * In the init callback it builds a splash chip, attaches the load and splash listeners and loads
 * it. Results go to the bidding listener when startBiddingRequest has set isC2SBidding, else to
 * the load listener. isAdReady and show then delegate to the chip, and show, click and close
 * events are forwarded to the impression listener.
 */
package com.garnolia.coupler.adapter.taku;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;

import java.util.Map;

import org.telrarix.ad.sdk.MobiSDK;
import org.telrarix.ad.sdk.core.splash.SplashAdChip;
import org.telrarix.ad.sdk.feign.LogUtilsFeign;
import org.telrarix.ad.sdk.listener.AdListener;
import org.telrarix.ad.sdk.listener.SplashAdListener;
import org.telrarix.ad.sdk.vo.AdInfo;

public class RdCustomSplashAdapter extends CustomSplashAdapter {

    private static final String TAG = "RdCustomSplashAdapter";

    /**
     * Null until the init callback has run; show and isAdReady read it, so they depend on a load
     * having been started after init.
     */
    SplashAdChip adChip;
    String slotId, appId;

    /**
     * Once startBiddingRequest sets it, results go only to the bidding listener for the life of
     * this instance.
     */
    boolean isC2SBidding = false;

    @Override
    public void show(Activity activity, ViewGroup viewGroup) {
        adChip.show(activity, viewGroup);
    }

    @Override
    public boolean isAdReady() {
        // Readiness is whatever the chip's read() reports.
        return adChip.read();
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {

        // String.valueOf maps an absent key to the text "null". Such values fall back to the
        // alternate keys appId and codeId, and stay "null" if those are absent too.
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

        InitRdSdk.initSDK(context, appId, () -> {
            adChip = MobiSDK.getInstance().buildSplash(slotId);
            // The splash chip takes the load and splash listeners; unlike the native chips, no
            // view style is set here.
            adChip.initAd(context, buildAdListener(), buildSplashAdListener());
            //请求广告
            adChip.load();
        });
    }

    @Override
    public boolean startBiddingRequest(Context context, Map serverExtra, Map localExtra, ATBiddingListener listener) {
        // Switches result routing to bidding, then runs the normal load path.
        isC2SBidding = true;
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
                // Sent as a failed C2S result with no cache when bidding, else as a load error.
                if (isC2SBidding) {
                    // With no bidding listener set, the failure is only logged.
                    if (mBiddingListener != null) {
                        mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(msg), null);
                    }
                } else if (mLoadListener != null) {
                    mLoadListener.onAdLoadError(String.valueOf(code), msg);
                }
            }

            @Override
            public void onSuccess(AdInfo adInfo) {
                if (isC2SBidding) {
                    RdATBiddingNotice rdBiddingNotice = new RdATBiddingNotice(adChip);
                    // The price is truncated to int RMB cents (200.5 becomes 200). No ad object is
                    // attached, because show and isAdReady work on the chip directly.
                    mBiddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(adInfo.getPrice().intValue(), System.currentTimeMillis() + "", rdBiddingNotice, rdBiddingNotice.getNoticePriceCurrency()), null);
                } else if (mLoadListener != null) {
                    mLoadListener.onAdCacheLoaded();
                }
                LogUtilsFeign.d(TAG, "广告加载完成");
            }
        };
    }

    private SplashAdListener buildSplashAdListener() {
        return new SplashAdListener() {
            @Override
            public void onAdShow() {
                LogUtilsFeign.d(TAG, "广告展示");
                // Show, click and close reach the impression listener only when one is set;
                // complete and skip below are only logged.
                if(mImpressionListener!=null){
                    mImpressionListener.onSplashAdShow();
                }
            }

            @Override
            public void onAdClick() {
                LogUtilsFeign.d(TAG, "广告点击");
                if(mImpressionListener!=null){
                    mImpressionListener.onSplashAdClicked();
                }
            }

            @Override
            public void onAdClose() {
                LogUtilsFeign.d(TAG, "广告关闭");
                if(mImpressionListener!=null){
                    mImpressionListener.onSplashAdDismiss();
                }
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
