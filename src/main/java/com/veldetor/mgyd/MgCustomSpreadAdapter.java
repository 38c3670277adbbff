/*
 * Connects a mediation layer's splash-ad adapter slot to PtgAdSdk. loadCustomNetworkAd takes the
 * slot id from serverExtra and copies the map into a Bundle. It then asks MgydInitManager to
 * initialize the SDK, and that step's callback starts startLoad. startLoad requests a full-screen
 * splash ad; on success the ad is kept in mAdModel and its ECPM is reported before the load
 * listener hears of it. show works only after a successful load: it attaches an interaction
 * listener that turns SDK events into mImpressionListener calls, then draws the ad into the given
 * container.
 */
package com.veldetor.mgyd;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.veldetor.utils.CoLogUtils;
import com.lanmelor.adsdk.lib.PtgAdSdk;
import com.lanmelor.adsdk.lib.interf.PtgSplashAd;
import com.lanmelor.adsdk.lib.model.AdError;
import com.lanmelor.adsdk.lib.model.AdSlot;
import com.lanmelor.adsdk.lib.model.PtgAdLoadType;
import com.lanmelor.adsdk.lib.provider.PtgAdNative;
import com.lanmelor.adsdk.lib.utils.dev.ScreenUtils;
import com.yd.saas.base.custom.spread.CustomSpreadAdapter;

import java.io.Serializable;
import java.util.Map;

public class MgCustomSpreadAdapter extends CustomSpreadAdapter {
    private static final String TAG = "MgCustomSpreadAdapter";
    String appId;
    Context context;

    private PtgSplashAd mAdModel;
    /**
     * Empty until loadCustomNetworkAd assigns it, and passed as the SDK slot id in startLoad.
     */
    private String slotId = "";
    /**
     * Never reassigned here, so every request goes out with load type UNKNOWN.
     */
    private PtgAdLoadType loadType = PtgAdLoadType.UNKNOWN;

    @Override
    public void show(final ViewGroup container) {
        CoLogUtils.d(TAG + " show");
        // If the container is null, or no ad has been loaded (including after a null ad), show
        // does nothing and no impression callbacks fire.
        if (container != null) {
            if (mAdModel != null) {

                mAdModel.setSplashInteractionListener(new PtgSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        CoLogUtils.d(TAG + " AdInteractionListener_onAdClicked");
                        if (mImpressionListener != null) {
                            mImpressionListener.onSplashAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        // The show callback is posted to the container's queue, so onSplashAdShow
                        // runs on the UI thread after the current message rather than inside the
                        // SDK callback.
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                CoLogUtils.d(TAG + " AdInteractionListener_onAdShow");
                                if (mImpressionListener != null) {
                                    mImpressionListener.onSplashAdShow();
                                }
                            }
                        });
                    }

                    @Override
                    public void onAdSkip() {
                        // Skip and time-over both end as onSplashAdDismiss, so the mediation layer
                        // gets one dismiss event whichever way the splash ends.
                        CoLogUtils.d(TAG + " AdInteractionListener_onAdSkip");
                        if (mImpressionListener != null) {
                            mImpressionListener.onSplashAdDismiss();
                        }
                    }

                    @Override
                    public void onAdTimeOver() {
                        CoLogUtils.d(TAG + " AdInteractionListener_onAdTimeOver");
                        if (mImpressionListener != null) {
                            mImpressionListener.onSplashAdDismiss();
                        }

                    }

                    @Override
                    public void onRenderSuccess() {
                        CoLogUtils.d(TAG + " AdInteractionListener_onRenderSuccess");
                    }

                    @Override
                    public void onRenderError(AdError error) {
                        // A render error happens after the load already succeeded, so it is
                        // reported as a dismiss rather than a load error.
                        CoLogUtils.d(TAG + " AdInteractionListener_onRenderError code: " + error.getErrorCode() + " msg:" + error.getMessage());
                        if (mImpressionListener != null) {
                            mImpressionListener.onSplashAdDismiss();
                        }
                    }
                });

                // The listener is attached before showAd so that events raised while showing have
                // a receiver.
                mAdModel.showAd(container);
                CoLogUtils.d(TAG + " showAd");
            }
        }
    }

    @Override
    public void loadCustomNetworkAd(final Activity activity,Map<String, Object> serverExtra,Map<String, Object> localExtras) {
        String appid = (String) serverExtra.get("appId");
        String codeId = (String) serverExtra.get("placeId");
        this.context = activity;
        this.appId = appid;
        this.slotId = codeId;
        CoLogUtils.d(TAG + " startBiddingRequest");
        // The "placeId" value stored just above is replaced here, so slotId ends up holding
        // serverExtra's "slot_id" entry, or null if that key is absent.
        this.slotId = (String)serverExtra.get("slot_id");
        CoLogUtils.d(TAG + " AdInteractionListener_loadCustomNetworkAd");
        CoLogUtils.d(TAG + " serverExtra keys："+serverExtra.keySet().toString());
        final Bundle bundle = new Bundle();
        // Each value is cast to Serializable; the first value that is not one throws, the catch
        // ends the loop, and the Bundle keeps only the entries copied before it.
        try {
            for (String key : serverExtra.keySet()) {
                Object object = serverExtra.get(key);
                bundle.putSerializable(key, (Serializable) object);
            }
        } catch (Throwable ignored) {
        }

        // initSDK reads the app credentials from the raw map. onFinish runs right away if that app
        // id is already initialized, otherwise later on the main thread.
        MgydInitManager.getInstance().initSDK(context, serverExtra, new MgydInitManager.InitCallback() {
            @Override
            public void onFinish() {
                startLoad(context, bundle);
            }
        });


    }

    private void startLoad(Context context, Bundle serverExtra) {
        float screenWidth = ScreenUtils.getScreenRealWidth(context);
        float screenHeight = ScreenUtils.getScreenRealHeight(context);
        // The real screen size is converted from pixels to dp, so the splash view requested
        // matches the whole screen.
        float screenWidthDp = ScreenUtils.px2dp(screenWidth);
        float screenHeightDp = ScreenUtils.px2dp(screenHeight);

        AdSlot adSlot = new AdSlot.Builder()
                .setPtgSlotId(slotId)
                .setExpressViewAcceptedDpSize(screenWidthDp,screenHeightDp)
                .setAdLoadType(loadType)
                .build();
        CoLogUtils.d(TAG + " startLoad");
        PtgAdSdk.get().loadSplashAd(context, adSlot, new PtgAdNative.SplashAdListener() {
            /**
             * 加载失败回调
             */
            @Override
            public void onError(AdError error) {
                CoLogUtils.d(TAG + " ErrorCode: " + error.getErrorCode() + " Message: " + error.getMessage());
                if (mLoadListener != null) {
                    // The numeric SDK error code is passed on as a string, for example 40001
                    // becomes "40001".
                    mLoadListener.onAdLoadError(String.valueOf(error.getErrorCode()), error.getMessage());
                }
            }

            /**
             * 超时回调
             */
            @Override
            public void onTimeout() {
                CoLogUtils.d(TAG + " onTimeout");
                if (mLoadListener != null) {
                    // A timeout carries no SDK code, so it is reported with an empty code and the
                    // message "onTimeout".
                    mLoadListener.onAdLoadError("", "onTimeout");
                }

            }

            /**
             * 广告加载成功回调
             */
            @Override
            public void onSplashAdLoad(PtgSplashAd ad) {
                CoLogUtils.d(TAG + " onSplashAdLoad");

                // mAdModel is set before the null check, so a null ad also clears any earlier one
                // and show then does nothing.
                mAdModel = ad;

                if (ad == null) {
                    if (mLoadListener != null) {
                        mLoadListener.onAdLoadError("", "");
                        return;
                    }
                } else {
                    mAdModel = ad;
                    // getEcpm is narrowed to int. A value of 1500 gives 1500; values past
                    // Integer.MAX_VALUE keep only their low 32 bits.
                    setECPM((int) mAdModel.getEcpm());

                    // ECPM is set before onAdDataLoaded so the price is already known when the
                    // mediation layer sees the loaded ad.
                    if (mLoadListener != null) {
                        mLoadListener.onAdDataLoaded();
                    }
                }

            }
        });
    }


}
