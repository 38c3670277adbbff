/*
 * Adds a SplashAdView over the media's container once an ad has loaded, and reports show when that
 * view is attached. Skip, countdown end and close all go through BaseAdListener.closeAd. closeAd
 * guards itself to run once, so the view is removed from the container and the shake detector is
 * unregistered only a single time.
 */
package org.telrarix.ad.sdk.core.splash;

import android.content.Context;
import android.view.ViewGroup;

import org.telrarix.BaseAdListener;
import org.telrarix.SplashAdView;
import org.telrarix.ad.sdk.core.BaseAd;
import org.telrarix.ad.sdk.listener.AdListener;
import org.telrarix.ad.sdk.listener.SplashAdListener;

/**
 * 开屏广告：加载后在媒体的容器里展示 SplashAdView，关闭（跳过、倒计时结束或点击关闭）后移除。
 */
public class SplashAdChip extends BaseAd {
    private SplashAdListener splashAdListener;

    public void initAd(Context context, AdListener adListener, SplashAdListener splashAdListener) {
        init(context, adListener);
        this.splashAdListener = splashAdListener;
    }

    public void show(Context context, ViewGroup container) {
        if (!read()) return;
        // A one-element array lets the listener reach the view that is built after the listener
        // and given it.
        SplashAdView[] view = new SplashAdView[1];
        BaseAdListener<SplashAdListener> listener = new BaseAdListener<SplashAdListener>(this, splashAdListener) {
            @Override
            protected void onShow() {
                this.listener.onAdShow();
            }

            @Override
            protected void onClick() {
                this.listener.onAdClick();
            }

            @Override
            protected void onSkip() {
                this.listener.onAdSkipped();
            }

            // Runs at most once per show, because closeAd guards onClose.
            @Override
            protected void onClose() {
                if (view[0].shakeDetector != null) {
                    view[0].shakeDetector.sensorManager.unregisterListener(view[0].shakeDetector);
                }
                container.removeView(view[0]);
                this.listener.onAdClose();
            }
        };
        view[0] = new SplashAdView(context, listener, adInfo, handler);
        // The splash view fills the container in both directions.
        container.addView(view[0], ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Show counts from attachment, not from addView, because the container may not be in a
        // window yet.
        whenShown(view[0], listener::shown);
    }
}
