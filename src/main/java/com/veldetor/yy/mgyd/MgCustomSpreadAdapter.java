/*
 * Splash adapter that loads one splash ad through YoMoreAd for the CustomSpreadAdapter host and
 * places its view in a container. loadCustomNetworkAd takes an Activity and runs
 * YoAdapterUtil.loadAd. It then requests splash ads for the stored slot and keeps the first one,
 * with its price set as eCPM. show needs that loaded ad: it builds the ad view against the given
 * container, attaches event forwarding to mImpressionListener, and only then adds the view.
 */
package com.veldetor.yy.mgyd;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.veldetor.utils.CoLogUtils;
import com.yd.saas.base.custom.spread.CustomSpreadAdapter;
import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.YoMoreAd;
import com.quaralix.sdk.core.scene.SplashAd;
import com.quaralix.sdk.core.scene.SplashInteractionListener;
import com.quaralix.sdk.core.scene.SplashLoadListener;

import java.util.List;
import java.util.Map;

public class MgCustomSpreadAdapter extends CustomSpreadAdapter {

    private static final String TAG = "MgCustomSpreadAdapter";
    private SplashAd yoAd;
    Context context;
    String appId;
    private String slotId = "";

    @Override
    public void show(ViewGroup viewGroup) {
        CoLogUtils.d("MgCustomSpreadAdapter show");
        // Without a loaded ad or a container there is nothing to show, so the method returns.
        if (yoAd == null || viewGroup == null) {
            if (mImpressionListener != null) {
            }
            return;
        }
        if (!yoAd.isCanShow()) {
            if (mImpressionListener != null) {
            }
            return;
        }
        // The view is created with the stored load context and the target container; a null view
        // ends show before any listener is set.
        View view = yoAd.getAdView(context, viewGroup);

        if (view == null) {
            if (mImpressionListener != null) {
            }
            return;
        }
        // Show, click and close are forwarded to mImpressionListener, and close is reported as a
        // splash dismiss.
        yoAd.setInteractionListener(new SplashInteractionListener() {
            @Override
            public void onTimeOver() {

            }

            @Override
            public void onAdShowed() {
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdShow();
                }
            }


            @Override
            public void onAdShowFail(int code, String msg) {
                if (mImpressionListener != null) {
                }
            }

            @Override
            public void onAdClicked() {
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                // Debug logging here and in onFail goes through YoAdapterUtil in the taku package.
                // Loading and failure reporting use the YoAdapterUtil in this package.
                if(com.veldetor.yy.taku.YoAdapterUtil.isDebug()) {
                    com.veldetor.yy.taku.YoAdapterUtil.info("【YoSplashAd】" + slotId + " onAdClosed");
                }
                if (mImpressionListener != null) {
                    mImpressionListener.onSplashAdDismiss();
                }
            }

            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoError(int code, String msg) {

            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoSkipped() {

            }
        });
        // Adding the view is the last step, after every check has passed and the listener is
        // attached.
        viewGroup.addView(view);
    }

    @Override
    public void loadCustomNetworkAd(Activity context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        CoLogUtils.d("MgCustomSpreadAdapter MgCustomInterstitialAdapter_loadCustomNetworkAd");
        String appId = (String) serverExtras.get("appId");
        // A missing key gives null. slotId is saved on the instance for the success callback and
        // the close log.
        String slotId = (String) serverExtras.get("slotId");

        this.context = context;
        this.appId = appId;
        this.slotId = slotId;

        // The splash request is made only when YoAdapterUtil.loadAd succeeds; a failure there is
        // passed on unchanged to notifyLoadFail.
        YoAdapterUtil.loadAd(context, slotId, serverExtras, localExtras, new YoAdapterUtil.YoAdapterCallback() {
            @Override
            public void onFailure(int code, String msg) {
                YoAdapterUtil.notifyLoadFail(mLoadListener, code, msg);
            }

            @Override
            public void onSuccess() {
                AdParams params = AdParams.newBuilder()
                        .setAdId(MgCustomSpreadAdapter.this.slotId)
                        .build();
                YoMoreAd.loadSplashAd(MgCustomSpreadAdapter.this.context, params, new SplashLoadListener() {
                    @Override
                    public void onLoaded(List<SplashAd> ads) {
                        // Null or empty results are reported as code 12021, so the load listener
                        // is never told of data that is not there.
                        if(ads == null || ads.isEmpty()) {
                            YoAdapterUtil.notifyLoadFail(mLoadListener, 12021, "无广告");
                            return;
                        }
                        if(YoAdapterUtil.isDebug()) {
                            YoAdapterUtil.info("【YoSplashAd】" + MgCustomSpreadAdapter.this.slotId + " onLoaded");
                        }
                        // Only the first splash ad is kept; its price is set as eCPM before
                        // onAdDataLoaded.
                        yoAd = ads.get(0);
                        setECPM(yoAd.getPrice());
                        mLoadListener.onAdDataLoaded();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(com.veldetor.yy.taku.YoAdapterUtil.isDebug()) {
                            com.veldetor.yy.taku.YoAdapterUtil.info("【YoSplashAd】" + MgCustomSpreadAdapter.this.slotId + " onFail-code=" + code + ", msg=" + msg);
                        }
                        YoAdapterUtil.notifyLoadFail(mLoadListener, code, msg);
                    }
                });
            }
        });

    }
}
