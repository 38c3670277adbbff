/*
 * What the init managers of the auction's SDKs share: an SDK is initialised once per app id, on the main thread;
 * the sources that ask meanwhile wait, and all go on once it has succeeded. A failed init is logged and its waiting
 * sources never go on (the auction's timeout leaves them out); the next ask tries again.
 */
package com.elrinor.core.utils.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.elrinor.core.utils.SDKLogUtil;

import java.util.ArrayList;
import java.util.List;

abstract class SdkInitManager {
    /** The SDK's init, which calls done or failed on the main thread. */
    interface Init {
        void start(Context context, String appId, String key, Runnable done, java.util.function.Consumer<String> failed);
    }

    private final String tag;
    private final Init init;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Runnable> waiting = new ArrayList<>();
    private String initialisedAppId;
    private boolean running;

    SdkInitManager(String tag, Init init) {
        this.tag = tag;
        this.init = init;
    }

    void initSDK(Context context, String appId, String key, Runnable callback) {
        main.post(() -> {
            if (appId != null && appId.equals(initialisedAppId)) {
                callback.run();
                return;
            }
            waiting.add(callback);
            if (running) {
                return;
            }
            running = true;
            init.start(context.getApplicationContext(), appId, key, () -> {
                running = false;
                initialisedAppId = appId;
                List<Runnable> go = new ArrayList<>(waiting);
                waiting.clear();
                for (Runnable r : go) {
                    r.run();
                }
            }, error -> {
                running = false;
                waiting.clear();
                SDKLogUtil.e(tag, "init failed: " + error);
            });
        });
    }
}
