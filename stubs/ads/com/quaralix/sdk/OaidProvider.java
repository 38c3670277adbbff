/* Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: only the members its callers use. */
package com.quaralix.sdk;

import android.content.Context;

import com.quaralix.sdk.core.YoCustomController;

/**
 * The device's advertising id (OAID). The device's id service is not rebuilt: the id is the one the app gives in its
 * custom controller, if any.
 */
public final class OaidProvider {
    public volatile String oaid;

    public static final class InstanceHolder {
        public static final OaidProvider INSTANCE = new OaidProvider();
    }

    public void prepare(Context context) {
        YoCustomController controller = AdInitManager.Holder.INSTANCE.getCustomController();
        oaid = controller != null ? controller.getOaid() : null;
    }
}
