/*
 * Loads one express interstitial ad for a placement id from serverExtra, shows it later on an
 * Activity and maps network callbacks to mediation ones. loadAd stores the ad, reports a bid price
 * when bidding, then reports load success. showAd must come after that: it attaches the
 * interaction listener and shows only while isReady holds. The stored ad is shared by showAd,
 * notifyBiddingResult and destroyAd.
 */
package com.veldetor.tobid.mgwf;

import android.app.Activity;
import android.content.Context;

import com.lanmelor.adsdk.lib.PtgAdSdk;
import com.lanmelor.adsdk.lib.interf.PtgInteractionAd;
import com.lanmelor.adsdk.lib.model.AdError;
import com.lanmelor.adsdk.lib.model.AdSlot;
import com.lanmelor.adsdk.lib.provider.PtgAdNative;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomInterstitialAdapter;
import com.windmill.sdk.models.BidPrice;

import java.util.HashMap;
import java.util.Map;

public class PtgInterstitialAdapter extends WMCustomInterstitialAdapter {

    /**
     * Set in onInteractionAdLoad and cleared by destroyAd; while null, showAd reports a play
     * error.
     */
    protected PtgInteractionAd ptgInteractionAd;
    private final String TAG = "PtgInterstitialAdapterTag";

    @Override
    public void loadAd(Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra) {

        try {
            String slotId = (String) serverExtra.get("placementId");
            PtgLogUtils.d(TAG, "loadAd:" + slotId);

            if (context == null) {
                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "loadAd with context is null"));
                return;
            }

            AdSlot slot = new AdSlot.Builder()
                    .setPtgSlotId(slotId)
                    .setAdLoadType(PtgSdkUtils.buildLoadType(serverExtra))
                    .build();

            PtgAdSdk.get().loadInteractionExpressAd(context, slot, new PtgAdNative.InteractionExpressAdListener() {

                /**
                 * adLoad Success
                 * @param interactionAd
                 */
                @Override
                public void onInteractionAdLoad(PtgInteractionAd interactionAd) {

                    PtgLogUtils.d(TAG, "InteractionExpressAdListener_onInteractionAdLoad");

                    if (interactionAd == null) {
                        callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "interactionAd is null"));
                        return;
                    }
                    ptgInteractionAd = interactionAd;
                    // Same price rule as the banner: a price only when getBiddingType() returns 1,
                    // a non-positive ecpm sent as "0", and always before callLoadSuccess.
                    if (getBiddingType() == 1) {
                        final long ecpm = interactionAd.getEcpm();
                        String ecpmString = ecpm > 0 ? String.valueOf(ecpm) : "0";
                        callLoadBiddingSuccess(new BidPrice(ecpmString));
                    }
                    callLoadSuccess();
                }

                /**
                 * adLoad Error
                 * @param adError
                 */
                @Override
                public void onError(AdError adError) {

                    PtgLogUtils.d(TAG, "InteractionExpressAdListener_onError");

                    // Load errors keep the network's consumer code and message through the
                    // getAdapterError overload that takes the whole AdError.
                    callLoadFail(PtgAdapterProxy.getAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), adError));
                }
            });

        } catch (Throwable e) {
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage()));
        }

    }


    @Override
    public void showAd(Activity activity, HashMap<String, String> options, Map<String, Object> serverExtra) {

        try {
            PtgLogUtils.d(TAG, "show");

            if (isReady()) {
                // The listener is attached only at show time, so show, click, dismiss and
                // render-error events reach the mediation layer only for ads shown through this
                // method.
                ptgInteractionAd.setAdInteractionListener(new PtgInteractionAd.AdInteractionListener() {

                    @Override
                    public void onAdClicked() {
                        PtgLogUtils.d(TAG, "AdInteractionListener_onAdClicked");
                        callVideoAdClick();
                    }

                    @Override
                    public void onAdShow() {
                        PtgLogUtils.d(TAG, "AdInteractionListener_onAdShow");
                        callVideoAdShow();
                    }

                    @Override
                    public void onAdDismiss() {
                        PtgLogUtils.d(TAG, "AdInteractionListener_onAdDismiss");
                        callVideoAdClosed();
                    }

                    @Override
                    public void onRenderError(AdError adError) {
                        PtgLogUtils.d(TAG, "AdInteractionListener_onRenderError");
                        // Render errors become play errors under ERROR_AD_ADAPTER_PLAY and carry
                        // only the network code and message, without the consumer fields.
                        callVideoAdPlayError(PtgAdapterProxy.getAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), adError.getErrorCode(), adError.getMessage()));
                    }
                });

                PtgLogUtils.d(TAG, "showInteractionAd");
                ptgInteractionAd.showInteractionAd(activity);
            } else {
                // Showing before a successful load, after destroyAd, or once the SDK reports the
                // ad as no longer ready ends here with a play error.
                callVideoAdPlayError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), "成功加载广告后再进行广告展示！"));
            }

        } catch (Throwable e) {
            callVideoAdPlayError(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), e.getMessage()));
        }
    }

    @Override
    public void notifyBiddingResult(boolean isWinning, String winningPrice, Map<String, Object> info) {
        // Bid results for an ad that is missing or not ready are dropped here, while the banner
        // adapter always forwards them.
        if (isReady()) {
            PtgBiddingNotice.receiveBidResult(ptgInteractionAd, isWinning, winningPrice, info);
        }
    }

    @Override
    public boolean isReady() {
        return ptgInteractionAd != null && ptgInteractionAd.isReady();
    }

    @Override
    public void destroyAd() {
        PtgLogUtils.d(TAG, "destroyAd");
        // Nulling the field makes later showAd calls report a play error instead of reaching a
        // destroyed ad.
        if (ptgInteractionAd != null) {
            ptgInteractionAd.destroy();
            ptgInteractionAd = null;
        }
    }
}
