/*
 * Static helpers shared by the adapters: debug logging, display measurement, reporting load
 * failure and success to the host's listener, and a load gate. loadAd checks that a context and a
 * slot id are present, then passes both configs to an initialization routine, turning its success
 * into callback.onSuccess and its failure into onFailure with code 12020. The reward-video adapter
 * requests its ad only inside that onSuccess.
 */
package com.veldetor.yy.mgyd;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.anythink.core.api.MediationInitCallback;
import com.quaralix.sdk.core.InitCallback;
import com.quaralix.sdk.core.scene.AdInfo;
import com.quaralix.sdk.core.scene.base.CommonAd;

import java.util.Map;

import org.json.JSONObject;

public class YoAdapterUtil {

    /**
     * Returns the full physical size of the default display through getRealMetrics, without
     * subtracting system bars; context must be non-null.
     */
    public static DisplayMetrics getRealMetrics(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getRealMetrics(metrics);
        return metrics;
    }

    private static boolean isDebug = true;

    public static void setDebug(boolean debug) {
        isDebug = debug;
    }

    public static boolean isDebug() {
        // Returns true whatever the isDebug field holds, so callers' debug-only branches always
        // run; only info reads the field that setDebug sets.
        return true;
    }

    public static void info(String str) {
        if (isDebug) {
            Log.i("YoAdapterMGYD", str);
        }
    }


    /**
     * Rounds half up by adding 0.5 before truncating: 10dp at density 2.75 gives 27.5 + 0.5 =
     * 28px. A null context yields 0.
     */
    public static int  dp2px(Context context,float dpValue) {
        if (context == null) {
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 加载广告，按照需求传递slotId
     *
     * @param slotId            本次请求的广告位id
     */
    public static void loadAd(Context context, String slotId,
                              Map<String, Object> mediationConfig,
                              Map<String, Object> localConfig,
                              YoAdapterCallback callback) {
        // Both rejections use code 12020 and return before any initialization is attempted.
        if (context == null) {
            callback.onFailure(12020, "广告加载失败");
            return;
        }
        // 无slotId，直接回调失败
        if (TextUtils.isEmpty(slotId)) {
            callback.onFailure(12020, "广告加载失败");
            return;
        }

        // 初始化
        com.veldetor.yy.taku.YoAdSource.initSDK(context, mediationConfig, localConfig, new MediationInitCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onFail(String msg) {
                callback.onFailure(12020, msg);
            }
        });
    }

    /**
     * 加载失败
     */
    public static void notifyLoadFail(com.yd.saas.base.custom.CustomLoadListener listener, int errorCode, String msg) {
        // A null listener makes both notify helpers do nothing; the error code reaches the host as
        // a string.
        if (listener != null) {
            listener.onAdLoadError(String.valueOf(errorCode), msg);
        }
    }

    /**
     * 加载成功
     */
    public static void notifyLoadSuccess(com.yd.saas.base.custom.CustomLoadListener listener) {
        if (listener != null) {
            listener.onAdDataLoaded();
        }
    }

    /**
     * Builds {"requestId":...,"adId":...} from the ad's info; returns null when the ad or its info
     * is missing or when building the JSON throws.
     */
    public static String getAdInfoJson(CommonAd<?> ad) {
        if (ad != null) {
            AdInfo adInfo = ad.getAdInfo();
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

    /**
     * Adds nothing to InitCallback; it gives loadAd's callers the onSuccess and onFailure(code,
     * msg) pair under a name local to the adapter.
     */
    public interface YoAdapterCallback extends InitCallback {
    }
}
