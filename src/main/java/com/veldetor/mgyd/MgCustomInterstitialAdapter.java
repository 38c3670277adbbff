/*
 * Adapts an interstitial placement from the com.lanmelor ad SDK to the yd.saas
 * CustomInterstitialAdapter contract. loadCustomNetworkAd records the context, app id and slot id,
 * then lets MgydInitManager set up the SDK. Its onFinish callback calls startLoad to request an
 * interaction ad. A loaded ad is kept in mAdModel and reported with its eCPM. show later attaches
 * the interaction callbacks and displays that same ad in the given Activity, so show has an effect
 * only after a successful load.
 */
package com.veldetor.mgyd;

import android.app.Activity;
import android.content.Context;

import com.veldetor.utils.CoLogUtils;
import com.lanmelor.adsdk.lib.PtgAdSdk;
import com.lanmelor.adsdk.lib.interf.PtgInteractionAd;
import com.lanmelor.adsdk.lib.model.AdError;
import com.lanmelor.adsdk.lib.model.AdSlot;
import com.lanmelor.adsdk.lib.provider.PtgAdNative;
import com.yd.saas.base.custom.Interstitial.CustomInterstitialAdapter;

import java.util.Map;

public class MgCustomInterstitialAdapter extends CustomInterstitialAdapter {


    Context context;
    /**
     * Set only in onInteractionAdLoad. While it is null, show does nothing.
     */
    private PtgInteractionAd mAdModel;
    private String slotId = "";
    String appId;
    private static final String TAG = "MgCustomInterstitialAdapter";

    @Override
    public void show(Activity activity) {

        CoLogUtils.d("MgCustomInterstitialAdapter show");

        // Without both an Activity and a loaded ad, nothing is displayed and no listener is
        // attached.
        if (activity != null && mAdModel != null) {
            // The listener is attached before showInteractionAd so that show, click and dismiss
            // events from this display reach the impression listener. Every onAdShow is forwarded,
            // since there is no once-only flag here.
            mAdModel.setAdInteractionListener(new PtgInteractionAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    CoLogUtils.d("MgCustomInterstitialAdapter AdInteractionListener_onAdClicked");
                    if (mImpressionEventListener != null) {
                        mImpressionEventListener.onInterstitialAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    CoLogUtils.d("MgCustomInterstitialAdapter AdInteractionListener_onAdShow");
                    if (mImpressionEventListener != null) {
                        mImpressionEventListener.onInterstitialAdShow();
                    }
                }

                @Override
                public void onAdDismiss() {
                    CoLogUtils.d("MgCustomInterstitialAdapter AdInteractionListener_onAdDismiss");
                    if (mImpressionEventListener != null) {
                        mImpressionEventListener.onInterstitialAdClose();
                    }
                }

                @Override
                public void onRenderError(AdError adError) {
                    // A render error is only logged. Neither the load listener nor the impression
                    // listener hears of it.
                    CoLogUtils.d("MgCustomInterstitialAdapter AdInteractionListener_onRenderError");
                }
            });

            CoLogUtils.d("MgCustomInterstitialAdapter showInteractionAd");

            mAdModel.showInteractionAd(activity);
        }
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        CoLogUtils.d("MgCustomInterstitialAdapter AdInteractionListener_loadCustomNetworkAd");

        final String appId = (String) serverExtra.get("appId");
        final String placeId = (String) serverExtra.get("placeId");

        this.context = context;
        this.appId = appId;
        // slotId is first set to placeId and then replaced by the slot_id entry below, so
        // startLoad requests the slot_id value. A missing key leaves it null.
        slotId = placeId;

        CoLogUtils.d("MgCustomInterstitialAdapter startBiddingRequest");

        slotId = (String) serverExtra.get("slot_id");

        CoLogUtils.d("MgCustomInterstitialAdapter AdInteractionListener_loadCustomNetworkAd");

        CoLogUtils.d("MgCustomInterstitialAdapter serverExtra keys：" + serverExtra.keySet().toString());


        // Loading waits for the init manager's onFinish. The stored context field is passed on,
        // not the parameter.
        MgydInitManager.getInstance().initSDK(this.context, serverExtra, new MgydInitManager.InitCallback() {
            @Override
            public void onFinish() {
                startLoad(MgCustomInterstitialAdapter.this.context, serverExtra);
            }
        });

    }

    public void startLoad(final Context context, Map<String, Object> serverExtra) {
        CoLogUtils.d("MgCustomInterstitialAdapter startLoad");

        CoLogUtils.d("MgCustomInterstitialAdapter slotId:" + slotId);

        // Only the slot id is set on this request; no load type is given.
        AdSlot slot = new AdSlot.Builder()
                .setPtgSlotId(slotId)
                .build();

        PtgAdSdk.get().loadInteractionExpressAd(context, slot, new PtgAdNative.InteractionExpressAdListener() {
            @Override
            public void onInteractionAdLoad(PtgInteractionAd ad) {
                CoLogUtils.d("MgCustomInterstitialAdapter InteractionExpressAdListener_onInteractionAdLoad");

                // Stored so a later show call can display this ad.
                mAdModel = ad;
                // The long eCPM is narrowed to int, which keeps only its low 32 bits. It is set
                // before onAdDataLoaded so the value is present when the load is reported.
                setECPM((int) mAdModel.getEcpm());

                mLoadListener.onAdDataLoaded();
            }

            @Override
            public void onError(AdError adError) {
                CoLogUtils.d("MgCustomInterstitialAdapter InteractionExpressAdListener_onError");
                if (mLoadListener != null) {
                    // The error code is stringified by concatenation, so code 4001 is passed as
                    // "4001" with the SDK's message.
                    mLoadListener.onAdLoadError(adError.getErrorCode() + "", adError.getMessage());
                }
            }
        });
    }
}
