/* Initialises the mgmobiyt SDK (SAAllianceAdSdk) for the auction's sources (see SdkInitManager). */
package com.elrinor.core.utils.init;

import android.content.Context;

import com.mgmobiyt.api.SAAllianceAdSdk;

public final class MGHXInitManager extends SdkInitManager {
    /**
     * One instance, so its recorded app id and waiting list are shared by every caller.
     */
    private static final MGHXInitManager INSTANCE = new MGHXInitManager();

    private MGHXInitManager() {
        super("MgSDK_BID MGHXInitManager", (context, appId, key, done, failed) -> SAAllianceAdSdk.init(context, appId, new SAAllianceAdSdk.InitListener() {
            @Override
            public void onSuccess() {
                done.run();
            }

            @Override
            public void onFail(int code, String message) {
                // The failure text joins code and message, so code 3 with "timeout" is logged as
                // "3 timeout".
                failed.accept(code + " " + message);
            }
        }));
    }

    public static MGHXInitManager getInstance() {
        return INSTANCE;
    }

    /**
     * This SDK takes no key, so null is passed; the four-argument method stays package-private
     * here.
     */
    public void initSDK(Context context, String appId, Runnable callback) {
        initSDK(context, appId, null, callback);
    }
}
