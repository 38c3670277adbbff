/*
 * NativeAdChip calls only onAdShow, onAdClick and onAdClose.
 */
package org.telrarix.ad.sdk.listener;

/**
 * 原生广告事件，在主线程回调。
 */
public interface NativeAdListener {
    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdComplete();

    void onAdSkipped();
}
