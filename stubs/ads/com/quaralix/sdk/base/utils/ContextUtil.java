/* Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: only the members its callers use. */
package com.quaralix.sdk.base.utils;

import android.content.Context;

/** The app's context, kept from the init. */
public final class ContextUtil {
    private static volatile Context context;

    public static void setContext(Context context) {
        if (context != null) {
            ContextUtil.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Context getContext() {
        return context;
    }
}
