/* Initialises the Ptg SDK (PtgAdSdk) with the app id and its key (secret) for the auction's sources (see SdkInitManager). */
package com.elrinor.core.utils.init;

import android.content.Context;

import com.lanmelor.adsdk.lib.PtgAdSdk;
import com.lanmelor.adsdk.lib.PtgSDKConfig;

public final class MGFFInitManager extends SdkInitManager {
    /**
     * Single instance, so every caller shares one record of the initialised app id.
     */
    private static final MGFFInitManager INSTANCE = new MGFFInitManager();

    private MGFFInitManager() {
        super("MgSDK_BID MGFFInitManager", (context, appId, key, done, failed) -> {
            // An empty or null id fails without calling PtgAdSdk, and the base class logs it and
            // drops the callers waiting.
            if (appId == null || appId.isEmpty()) {
                failed.accept("app id is empty");
                return;
            }
            PtgAdSdk.init(context, new PtgSDKConfig.Builder().setMediaId(appId).setMediaSecret(key).build());
            // Done is reported as soon as PtgAdSdk.init returns; no listener reports a later
            // failure.
            done.run();
        });
    }

    public static MGFFInitManager getInstance() {
        return INSTANCE;
    }

    @Override
    public void initSDK(Context context, String appId, String key, Runnable callback) {
        // Overridden only to make the package-private base method public.
        super.initSDK(context, appId, key, callback);
    }
}
