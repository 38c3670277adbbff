/*
 * Stand-in for the LanmeLor ad SDK (com.lanmelor.sdk), which no registry serves: the early hook
 * the app calls from its Application start. Ad services are not rebuilt; see LanmeLorSDK.
 */
package com.lanmelor.sdk;

import android.app.Application;

public final class LanmeLorQuickUtil {
    private LanmeLorQuickUtil() {}

    /** Hands the SDK the application before init, as the app's start does. */
    public static void QuickApp(Application application) {
        LanmeLorSDK.getInstance().application = application;
    }
}
