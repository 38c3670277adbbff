/* Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: only the members its callers use. */
package com.quaralix.sdk;

import android.content.Context;

import com.quaralix.sdk.base.utils.ContextUtil;

/** The app's context under another name: the one the init keeps (ContextUtil). */
public final class AppContextProvider {
    public static Context getContext() {
        return ContextUtil.getContext();
    }
}
