/*
 * Shared singleton that initializes PtgAdSdk once per app id and tells the adapters when it is
 * ready. initSDK reads app_id, app_key and app_name from the extras. If the recorded app id equals
 * the non-empty requested one, the callback runs at once on the caller's thread. Otherwise
 * initialization is posted to the main thread, which installs a default controller if none is set,
 * initializes with the application context, records the app id and then calls back. A separate
 * keyed map lets callers store a bid ad object and take it back once.
 */
package com.veldetor.mgyd;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.veldetor.utils.CoLogUtils;
import com.lanmelor.adsdk.lib.PtgAdSdk;
import com.lanmelor.adsdk.lib.PtgSDKConfig;
import com.lanmelor.adsdk.lib.interf.PtgCustomController;

import java.util.HashMap;
import java.util.Map;

public class MgydInitManager {

    /**
     * Created lazily in getInstance, which is synchronized so concurrent first calls still get one
     * instance.
     */
    private static MgydInitManager sInstance;
    /**
     * Written by the posted task on the main thread and read by initSDK on the caller's thread;
     * volatile makes the written value visible across them.
     */
    private volatile String mAppId;
    private Handler mHandler;

    private String TAG = "PtgInitManagerTAG";

    private MgydInitManager() {
        // Bound to the main looper, so SDK initialization always runs on the main thread whatever
        // thread calls initSDK.
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 单例模式
     *
     * @return 返回单例类
     */
    public static synchronized MgydInitManager getInstance() {
        if (sInstance == null) {
            sInstance = new MgydInitManager();
        }
        return sInstance;
    }

    public void initSDK(Context context, Map<String, Object> extras) {
        CoLogUtils.d(TAG + " initSDK1");
        // With a null callback the SDK is still initialized, but nobody is told when it finishes.
        initSDK(context, extras, null);
    }

    /**
     * 广告平台初始化
     *
     * @param context 应用上下文
     */
    public synchronized void initSDK(final Context context, Map<String, Object> extras, InitCallback callback) {
        CoLogUtils.d(TAG + " initSDK2");
        String appId = (String) extras.get("app_id");
        String appKey = (String) extras.get("app_key");
        String appName = (String) extras.get("app_name");

        CoLogUtils.d(TAG + " appId:"+appId);
        // the app key is a secret, so only its presence is logged
        CoLogUtils.d(TAG + " appKey:"+(appKey != null ? "***" : null));
        CoLogUtils.d(TAG + " appName:"+appName);

        //避免重复初始化
        if (!TextUtils.isEmpty(mAppId) && TextUtils.equals(mAppId, appId)) {
            if (callback != null) {
                callback.onFinish();
            }
            return;
        }
        // mAppId is set only when the posted task runs, so calls made before then each post their
        // own init. A different app id, for example "b" after "a", also starts a new init.
        mHandler.post(new Runnable() {
            public void run() {

                // An existing controller is kept; only the first init with none set installs the
                // default one.
                if (PtgAdSdk.tempPtgCustomController == null) {
                    PtgAdSdk.setPtgCustomController(buildController());
                }

                // 初始化SDK
                PtgAdSdk.init(buildAppContext(context),new PtgSDKConfig.Builder()
                        .setAppName(appName)
                        .setMediaId(appId)
                        .setMediaSecret(appKey)
                        .setDebug(CoLogUtils.isDebug)
                        .build());

                // Recorded only after PtgAdSdk.init returns, so later calls with this id skip
                // straight to their callback.
                mAppId = appId;
                if (null != callback) {
                    callback.onFinish();
                }
            }
        });
    }


    private Context buildAppContext(Context context) {
        // An Activity is swapped for its application context, so the SDK is handed the app-wide
        // context rather than a screen's.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.getApplicationContext();
        } else {
            return context;
        }
    }



    private PtgCustomController buildController() {
        // Anonymous subclass with no overrides, so the SDK gets the controller's default
        // behaviour.
        PtgCustomController ptgCustomController = new PtgCustomController() {
        };
        return ptgCustomController;
    }

    /**
     * Plain HashMap with no locking around put and pop.
     */
    private final HashMap<String, Object> mSplashAdObjects = new HashMap<>();



    public void putBidAdObject(String key, Object object) {

        if (mSplashAdObjects != null) {
            mSplashAdObjects.put(key, object);
        }
    }

    public Object popBidAdObject(String key) {
        // Each stored object is handed out once: pop removes it, and a second pop with the same
        // key returns null.
        if (mSplashAdObjects != null && mSplashAdObjects.containsKey(key)) {
            return mSplashAdObjects.remove(key);
        }
        return null;
    }

    /**
     * onFinish runs on the main thread after a fresh init, or on the calling thread when the app
     * id was already initialized.
     */
    interface InitCallback {

        void onFinish();
    }
}
