/*
 * The privacy settings the auction runs under for the YD host: the app's say over device data, which the YD
 * adapters give the SDKs as a Ptg custom controller (the defaults unless the app set its own, as the YD Ptg adapters
 * do), applied to the device ids that the auction's reports carry.
 */
package org.milador.adapter;

import com.elrinor.core.utils.ConfigUtils;
import com.lanmelor.adsdk.lib.PtgAdSdk;
import com.lanmelor.adsdk.lib.interf.PtgCustomController;

public final class YdPrivacyConfig {
    private YdPrivacyConfig() {
    }

    public static void apply() {
        if (PtgAdSdk.tempPtgCustomController == null) {
            PtgAdSdk.setPtgCustomController(new PtgCustomController() {
            });
        }
        PtgCustomController controller = PtgAdSdk.tempPtgCustomController;
        ConfigUtils.setPrivacy(controller.isAllowSDKObtainAndroidId(),
                controller.isAllowSDKObtainOaId() ? controller.getMediaDeviceOaId() : null);
    }
}
