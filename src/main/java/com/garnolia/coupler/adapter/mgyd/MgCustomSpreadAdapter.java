/*
 * Connects the mediation layer's custom splash slot to MobiSDK. loadCustomNetworkAd stores the app
 * and placement ids from serverExtra, asks InitRdSdk to initialize the SDK for that app, and in
 * its callback builds, initializes and loads a SplashAdChip. Load results come back through the
 * AdListener, which records the price and signals mLoadListener. Display events come back through
 * the SplashAdListener and go to mImpressionListener. show then hands the loaded chip a container
 * view, so it depends on the load callback having run first.
 */
package com.garnolia.coupler.adapter.mgyd;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.garnolia.coupler.adapter.taku.InitRdSdk;
import com.yd.saas.base.custom.spread.CustomSpreadAdapter;

import java.util.Map;

import org.telrarix.ad.sdk.MobiSDK;
import org.telrarix.ad.sdk.core.splash.SplashAdChip;
import org.telrarix.ad.sdk.feign.LogUtilsFeign;
import org.telrarix.ad.sdk.listener.AdListener;
import org.telrarix.ad.sdk.listener.SplashAdListener;
import org.telrarix.ad.sdk.vo.AdInfo;

public class MgCustomSpreadAdapter extends CustomSpreadAdapter{
    private static final String TAG = "MgCustomSpreadAdapter";
    /**
     * Stays null until the InitRdSdk callback runs, so show called before a completed load has no
     * chip to display.
     */
    SplashAdChip adChip;
    String appId;
    String slotId;
    Context context;

    @Override
    public void show(ViewGroup viewGroup) {
        adChip.show(context, viewGroup);
    }

    @Override
    public void loadCustomNetworkAd(Activity activity, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        LogUtilsFeign.e(TAG, "serverExtra.get placeId" + serverExtra.get("placeId"));
        // The appKey value itself is never logged: a present key prints as asterisks, a missing
        // one as null.
        LogUtilsFeign.e(TAG, "serverExtra.get appKey" + (serverExtra.get("appKey") != null ? "***" : null));
        if (null != localExtra) {
            LogUtilsFeign.e(TAG, "localExtra.get appKey" + localExtra.get("test1"));
            LogUtilsFeign.e(TAG, "localExtra.get appKey" + localExtra.get("test2"));
        }
        // Both casts throw ClassCastException if the server sends a non-String value; a missing
        // key just yields null.
        String appId = (String) serverExtra.get("appId");
        String placeId = (String) serverExtra.get("placeId");
        this.context = activity;
        this.appId = appId;
        this.slotId = placeId;
        // The lambda reads the slotId and context fields, not the locals, so the values stored
        // just above are the ones it uses.
        InitRdSdk.initSDK(activity, appId, () -> {
            adChip = MobiSDK.getInstance().buildSplash(slotId);
            adChip.initAd(context, buildAdListener(), buildSplashAdListener());
            adChip.load();
        });
    }

    @Override
    public void biddingResult(boolean isWinner, int secondPrice, int winSource, int currency) {
        super.biddingResult(isWinner, secondPrice, winSource, currency);
        LogUtilsFeign.e(TAG, "isWin" + isWinner);
    }

    private AdListener buildAdListener() {
        return new AdListener() {
            @Override
            public void onError(int codeId, String message) {
                LogUtilsFeign.d(TAG, String.format("ERROR[%d]: %s%n", codeId, message));
                mLoadListener.onAdLoadError(String.valueOf(codeId), message);
            }

            @Override
            public void onSuccess(AdInfo ad) {
                LogUtilsFeign.d(TAG, "广告加载完成");
                // The price is recorded before onAdDataLoaded so it is already set when the load
                // listener is told the ad is ready.
                setECPM(ad.getPrice());
                mLoadListener.onAdDataLoaded();
            }
        };
    }

    private SplashAdListener buildSplashAdListener() {
        return new SplashAdListener() {
            @Override
            public void onAdShow() {
                LogUtilsFeign.d(TAG, "广告展示");
                mImpressionListener.onSplashAdShow();
            }

            @Override
            public void onAdClick() {
                LogUtilsFeign.d(TAG, "广告点击");
                mImpressionListener.onSplashAdClicked();
            }

            @Override
            public void onAdClose() {
                LogUtilsFeign.d(TAG, "广告关闭");
                // The dismiss event is forwarded only when an impression listener has been set;
                // otherwise the close is just logged.
                if (mImpressionListener != null) {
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
