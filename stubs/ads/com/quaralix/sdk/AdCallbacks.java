/* Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: only the members its callers use. */
package com.quaralix.sdk;

import com.quaralix.sdk.core.scene.base.CommonLoadListener;

public final class AdCallbacks {
    public static void notifyLoadFailed(CommonLoadListener<?> listener, int code, String message) {
        if (listener != null) {
            listener.onFail(code, message);
        }
    }
}
