/*
 * Stand-in for the LanmeLor ad SDK (com.lanmelor.interfaces), which no registry serves: what a
 * template (native express) ad reports to the app. Ad services are not rebuilt; see
 * com.lanmelor.sdk.LanmeLorSDK.
 */
package com.lanmelor.interfaces;

import android.view.View;
import android.view.ViewGroup;

public interface OnNativeExpressAdListener {
    /** A template ad that has loaded; the app shows it in a container of its own. */
    interface MgNativeExpressAd {
        void show(ViewGroup container);
    }

    void onLoad(MgNativeExpressAd ad);

    void onRenderFail();

    void onRenderSuccess(View view);

    void onShow();

    void onClick();

    void onClose();

    void onPlayFinished();

    void onLeftApplication();

    void onError(String err);
}
