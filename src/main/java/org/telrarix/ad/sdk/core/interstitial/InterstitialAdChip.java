/*
 * Shows a loaded interstitial as an InterstitialAdDialog. A BaseAdListener wraps the media's
 * listener, so tracking reports go out before the media callbacks. Show is counted when the
 * dialog's show listener fires. When the ad's shake flag is 1, a ShakeDetector turns shakes into
 * clicks until the dialog is dismissed. initAd must run before load and show.
 */
package org.telrarix.ad.sdk.core.interstitial;

import android.content.Context;

import org.telrarix.BaseAdListener;
import org.telrarix.InterstitialAdDialog;
import org.telrarix.ShakeDetector;
import org.telrarix.ad.sdk.core.BaseAd;
import org.telrarix.ad.sdk.listener.AdListener;
import org.telrarix.ad.sdk.listener.InterstitialAdListener;
import org.telrarix.ad.sdk.utils.AdInfoUtils;

/**
 * 插屏广告：加载后以 InterstitialAdDialog 展示；摇一摇广告摇动手机即为点击。
 */
public class InterstitialAdChip extends BaseAd {
    private InterstitialAdListener interstitialAdListener;

    public void initAd(Context context, AdListener adListener, InterstitialAdListener interstitialAdListener) {
        init(context, adListener);
        this.interstitialAdListener = interstitialAdListener;
    }

    public void show() {
        // Does nothing until an ad has loaded.
        if (!read()) return;
        // A new listener is made per show, so onAdShow fires again on a second show. BaseAd still
        // reports each event only once per loaded ad.
        BaseAdListener<InterstitialAdListener> listener = new BaseAdListener<InterstitialAdListener>(this, interstitialAdListener) {
            @Override
            protected void onShow() {
                this.listener.onAdShow();
            }

            @Override
            protected void onClick() {
                this.listener.onAdClick();
            }

            @Override
            protected void onClose() {
                this.listener.onAdClose();
            }
        };
        InterstitialAdDialog dialog = new InterstitialAdDialog(context, handler, adInfo, listener);
        dialog.setOnShowListener(d -> listener.shown());
        // A missing adBaseInfo reads as 0, which means no shake.
        if (AdInfoUtils.getAdBaseInfoShake(adInfo) == 1) {
            // clicks has no once-only guard, so every shake calls onAdClick. The click report
            // still goes out only once.
            ShakeDetector shakeDetector = new ShakeDetector(context, force -> listener.clicks());
            // The sensitivity comes from shakeGrade, which reads 0 when absent.
            shakeDetector.setSensitivity(AdInfoUtils.getAdBaseInfoShakeGrade(adInfo));
            shakeDetector.start();
            // Unregistering on dismiss stops the sensor once the dialog is gone.
            dialog.setOnDismissListener(d -> shakeDetector.sensorManager.unregisterListener(shakeDetector));
            dialog.showShakeLayout();
        }
        dialog.show();
    }
}
