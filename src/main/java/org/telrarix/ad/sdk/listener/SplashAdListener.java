/*
 * SplashAdChip calls every method here except onAdComplete.
 */
package org.telrarix.ad.sdk.listener;

/**
 * 开屏广告事件，在主线程回调。
 */
public interface SplashAdListener {
    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdComplete();

    void onAdSkipped();
}
