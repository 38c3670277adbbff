/*
 * Loads one express banner for a placement id taken from serverExtra and forwards load, render,
 * show, click and close events to the mediation banner callbacks. loadAd creates a FrameLayout
 * container and starts the request. The success callback stores the ad, attaches the interaction
 * listener, starts rendering, reports a bid price when bidding and then reports load success. The
 * rendered view lands in the container that getBannerView returns, and the stored ad is shared by
 * isReady, notifyBiddingResult and destroyAd.
 */
package com.veldetor.tobid.mgwf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanmelor.adsdk.lib.PtgAdSdk;
import com.lanmelor.adsdk.lib.interf.PtgNativeExpressAd;
import com.lanmelor.adsdk.lib.model.AdError;
import com.lanmelor.adsdk.lib.model.AdSlot;
import com.lanmelor.adsdk.lib.provider.PtgAdNative;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomBannerAdapter;
import com.windmill.sdk.models.BidPrice;

import java.util.Map;

public class PtgBannerAdapter extends WMCustomBannerAdapter {

    /**
     * Set in the load callback and cleared by destroyAd; while null, isReady is false.
     */
    protected PtgNativeExpressAd ptgNativeExpressAd;
    /**
     * Container returned by getBannerView; a new one replaces it on each loadAd, and it is filled
     * only on render success, so it can still be empty after load success.
     */
    protected FrameLayout viewGroup;
    private final String TAG = "PtgBannerAdapterTag";

    @Override
    public void loadAd(Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra) {

        try {

            // A missing placement id goes on as null to the slot builder; a null serverExtra
            // throws here and is reported by the catch below as a load failure.
            String slotId = (String) serverExtra.get("placementId");
            PtgLogUtils.d(TAG, "loadAd:" + slotId);
            if (context == null) {
                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "loadAd with context is null"));
                return;
            }

            // Width matches the parent and height wraps the rendered banner.
            viewGroup = new FrameLayout(context);
            viewGroup.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            AdSlot slot = new AdSlot.Builder()
                    .setPtgSlotId(slotId)
                    .setAdLoadType(PtgSdkUtils.buildLoadType(serverExtra))
                    .build();

            PtgAdSdk.get().loadBannerExpressAd(context, slot, new PtgAdNative.NativeExpressAdListener() {
                /**
                 * adLoad Error
                 * @param adError
                 */
                @Override
                public void onError(AdError adError) {
                    PtgLogUtils.d(TAG, "onError: " + adError.getErrorCode() + " Message: " + adError.getMessage());
                    callLoadFail(PtgAdapterProxy.getAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), adError));
                }

                /**
                 * adLoad Success
                 * @param nativeExpressAd
                 */
                @Override
                public void onNativeExpressAdLoad(PtgNativeExpressAd nativeExpressAd) {
                    PtgLogUtils.d(TAG, "onNativeExpressAdLoad");
                    if (nativeExpressAd == null) {
                        callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "nativeExpressAd is null"));
                        return;
                    }

                    // Stored before the listener is set, so isReady and destroyAd see this ad once
                    // load succeeds.
                    ptgNativeExpressAd = nativeExpressAd;

                    ptgNativeExpressAd.setExpressInteractionListener(new PtgNativeExpressAd.AdInteractionListener() {
                        /**
                         * Banner ad closed
                         * */
                        @Override
                        public void onAdDismiss() {
                            PtgLogUtils.d(TAG, "onAdDismiss");
                            callBannerAdClosed();
                        }

                        /**
                         * Banner click
                         * */
                        @Override
                        public void onAdClicked() {
                            PtgLogUtils.d(TAG, "onAdClicked");
                            callBannerAdClick();
                        }

                        /**
                         * The Banner exposure
                         * */
                        @Override
                        public void onAdShow() {
                            PtgLogUtils.d(TAG, "onAdShow");
                            callBannerAdShow();
                        }

                        /**
                         * Render failed
                         *
                         * @param adError error code & message
                         */
                        @Override
                        public void onRenderFail(AdError adError) {
                            PtgLogUtils.d(TAG, "onRenderFail code: " + adError.getErrorCode() + " msg:" + adError.getMessage());
                            callBannerAdShowError(PtgAdapterProxy.getAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), adError));
                        }

                        /**
                         * Render success
                         *
                         * @param view BannerView
                         */
                        @Override
                        public void onRenderSuccess(View view) {
                            PtgLogUtils.d(TAG, "onRenderSuccess");
                            // Any earlier view is cleared so the container holds one banner; if
                            // render succeeds again, the newest view replaces the old one.
                            if (viewGroup != null) {
                                viewGroup.removeAllViews();
                                viewGroup.addView(view);
                            }
                        }
                    });

                    PtgLogUtils.d(TAG, "render");
                    // render() is called before callLoadSuccess; its result arrives later through
                    // onRenderSuccess or onRenderFail, and a render failure is reported as a show
                    // error, not a load failure.
                    ptgNativeExpressAd.render();
                    // A price is sent only when getBiddingType() returns 1, and always before
                    // callLoadSuccess. A non-positive ecpm is sent as "0": 0 or -5 gives "0",
                    // while 120 gives "120".
                    if (getBiddingType() == 1) {
                        final long ecpm = nativeExpressAd.getEcpm();
                        String ecpmString = ecpm > 0 ? String.valueOf(ecpm) : "0";
                        callLoadBiddingSuccess(new BidPrice(ecpmString));
                    }
                    callLoadSuccess();
                }
            });

        } catch (Throwable e) {
            // Covers exceptions thrown while building the container or the request, or while
            // starting the load.
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage()));
        }

    }

    @Override
    public void notifyBiddingResult(boolean isWinning, String winningPrice, Map<String, Object> info) {
        // The ad is passed even when null; receiveBidResult returns early on null, so a result
        // after destroyAd is dropped.
        PtgBiddingNotice.receiveBidResult(ptgNativeExpressAd, isWinning, winningPrice, info);
    }


    @Override
    public boolean isReady() {
        // Ready needs both a stored ad and the SDK's own readiness check.
        return ptgNativeExpressAd != null && ptgNativeExpressAd.isReady();
    }

    @Override
    public void destroyAd() {
        PtgLogUtils.d(TAG, "destroyAd");
        // The ad is destroyed and nulled so isReady is false afterwards; viewGroup stays and is
        // still returned by getBannerView.
        if (ptgNativeExpressAd != null) {
            ptgNativeExpressAd.destroy();
            ptgNativeExpressAd = null;
        }
    }

    @Override
    public View getBannerView() {
        return viewGroup;
    }
}
