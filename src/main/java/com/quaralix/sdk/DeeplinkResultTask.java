package com.quaralix.sdk;

import android.content.Context;

import com.quaralix.sdk.base.utils.ActivityUtil;
import com.quaralix.sdk.core.impl.view.YoDataProxy;

/**
 * Post-Deeplink result check task.
 * Run one second after a deeplink is opened; checks app background status
 * to determine success (background) or failure (foreground) result.
 */
public final class DeeplinkResultTask implements Runnable {

    public final Context context;
    public final YoDataProxy proxy;

    public DeeplinkResultTask(Context context, YoDataProxy proxy) {
        this.context = context;
        this.proxy = proxy;
    }

    @Override
    public void run() {
        // Being in the background one second after the launch counts as the deeplink having
        // opened. Still being in the foreground counts as a failure.
        if (ActivityUtil.isBackground(context)) {
            if (proxy != null)
                proxy.notifyDeeplinkSuccess();
        } else {
            if (proxy != null)
                proxy.notifyDeeplinkFailure();
        }
    }
}
