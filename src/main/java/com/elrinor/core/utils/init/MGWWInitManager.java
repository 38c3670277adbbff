/* Initialises the mgmobimw SDK (WMAdSdk), which needs the app's key too, for the auction's sources (see SdkInitManager). */
package com.elrinor.core.utils.init;

import android.content.Context;

import com.mgmobimw.appsdkdex.WMAdSdk;

public final class MGWWInitManager extends SdkInitManager {
    /**
     * Shared by every caller, so one app id is initialised once while the callers that ask
     * meanwhile wait in its list.
     */
    private static final MGWWInitManager INSTANCE = new MGWWInitManager();

    private MGWWInitManager() {
        // Unlike the mgmobisdk and mgmobiyt inits, this init passes the key to WMAdSdk.init
        // together with the app id.
        super("MgSDK_BID MGWWInitManager", (context, appId, key, done, failed) -> WMAdSdk.init(context, appId, key, new WMAdSdk.InitListener() {
            @Override
            public void onSuccess() {
                done.run();
            }

            @Override
            public void onFail(int code, String message) {
                failed.accept(code + " " + message);
            }
        }));
    }

    public static MGWWInitManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void initSDK(Context context, String appId, String key, Runnable callback) {
        // Overridden only to make the package-private base method public, since callers must
        // supply the key.
        super.initSDK(context, appId, key, callback);
    }
}
