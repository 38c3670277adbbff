/*
 * Adapts a banner placement from the com.lanmelor ad SDK to the yd.saas CustomBannerAdapter
 * contract. loadCustomNetworkAd reads the slot id from the server extras and waits for
 * MgydInitManager to finish SDK setup. It then calls startLoad to request an express banner. On
 * success, bindAdView attaches interaction callbacks, and the load listener is told the data and
 * eCPM are ready. getBannerView later renders that stored ad and returns its view, so it relies on
 * a successful load having set mAdModel.
 */
package com.veldetor.mgyd;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.veldetor.utils.CoLogUtils;
import com.lanmelor.adsdk.lib.PtgAdSdk;
import com.lanmelor.adsdk.lib.interf.PtgNativeExpressAd;
import com.lanmelor.adsdk.lib.model.AdError;
import com.lanmelor.adsdk.lib.model.AdSlot;
import com.lanmelor.adsdk.lib.model.PtgAdLoadType;
import com.lanmelor.adsdk.lib.provider.PtgAdNative;
import com.yd.saas.base.custom.banner.CustomBannerAdapter;

import java.util.Map;

public class MgCustomBannerAdapter extends CustomBannerAdapter {

    Context context;
    private String slotId = "";
    /**
     * Holds the most recently loaded banner. It stays null until onNativeExpressAdLoad runs.
     */
    private PtgNativeExpressAd mAdModel;
    /**
     * This private field is never reassigned in this class, so every request built in startLoad
     * carries UNKNOWN.
     */
    private PtgAdLoadType loadType = PtgAdLoadType.UNKNOWN;
    /**
     * Set by whichever of getBannerView or onAdShow reports the show first, and cleared on each
     * new load, so onBannerAdShow fires at most once per loaded ad.
     */
    private boolean mShowReported = false;
    private static final String TAG = "MgCustomBannerAdapter";

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        final String appId = (String) serverExtra.get("appId");
        final String placeId = (String) serverExtra.get("placeId");
        this.context = context;
        // slotId is first set to placeId and then replaced by the slot_id entry, so startLoad uses
        // slot_id. A missing key leaves slotId null.
        slotId = placeId;
        CoLogUtils.d("MgCustomBannerAdapter startBiddingRequest");
        slotId = (String) serverExtra.get("slot_id");
        CoLogUtils.d("MgCustomBannerAdapter AdInteractionListener_loadCustomNetworkAd");

        CoLogUtils.d("MgCustomBannerAdapter serverExtra keys：" + serverExtra.keySet().toString());
        Log.d(TAG, "loadCustomNetworkAd: appid:" + serverExtra.get("app_id"));
        // Only the presence of app_key is logged: "***" when it is set and null otherwise.
        Log.d(TAG, "loadCustomNetworkAd: appKey:" + (serverExtra.get("app_key") != null ? "***" : null));
        Log.d(TAG, "loadCustomNetworkAd: codeId:" + serverExtra.get("slot_id"));

        // startLoad runs only when the init manager calls onFinish. It uses the context field
        // stored above, not the parameter.
        MgydInitManager.getInstance().initSDK(this.context, serverExtra, new MgydInitManager.InitCallback() {
            @Override
            public void onFinish() {
                startLoad(MgCustomBannerAdapter.this.context);
            }
        });
    }


    @Override
    public View getBannerView() {
        // render is called before the view is fetched. This needs mAdModel from a completed load,
        // otherwise the call has no ad to work on.
        mAdModel.render();
        // Reports the show here in case the SDK's onAdShow has not yet fired. The shared flag
        // keeps the two paths from reporting it twice.
        if (mImpressionEventListener != null && !mShowReported) {
            mShowReported = true;
            mImpressionEventListener.onBannerAdShow();
        }
        return mAdModel.getExpressAdView();
    }

    private void startLoad(final Context context) {

        CoLogUtils.d("MgCustomBannerAdapter startLoad");

        AdSlot slot = new AdSlot.Builder()
                .setPtgSlotId(slotId)
                .setAdLoadType(this.loadType)
                .build();

        PtgAdSdk.get().loadBannerExpressAd(context, slot, new PtgAdNative.NativeExpressAdListener() {
            @Override
            public void onError(AdError adError) {

                CoLogUtils.d("MgCustomBannerAdapter NativeExpressAdListener_onError");
                if (mLoadListener != null) {
                    // The numeric error code is turned into a string by concatenation, so code
                    // 4001 becomes "4001".
                    mLoadListener.onAdLoadError(adError.getErrorCode() + "", adError.getMessage());
                }
            }

            @Override
            public void onNativeExpressAdLoad(PtgNativeExpressAd ad) {

                CoLogUtils.d("MgCustomBannerAdapter NativeExpressAdListener_onNativeExpressAdLoad");
                mAdModel = ad;
                // Reset so the newly loaded ad can report its own show.
                mShowReported = false;

                // If binding fails, neither onAdDataLoaded nor onAdLoadError is sent, so the
                // caller hears nothing for this load.
                if (bindAdView(context)) {

                    if (mLoadListener != null) {
                        // The long eCPM is narrowed to int, which keeps only its low 32 bits.
                        setECPM((int) mAdModel.getEcpm());
                        mLoadListener.onAdDataLoaded();
                    }
                }
            }
        });
    }


    public boolean bindAdView(Context context) {

        CoLogUtils.d("MgCustomBannerAdapter bindAdView");

        // Returns false when there is no ad or no context. In that case no interaction listener is
        // attached.
        if (mAdModel != null && context != null) {

            mAdModel.setExpressInteractionListener(new PtgNativeExpressAd.AdInteractionListener() {

                @Override
                public void onAdDismiss() {
                    CoLogUtils.d("MgCustomBannerAdapter onAdDismiss");
                    if (mImpressionEventListener != null) {
                        mImpressionEventListener.onBannerAdClose();
                    }
                }

                @Override
                public void onAdClicked() {
                    CoLogUtils.d("MgCustomBannerAdapter onAdClicked");
                    if (mImpressionEventListener != null) {
                        mImpressionEventListener.onBannerAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    CoLogUtils.d("MgCustomBannerAdapter onAdShow");
                    // Checks the same flag as getBannerView, so a show already reported there is
                    // not reported again.
                    if (mImpressionEventListener != null && !mShowReported) {
                        mShowReported = true;
                        mImpressionEventListener.onBannerAdShow();
                    }
                }

                @Override
                public void onRenderFail(AdError adError) {
                    // adError may be null here. Either way the failure is only logged, and no
                    // listener is told.
                    if (adError != null) {
                        CoLogUtils.d("MgCustomBannerAdapter onRenderFail" + " code: " + adError.getErrorCode() + " msg: " + adError.getMessage());
                    } else {
                        CoLogUtils.d("MgCustomBannerAdapter onRenderFail");
                    }
                }

                @Override
                public void onRenderSuccess(View view) {
                    CoLogUtils.d("MgCustomBannerAdapter onRenderSuccess");
                }
            });
            return true;
        } else {
            return false;
        }
    }
}
