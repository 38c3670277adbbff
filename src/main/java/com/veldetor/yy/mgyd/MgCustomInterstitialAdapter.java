/*
 * Interstitial adapter that loads one ad through YoMoreAd for the CustomInterstitialAdapter host
 * and shows it on request. loadCustomNetworkAd runs YoAdapterUtil.loadAd first, then requests
 * interstitials for the stored slotId. The first ad is kept in yoAd, its price is set as eCPM, and
 * the load listener is notified. show must follow a successful load: it checks that the ad can be
 * shown, attaches event forwarding, then displays the ad in the given activity.
 */
package com.veldetor.yy.mgyd;

import android.app.Activity;
import android.content.Context;

import com.veldetor.utils.CoLogUtils;
import com.yd.saas.base.custom.Interstitial.CustomInterstitialAdapter;
import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.YoMoreAd;
import com.quaralix.sdk.core.scene.InterstitialAd;
import com.quaralix.sdk.core.scene.InterstitialInteractionListener;
import com.quaralix.sdk.core.scene.InterstitialLoadListener;

import java.util.List;
import java.util.Map;

public class MgCustomInterstitialAdapter extends CustomInterstitialAdapter {

    private static final String TAG = "MgCustomInterstitialAdapter";
    /**
     * Holds the first ad from the latest successful load; show returns early while it is null.
     */
    private InterstitialAd yoAd;
    Context context;
    String appId;
    private String slotId = "";

    @Override
    public void show(Activity context) {
        CoLogUtils.d("MgCustomInterstitialAdapter show");
        // Nothing is shown when no ad has loaded or no activity is given; the method just returns.
        if (yoAd == null || context == null) {
            if (mImpressionEventListener != null) {
            }
            return;
        }
        // The SDK ad decides whether it can still be shown; if it cannot, show returns without
        // displaying it.
        if (!yoAd.isCanShow()) {
            if (mImpressionEventListener != null) {
            }
            return;
        }
        // The listener is attached before show so that show, click and close events reach
        // mImpressionEventListener.
        yoAd.setInteractionListener(new InterstitialInteractionListener() {
            @Override
            public void onAdShowed() {
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onInterstitialAdShow();
                }
            }


            @Override
            public void onAdShowFail(int code, String msg) {
                if (mImpressionEventListener != null) {
                }
            }

            @Override
            public void onAdClicked() {
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onInterstitialAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onInterstitialAdClose();
                }
            }

            @Override
            public void onVideoStart() {
                if (mImpressionEventListener != null) {
                }
            }

            @Override
            public void onVideoError(int code, String msg) {

            }

            @Override
            public void onVideoComplete() {
                if (mImpressionEventListener != null) {
                }
            }

            @Override
            public void onVideoSkipped() {

            }
        });
        yoAd.show(context);
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras,
                                    Map<String, Object> localExtras) {
        CoLogUtils.d("MgCustomInterstitialAdapter MgCustomInterstitialAdapter_loadCustomNetworkAd");
        // A missing key gives null. slotId is saved on the instance because the success callback
        // builds its request from the field.
        String appId = (String) serverExtras.get("appId");
        String slotId = (String) serverExtras.get("slotId");

        this.context = context;
        this.appId = appId;
        this.slotId = slotId;

        // The network ad is requested only after YoAdapterUtil.loadAd reports success. A failure
        // there passes its code and message straight to notifyLoadFail.
        YoAdapterUtil.loadAd(context, slotId, serverExtras, localExtras, new YoAdapterUtil.YoAdapterCallback() {
            @Override
            public void onFailure(int code, String msg) {
                YoAdapterUtil.notifyLoadFail(mLoadListener, code, msg);
            }

            @Override
            public void onSuccess() {
                AdParams params = AdParams.newBuilder()
                        .setAdId(MgCustomInterstitialAdapter.this.slotId)
                        .build();
                YoMoreAd.loadInterstitialAd(MgCustomInterstitialAdapter.this.context, params, new InterstitialLoadListener() {
                    @Override
                    public void onLoaded(List<InterstitialAd> ads) {
                        // An empty or null list becomes failure code 12021, so onAdDataLoaded is
                        // never called without an ad.
                        if(ads == null || ads.isEmpty()) {
                            YoAdapterUtil.notifyLoadFail(mLoadListener, 12021, "无广告");
                            return;
                        }
                        if(YoAdapterUtil.isDebug()) {
                            YoAdapterUtil.info("【YoInterstitialAd】" + MgCustomInterstitialAdapter.this.slotId + " onLoaded");
                        }
                        // Only the first interstitial is kept, and its price is set as eCPM before
                        // the host learns the load finished.
                        yoAd = ads.get(0);
                        setECPM(yoAd.getPrice());
                        mLoadListener.onAdDataLoaded();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(YoAdapterUtil.isDebug()) {
                            YoAdapterUtil.info("【YoInterstitialAd】" + MgCustomInterstitialAdapter.this.slotId + " onFail-code=" + code + ", msg=" + msg);
                        }
                        YoAdapterUtil.notifyLoadFail(mLoadListener, code, msg);
                    }
                });
            }
        });

    }
}
