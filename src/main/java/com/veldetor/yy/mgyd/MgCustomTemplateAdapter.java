/*
 * Template adapter that loads a banner-type ad through YoMoreAd and returns its view as a one-item
 * template list for the CustomTemplateAdapter host. loadCustomNetworkAd runs YoAdapterUtil.loadAd
 * first, then requests banners for the stored slot and keeps the first one, with its price set as
 * eCPM. getTemplateView is called after a load. It wires show, click and close events to
 * mImpressionEventListener and builds a full-width view from the stored ad.
 */
package com.veldetor.yy.mgyd;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.yd.saas.base.custom.template.CustomTemplateAdapter;
import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.YoMoreAd;
import com.quaralix.sdk.core.scene.BannerAd;
import com.quaralix.sdk.core.scene.BannerInteractionListener;
import com.quaralix.sdk.core.scene.BannerLoadListener;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MgCustomTemplateAdapter extends CustomTemplateAdapter {

    private static final String TAG = "MgCustomTemplateAdapter";
    private BannerAd yoAd;
    Context context;
    String appId;
    private String slotId = "";
    private boolean isSelfRender = false;
    /**
     * Holds the last view built by getTemplateView. Close events report this view, and it is
     * returned when no ad is loaded.
     */
    View tempView;



    @Override
    public List<View> getTemplateView() {
        // Each call with a loaded ad replaces the listener and builds a new view. Without an ad,
        // the list holds the previous tempView, or null if none was built.
        if (yoAd != null) {
            yoAd.setInteractionListener(new BannerInteractionListener() {
                @Override
                public void onAdClicked() {
                    if (mImpressionEventListener != null) {
                        // Click and show events always pass the value 1 to the host.
                        mImpressionEventListener.onTemplateAdClicked(1);
                    }
                }

                @Override
                public void onAdClosed() {
                    if (mImpressionEventListener != null) {
                        // Close reports whatever tempView holds when the event fires, normally the
                        // view built below.
                        mImpressionEventListener.onTemplateAdClose(tempView);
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

                @Override
                public void onAdShowed() {
                    if (mImpressionEventListener != null) {
                        mImpressionEventListener.onTemplateAdShow(1);
                    }
                }

                @Override
                public void onAdShowFail(int code, String msg) {
                }
            });
            View proxyView = yoAd.getAdView(context, null);
            // The view is sized to match the parent's width and wrap its content height before it
            // is returned.
            proxyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tempView = proxyView;
            return Collections.singletonList(tempView);
        }
        return Collections.singletonList(tempView);
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        String appId = (String) serverExtras.get("appId");
        // A missing key gives null. slotId is stored for the success callback, which builds its
        // request from the field.
        String slotId = (String) serverExtras.get("slotId");
        this.context = context;
        this.appId = appId;
        this.slotId = slotId;

        // The banner request runs only after YoAdapterUtil.loadAd succeeds; its failure is
        // forwarded unchanged to notifyLoadFail.
        YoAdapterUtil.loadAd(context, slotId, serverExtras, localExtras, new YoAdapterUtil.YoAdapterCallback() {
            @Override
            public void onFailure(int code, String msg) {
                YoAdapterUtil.notifyLoadFail(mLoadListener, code, msg);
            }

            @Override
            public void onSuccess() {
                AdParams params = AdParams.newBuilder()
                        .setAdId(MgCustomTemplateAdapter.this.slotId)
                        .build();
                YoMoreAd.loadBannerAd(MgCustomTemplateAdapter.this.context, params, new BannerLoadListener() {
                    @Override
                    public void onLoaded(List<BannerAd> ads) {
                        // A null or empty list is reported as failure code 12021 instead of a load
                        // success.
                        if(ads == null || ads.isEmpty()) {
                            YoAdapterUtil.notifyLoadFail(mLoadListener, 12021, "无广告");
                            return;
                        }
                        if(YoAdapterUtil.isDebug()) {
                            YoAdapterUtil.info("【YoBannerAd】" + MgCustomTemplateAdapter.this.slotId + " onLoaded");
                        }
                        // Only the first banner is kept, and its price is set as eCPM before
                        // onAdDataLoaded.
                        yoAd = ads.get(0);
                        setECPM(yoAd.getPrice());
                        mLoadListener.onAdDataLoaded();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if(YoAdapterUtil.isDebug()) {
                            YoAdapterUtil.info("【YoBannerAd】" + MgCustomTemplateAdapter.this.slotId + " onFail-code=" + code + ", msg=" + msg);
                        }
                        YoAdapterUtil.notifyLoadFail(mLoadListener, code, msg);
                    }
                });
            }
        });
    }
}
