/*
 * Connects a mediation layer's template (native express) adapter slot to PtgAdSdk. Loading follows
 * the same path as the splash adapter: read the slot id, initialize through MgydInitManager, then
 * startLoad. On success startLoad stores the ad, reports its ECPM, notifies mLoadListener and
 * binds the interaction listener. getTemplateView must be called only after that: it renders the
 * ad and returns its view. The view is kept in tempView, which the close event passes back to
 * identify the ad.
 */
package com.veldetor.mgyd;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.veldetor.utils.CoLogUtils;
import com.lanmelor.adsdk.lib.PtgAdSdk;
import com.lanmelor.adsdk.lib.interf.PtgNativeExpressAd;
import com.lanmelor.adsdk.lib.model.AdError;
import com.lanmelor.adsdk.lib.model.AdSlot;
import com.lanmelor.adsdk.lib.model.PtgAdLoadType;
import com.lanmelor.adsdk.lib.provider.PtgAdNative;
import com.yd.saas.base.custom.template.CustomTemplateAdapter;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MgCustomTemplateAdapter extends CustomTemplateAdapter {
    private static final String TAG = "MgCustomTemplateAdapter";
    View tempView;
    Context context;
    private PtgNativeExpressAd mAdModel;
    String appId;
    private String slotId = "";
    private PtgAdLoadType loadType = PtgAdLoadType.UNKNOWN;
    /**
     * Stays false, so the SDK renders the template itself instead of handing back raw material.
     */
    private boolean isSelfRender = false;


    @Override
    public List<View> getTemplateView() {
        // render() runs before getExpressAdView so the returned view has content. The view is kept
        // in tempView for onTemplateAdClose.
        mAdModel.render();
        tempView = mAdModel.getExpressAdView();
        Log.d(TAG, tempView.toString());
        // The mediation layer gets a one-element list, since each load produces one express ad.
        return Collections.singletonList(tempView);
    }


    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtras) {
        String appid = (String) serverExtra.get("appId");
        String codeId = (String) serverExtra.get("placeId");
        this.context = context;
        this.appId = appid;
        this.slotId = codeId;
        CoLogUtils.d(TAG + " startBiddingRequest");
        // This overwrites the "placeId" value set above, so the slot used in startLoad is the
        // "slot_id" entry.
        this.slotId = (String)serverExtra.get("slot_id");
        CoLogUtils.d(TAG + " AdInteractionListener_loadCustomNetworkAd");
        CoLogUtils.d(TAG + " serverExtra keys："+serverExtra.keySet().toString());
        final Bundle bundle = new Bundle();
        try {
            // A non-Serializable value throws on the cast and the catch ends copying, leaving the
            // Bundle partly filled.
            for (String key : serverExtra.keySet()) {
                Object object = serverExtra.get(key);
                bundle.putSerializable(key, (Serializable) object);
            }
        } catch (Throwable ignored) {
        }
        // These logs read the snake_case keys that MgydInitManager uses for initialization.
        Log.d(TAG, "loadCustomNetworkAd: appid:" + serverExtra.get("app_id"));
        // the app key is a secret, so only its presence is logged
        Log.d(TAG, "loadCustomNetworkAd: appKey:" + (serverExtra.get("app_key") != null ? "***" : null));
        Log.d(TAG, "loadCustomNetworkAd: codeId:" + serverExtra.get("slot_id"));

        // onFinish runs immediately if this app id is already initialized, otherwise on the main
        // thread once initialization has run.
        MgydInitManager.getInstance().initSDK(this.context, serverExtra, new MgydInitManager.InitCallback() {
            @Override
            public void onFinish() {
                startLoad(context, bundle);
            }
        });
    }


    public void startLoad(Context context, Bundle serverExtra) {
        CoLogUtils.d( TAG + " startLoad");


        // Auto-play is enabled for video templates, SDK rendering is kept (isSelfRender false) and
        // the load type stays UNKNOWN.
        AdSlot adSlot = new AdSlot.Builder().setIsAutoPlay(true)
                .setPtgSlotId(slotId).setSelfRender(isSelfRender)
                .setAdLoadType(loadType)
                .build();

        PtgAdSdk.get().loadNativeExpressAd(context, adSlot, new PtgAdNative.NativeExpressAdListener() {

            @Override
            public void onError(AdError adError) {
                CoLogUtils.d( TAG + " NativeExpressAdListener_onError");
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError(String.valueOf(adError.getErrorCode()), adError.getMessage());
                }
            }

            @Override
            public void onNativeExpressAdLoad(PtgNativeExpressAd ad) {
                CoLogUtils.d( TAG + " NativeExpressAdListener_onNativeExpressAdLoad");
                // mAdModel is stored first because setECPM, getTemplateView and bindAdView all
                // read it.
                mAdModel = ad;

                setECPM((int) mAdModel.getEcpm());
                mLoadListener.onAdDataLoaded();
                // The interaction listener is bound at load time, so click, show and close events
                // have a receiver before the view is ever shown.
                bindAdView(context);
            }
        });

    }


    private void bindAdView(Context context) {
        mAdModel.setExpressInteractionListener(new PtgNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                Log.d(TAG, "关闭了");
                // tempView is whatever getTemplateView last stored, and null if it was never
                // called.
                if (mImpressionEventListener != null) {
                    //模板广告关闭
                    mImpressionEventListener.onTemplateAdClose(tempView);
                }
            }

            @Override
            public void onAdClicked() {
                Log.d(TAG, "点击了");
                if (mImpressionEventListener != null) {
                    //模板广告点击
                    mImpressionEventListener.onTemplateAdClicked(1);
                }
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "展现了");
                if (mImpressionEventListener != null) {
                    //模板广告展现
                    mImpressionEventListener.onTemplateAdShow(1);
                }
            }

            @Override
            public void onRenderFail(AdError error) {
                // Render results are only logged; neither success nor failure reaches the
                // mediation listeners.
                Log.d(TAG, "渲染失败 " + String.format("渲染错误 %s", error.getMessage()));
            }

            @Override
            public void onRenderSuccess(View view) {
                Log.d(TAG, "渲染成功");
            }
        });
    }
}
