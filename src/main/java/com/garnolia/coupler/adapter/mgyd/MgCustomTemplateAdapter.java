/*
 * Adapts a MobiSDK native ad to the mediation layer's custom template slot. loadCustomNetworkAd
 * keeps the context and ids, lets InitRdSdk initialize the SDK for the app id, and in its callback
 * builds, initializes and loads a NativeAdChip with style D. The AdListener reports load success,
 * with its price, or failure to mLoadListener. The NativeAdListener relays show, click and close
 * to mImpressionEventListener. getTemplateView must follow a finished load, since it reads the
 * view from the chip built in that callback.
 */
package com.garnolia.coupler.adapter.mgyd;

import android.content.Context;
import android.view.View;

import com.garnolia.coupler.adapter.taku.InitRdSdk;
import com.yd.saas.base.custom.template.CustomTemplateAdapter;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.telrarix.ad.sdk.MobiSDK;
import org.telrarix.ad.sdk.core.natives.NativeAdChip;
import org.telrarix.ad.sdk.feign.LogUtilsFeign;
import org.telrarix.ad.sdk.listener.AdListener;
import org.telrarix.ad.sdk.listener.NativeAdListener;
import org.telrarix.ad.sdk.vo.AdInfo;

public class MgCustomTemplateAdapter extends CustomTemplateAdapter {
    private static final String TAG = "MgCustomTemplateAdapter";
    NativeAdChip adChip;
    String appId;
    String slotId;
    Context context;

    @Override
    public List<View> getTemplateView() {
        // The view is remembered in tempView so that onAdClose can later hand the same view to
        // onTemplateAdClose; before this call tempView is null.
        View temp = adChip.getView();
        this.tempView = temp;
        return Collections.singletonList(temp);
    }

    View tempView;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        LogUtilsFeign.e(TAG, "serverExtra.get placeId" + serverExtra.get("placeId"));
        LogUtilsFeign.e(TAG, "serverExtra.get appKey" + (serverExtra.get("appKey") != null ? "***" : null));
        if (null != localExtra) {
            LogUtilsFeign.e(TAG, "localExtra.get appKey" + localExtra.get("test1"));
            LogUtilsFeign.e(TAG, "localExtra.get appKey" + localExtra.get("test2"));
        }
        // A missing appId or placeId yields null; a non-String value makes the cast throw
        // ClassCastException.
        String appId = (String) serverExtra.get("appId");
        String placeId = (String) serverExtra.get("placeId");
        this.context = context;
        this.appId = appId;
        this.slotId = placeId;
        InitRdSdk.initSDK(context, appId, () -> {
            adChip = MobiSDK.getInstance().buildNative(slotId);
            adChip.initAd(this.context, null, buildAdListener(), buildNativeAdListener());
            adChip.load();
            adChip.setStyleView(NativeAdChip.Style.D);
        });
    }

    private AdListener buildAdListener() {
        return new AdListener() {
            @Override
            public void onError(int codeId, String message) {
                LogUtilsFeign.d(TAG, String.format("ERROR[%d]: %s%n", codeId, message));
                // The numeric error code is turned into a string because onAdLoadError takes the
                // code as text.
                mLoadListener.onAdLoadError(String.valueOf(codeId), message);
            }

            @Override
            public void onSuccess(AdInfo ad) {
                LogUtilsFeign.d(TAG, "广告加载完成");
                setECPM(ad.getPrice());
                mLoadListener.onAdDataLoaded();
            }
        };
    }

    private NativeAdListener buildNativeAdListener() {
        return new NativeAdListener() {
            @Override
            public void onAdShow() {
                LogUtilsFeign.d(TAG, "广告展示");
                // Each impression callback checks mImpressionEventListener for null first, so
                // events that arrive with no listener set are dropped after logging.
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onTemplateAdShow(1);
                }
            }

            @Override
            public void onAdClick() {
                LogUtilsFeign.d(TAG, "广告点击");
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onTemplateAdClicked(1);
                }
            }

            @Override
            public void onAdClose() {
                LogUtilsFeign.d(TAG, "广告关闭");
                if (mImpressionEventListener != null) {
                    // tempView is null here if getTemplateView was never called.
                    mImpressionEventListener.onTemplateAdClose(tempView);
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
