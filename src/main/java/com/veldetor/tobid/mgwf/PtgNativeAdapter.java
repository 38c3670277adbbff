/*
 * Loads one native ad from the ad SDK on behalf of the mediation SDK and reports the outcome
 * through the base adapter's callbacks. loadAd reads the slot id and an optional self-render flag
 * from serverExtra, builds an AdSlot and starts an asynchronous load. The listener stores the
 * returned ad, wraps it in a self-render or template data object that is given this adapter, and
 * reports a bid price before load success. isReady, notifyBiddingResult and destroyAd all read
 * that stored ad, so they only act after a load has delivered a non-null ad.
 */
package com.veldetor.tobid.mgwf;

import android.content.Context;

import com.lanmelor.adsdk.lib.PtgAdSdk;
import com.lanmelor.adsdk.lib.interf.PtgNativeExpressAd;
import com.lanmelor.adsdk.lib.model.AdError;
import com.lanmelor.adsdk.lib.model.AdSlot;
import com.lanmelor.adsdk.lib.provider.PtgAdNative;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomNativeAdapter;
import com.windmill.sdk.models.BidPrice;
import com.windmill.sdk.natives.WMNativeAdData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PtgNativeAdapter extends WMCustomNativeAdapter {

    private final String TAG = "PtgNativeAdapterTag";
    /**
     * Same list instance throughout: emptied at the start of each load, given one wrapper per
     * successful load, then passed to callLoadSuccess and returned by getNativeAdDataList.
     */
    protected final List<WMNativeAdData> nativeAdDataList = new ArrayList<>();

    protected PtgNativeExpressAd ptgNativeExpressAd;
    protected boolean selfRender = false;

    @Override
    public void loadAd(Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        try {
            // Emptied first so a reused adapter does not report wrappers left from an earlier
            // load.
            nativeAdDataList.clear();
            final String sslot = (String) serverExtra.get("placementId");
            Object customInfo = serverExtra.get("custom_info");
            // selfRender changes only when custom_info is a String: "1" gives true, and any other
            // value or a missing key gives false. Without such a string it keeps its current
            // value. Malformed JSON throws and ends up in the catch below.
            if (customInfo instanceof String) {
                JSONObject customJson = new JSONObject(((String) customInfo));
                selfRender = "1".equals(customJson.optString("self_render"));
            }

            PtgLogUtils.d(TAG, "loadAd:" + sslot + " selfRender: " + selfRender);
            if (context == null) {
                callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "loadAd with context is null"));
                return;
            }
            AdSlot adSlot = new AdSlot.Builder().setPtgSlotId(sslot).setSelfRender(selfRender).setAdLoadType(PtgSdkUtils.buildLoadType(serverExtra)).build();
            PtgAdSdk.get().loadNativeExpressAd(context, adSlot, new PtgAdNative.NativeExpressAdListener() {
                @Override
                public void onError(AdError adError) {
                    PtgLogUtils.d(TAG, "onError");
                    callLoadFail(PtgAdapterProxy.getAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), adError));
                }

                @Override
                public void onNativeExpressAdLoad(final PtgNativeExpressAd adModel) {
                    PtgLogUtils.d(TAG, "onNativeExpressAdLoad");
                    // Assigned before the null check, so a null result also clears any earlier ad
                    // and makes isReady false.
                    ptgNativeExpressAd = adModel;

                    if (null == adModel) {
                        callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "adModel is null"));
                        return;
                    }

                    WMNativeAdData wmNativeAdData = selfRender ? new PtgNativeSelfRender(context, ptgNativeExpressAd, PtgNativeAdapter.this) : new PtgNativeTemplate(context, ptgNativeExpressAd, PtgNativeAdapter.this);
                    nativeAdDataList.add(wmNativeAdData);

                    // client-side bidding
                    if (getBiddingType() == 1) {
                        // The price is sent as a decimal string, and non-positive values are
                        // reported as zero: an ecpm of 150 gives "150", while 0 or -5 gives "0".
                        long ecpm = adModel.getEcpm();
                        final String biddingPrice = ecpm > 0 ? String.valueOf(ecpm) : "0";
                        callLoadBiddingSuccess(new BidPrice(biddingPrice));
                    }
                    callLoadSuccess(nativeAdDataList);
                }
            });

        } catch (Throwable e) {
            // Catches anything thrown while setting up the load, including JSON parsing; the
            // message passed on may be null.
            callLoadFail(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage()));
        }
    }

    public List<WMNativeAdData> getNativeAdDataList() {
        return nativeAdDataList;
    }

    @Override
    public void notifyBiddingResult(boolean isWin, String price, Map<String, Object> ext) {
        // Without a loaded, ready ad the result is dropped and not forwarded.
        if (isReady()) {
            //需要将竞胜结果返回
            PtgBiddingNotice.receiveBidResult(ptgNativeExpressAd, isWin, price, ext);
        }
    }

    @Override
    public boolean isReady() {
        return ptgNativeExpressAd != null && ptgNativeExpressAd.isReady();
    }

    @Override
    public void destroyAd() {
        // Nulling the field makes later isReady calls return false and a second destroyAd do
        // nothing.
        if (null != ptgNativeExpressAd) {
            ptgNativeExpressAd.destroy();
            ptgNativeExpressAd = null;
        }
    }
}
