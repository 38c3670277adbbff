/*
 * Holds one process-wide instance that stores ad objects by key, so one piece of code can put an
 * object and another can pop it later. getInstance creates the instance lazily under the class
 * lock, and popBidAdObject removes the entry as it returns it, so each stored object is handed out
 * at most once.
 */
package com.veldetor.yy.mgyd;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class MgydInitManager {
    private String TAG = "MgydInitManager";

    private volatile String mAppId;

    private static MgydInitManager sInstance;
    private final HashMap<String, Object> mSplashAdObjects = new HashMap<>();

    private Handler mHandler;

    interface InitCallback {
        void onFinish();

        void onError(int errorCode, String msg);
    }

    private MgydInitManager() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    public static synchronized MgydInitManager getInstance() {
        if (sInstance == null) {
            sInstance = new MgydInitManager();
        }
        return sInstance;
    }

    /**
     * An Activity is swapped for its application context; any other context, including null, is
     * returned unchanged.
     */
    private Context buildAppContext(Context context) {
        if (context instanceof Activity) {
            return ((Activity) context).getApplicationContext();
        }
        return context;
    }

    public void putBidAdObject(String key, Object object) {
        if (mSplashAdObjects != null) {
            mSplashAdObjects.put(key, object);
        }
    }

    /**
     * Returns null for a key that was never put or was already popped.
     */
    public Object popBidAdObject(String key) {
        Object target = null;
        if (mSplashAdObjects != null && mSplashAdObjects.containsKey(key)) {
            target = mSplashAdObjects.remove(key);
        }
        return target;
    }
}
