/*
 * Banner adapter that fetches one banner through YoMoreAd and hands it to the CustomBannerAdapter
 * host. loadCustomNetworkAd first runs YoAdapterUtil.loadAd, and only when that succeeds does it
 * request banners for the slot. The first ad returned is kept in yoAd, and its price is set as
 * eCPM before the load listener is told the data is ready. A failure at either stage goes to
 * YoAdapterUtil.notifyLoadFail. getBannerView must come after a successful load: it wires click,
 * show and close events to the impression listener and builds the view from the stored ad.
 */
package com.veldetor.yy.mgyd;

import android.content.Context;
import android.view.View;

import com.yd.saas.base.custom.banner.CustomBannerAdapter;
import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.YoMoreAd;
import com.quaralix.sdk.core.scene.BannerAd;
import com.quaralix.sdk.core.scene.BannerInteractionListener;
import com.quaralix.sdk.core.scene.BannerLoadListener;

import java.util.List;
import java.util.Map;

public class MgCustomBannerAdapter extends CustomBannerAdapter {

    private static final String TAG = "MgCustomBannerAdapter";
    /**
     * Set only by a successful load; getBannerView needs it to be non-null to produce a view.
     */
    private BannerAd yoAd;
    Context context;
    String appId;
    private String slotId = "";
    private boolean isSelfRender = false;
    View tempView;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // A missing key gives null. slotId is stored on the instance so the success callback can
        // read it later.
        String appId = (String) serverExtras.get("appId");
        String slotId = (String) serverExtras.get("slotId");
        this.context = context;
        this.appId = appId;
        this.slotId = slotId;

        YoAdapterUtil.loadAd(context, slotId, serverExtras, localExtras, new YoAdapterUtil.YoAdapterCallback() {
            @Override
            public void onFailure(int code, String msg) {
                YoAdapterUtil.notifyLoadFail(mLoadListener, code, msg);
            }

            @Override
            public void onSuccess() {
                AdParams params = AdParams.newBuilder()
                        .setAdId(MgCustomBannerAdapter.this.slotId)
                        .build();
                YoMoreAd.loadBannerAd(MgCustomBannerAdapter.this.context, params, new BannerLoadListener() {

                    @Override
                    public void onFail(int code, String msg) {
                        if(YoAdapterUtil.isDebug()) {
                            YoAdapterUtil.info("【YoBannerAd】" + MgCustomBannerAdapter.this.slotId + " onFail-code=" + code + ", msg=" + msg);
                        }

                        YoAdapterUtil.notifyLoadFail(mLoadListener, code, msg);
                    }

                    @Override
                    public void onLoaded(List<BannerAd> ads) {
                        // A null or empty result is reported as failure code 12021, so the host
                        // never sees a load success without an ad.
                        if (ads == null || ads.isEmpty()) {
                            YoAdapterUtil.notifyLoadFail(mLoadListener, 12021, "无广告");
                            return;
                        }
                        if(YoAdapterUtil.isDebug()) {
                            YoAdapterUtil.info("【YoBannerAd】" + MgCustomBannerAdapter.this.slotId + " onLoaded");
                        }
                        // Only the first banner is used; its price becomes the eCPM reported to
                        // the host before onAdDataLoaded.
                        yoAd = ads.get(0);
                        setECPM(yoAd.getPrice());
                        mLoadListener.onAdDataLoaded();
                    }
                });
            }
        });
    }

    @Override
    public View getBannerView() {
        // The listener and view are rebuilt on each call. If no ad was loaded, tempView keeps its
        // previous value, which is null before any successful call.
        initBanner();
        return tempView;
    }

    private void initBanner() {
        if (yoAd != null) {
            yoAd.setInteractionListener(new BannerInteractionListener() {
                @Override
                public void onAdShowed() {
                    if (mImpressionEventListener != null) {
                        mImpressionEventListener.onBannerAdShow();
                    }
                }

                @Override
                public void onAdShowFail(int code, String msg) {
                }

                @Override
                public void onAdClicked() {
                    if (mImpressionEventListener != null) {
                        mImpressionEventListener.onBannerAdClicked();
                    }
                }

                @Override
                public void onAdClosed() {
                    if (mImpressionEventListener != null) {
                        mImpressionEventListener.onBannerAdClose();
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
            // The view is built with the load-time context and no parent container, so it is
            // returned detached.
            tempView = yoAd.getAdView(context, null);
        }
    }


}
