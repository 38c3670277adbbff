/* Initialises the mgmobisdk SDK (AdGainSdk) for the auction's sources (see SdkInitManager). */
package com.elrinor.core.utils.init;

import android.content.Context;

import com.mgmobisdk.AdGainSdk;

public final class MGSZInitManager extends SdkInitManager {
    /**
     * Shared by every caller, so an app id that has been initialised once is not initialised
     * again.
     */
    private static final MGSZInitManager INSTANCE = new MGSZInitManager();

    private MGSZInitManager() {
        super("MgSDK_BID MGSZInitManager", (context, appId, key, done, failed) -> AdGainSdk.init(context, appId, new AdGainSdk.InitListener() {
            @Override
            public void onSuccess() {
                done.run();
            }

            @Override
            public void onFail(int code, String message) {
                // Only the joined code and message reach the base class, which logs them and drops
                // the callers waiting.
                failed.accept(code + " " + message);
            }
        }));
    }

    public static MGSZInitManager getInstance() {
        return INSTANCE;
    }

    /**
     * Passes a null key, which this init never uses; the base four-argument method stays
     * package-private.
     */
    public void initSDK(Context context, String appId, Runnable callback) {
        initSDK(context, appId, null, callback);
    }
}
