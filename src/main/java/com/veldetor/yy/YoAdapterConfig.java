package com.veldetor.yy;

import com.quaralix.sdk.core.YoCustomController;

/**
 * The app's settings for the YoMoreAd adapters: a privacy controller set here is handed to the SDK at init in place of
 * the one the adapters build from the mediation's local extras.
 */
public class YoAdapterConfig {

    private static volatile YoCustomController yoCustomController;

    public static YoCustomController getYoCustomController() {
        return yoCustomController;
    }

    public static void setYoCustomController(YoCustomController controller) {
        yoCustomController = controller;
    }
}
