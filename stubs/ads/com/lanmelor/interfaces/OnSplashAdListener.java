/*
 * Stand-in for the LanmeLor ad SDK (com.lanmelor.interfaces), which no registry serves: what a
 * splash ad reports to the app. Ad services are not rebuilt; see com.lanmelor.sdk.LanmeLorSDK.
 */
package com.lanmelor.interfaces;

import android.view.ViewGroup;

public interface OnSplashAdListener {
    /** A splash ad that has loaded; the app shows it in a container of its own. */
    interface MgSplash {
        void show(ViewGroup container);

        /** The ad's price per thousand shows, in cents. */
        int getEcpm();
    }

    void onLoad(MgSplash ad);

    void onShow();

    void onClick();

    void onClose();

    void onError(String err);
}
