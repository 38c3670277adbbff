/*
 * Shared helpers for the adapters: a process-wide debug flag with gated logging, pixel
 * conversions, the init-then-load gate that ad adapters call, and null-tolerant relays of load,
 * cache and bidding outcomes to the mediation listeners. YoAdSource sets the debug flag during
 * init, and the banner adapter calls loadAd and the notify helpers from its callbacks.
 */
package com.veldetor.yy.taku;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.quaralix.sdk.core.InitCallback;
import com.quaralix.sdk.core.scene.AdInfo;
import com.quaralix.sdk.core.scene.base.CommonAd;

import java.util.Map;

import org.json.JSONObject;

public class YoAdapterUtil {

    /**
     * Starts as true, so logging stays on until the first init attempt replaces it with the
     * configured value.
     */
    private static boolean isDebug = true;

    public static DisplayMetrics getRealMetrics(Context context) {
        // Real metrics describe the whole display, not only the area left for the app.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(displayMetrics);
        return displayMetrics;
    }

    public static void setDebug(boolean isDebug) {
        YoAdapterUtil.isDebug = isDebug;
    }

    public static boolean isDebug() {
        return isDebug;
    }

    public static void info(String msg) {
        if (isDebug) {
            Log.i("YoAdapterTaKu", msg);
        }
    }

    public static int dp2px(Context c, float dpValue) {
        if (c == null) {
            return 0;
        }
        final float scale = c.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * The callback is called directly on every path, so it must be non-null; it hears either
     * success or failure once the SDK init gate settles.
     */
    public static void loadAd(Context context, String slotId, Map<String, Object> serviceExtras, Map<String, Object> localExtras, YoAdapterCallback callback) {

        // Bad input fails with code 12020 before the SDK is touched.
        if(context == null) {
            callback.onFailure(12020, "广告加载失败");
            return;
        }
        if(TextUtils.isEmpty(slotId)) {
            callback.onFailure(12020, "广告加载失败");
            return;
        }

        YoAdSource.initSDK(context, serviceExtras, localExtras, new MediationInitCallback() {

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onFail(String errMsg) {
                // Init failures reuse code 12020, and the joined SDK code and message arrive as
                // errMsg.
                callback.onFailure(12020, errMsg);
            }
        });
    }

    /**
     * A marker type: its onSuccess and onFailure(int, String) come from InitCallback, and loadAd
     * calls them.
     */
    public interface YoAdapterCallback extends InitCallback {

    }

    public static void notifyLoadFail(ATCustomLoadListener listener, int errorCode, String msg) {
        if (listener != null) {
            // The listener takes a string code, so 12021, for example, becomes "12021".
            listener.onAdLoadError(String.valueOf(errorCode), msg);
        }
    }
    /** A failed load goes to the bidding listener when the load is a client-side bid, else to the load listener. */
    public static void notifyLoadFail(boolean isC2SBidding, ATBiddingListener biddingListener, ATCustomLoadListener listener, int errorCode, String msg) {
        if (isC2SBidding && biddingListener != null) {
            // A bidding failure carries only the message; the numeric code is dropped.
            biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail(msg), null);
        } else {
            notifyLoadFail(listener, errorCode, msg);
        }
    }

    public static void notifyLoadSuccess(ATCustomLoadListener listener) {
        if (listener != null) {
            listener.onAdDataLoaded();
        }
    }

    public static void notifyCacheSuccess(ATCustomLoadListener listener) {
        if (listener != null) {
            listener.onAdCacheLoaded();
        }
    }
    public static void notifyCacheSuccess(ATCustomLoadListener listener, YoFeedNativeAdData yoFeedNativeAdData) {
        if (listener != null) {
            listener.onAdCacheLoaded(yoFeedNativeAdData);
        }
    }

    /**
     * Returns null when the ad or its info is missing or building the JSON throws, which lets
     * callers fall back to a default.
     */
    public static String getAdInfoJson(CommonAd<?> commonAd) {
        if (commonAd != null) {
            AdInfo adInfo = commonAd.getAdInfo();
            if (adInfo != null) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("requestId", adInfo.getRequestId());
                    jsonObject.put("adId", adInfo.getAdId());
                    return jsonObject.toString();
                } catch (Throwable ignored) {
                }
            }
        }
        return null;
    }
}
