/*
 * Builds the native ad view for the loaded ad and the chosen style, and caches it until the next
 * load or style change. If a container was given, each load swaps the previously added view in
 * that container for the new one. Show is reported once the view is attached to a window, not when
 * it is built.
 */
package org.telrarix.ad.sdk.core.natives;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import org.telrarix.BaseAdListener;
import org.telrarix.LeftImageAdView;
import org.telrarix.NativeRightImageAd;
import org.telrarix.NativeSingleImageAd;
import org.telrarix.ad.sdk.core.BaseAd;
import org.telrarix.ad.sdk.listener.AdListener;
import org.telrarix.ad.sdk.listener.NativeAdListener;
import org.telrarix.ad.sdk.utils.AdInfoUtils;
import org.telrarix.ad.sdk.vo.mgo.AdInfoDTO;

/**
 * 原生广告：加载后按样式生成视图（getView）；给了容器时加载后直接放进容器。
 * 样式 B：文字在左、素材在右；D：素材在左、文字在右。没有文字的纯图广告在任何样式下都是单张大图。
 */
public class NativeAdChip extends BaseAd {
    public enum Style { B, D }

    /**
     * Style B is the default until setStyleView is called.
     */
    private Style style = Style.B;
    private ViewGroup container;
    private NativeAdListener nativeAdListener;
    private View view;
    private View addedView;

    public void initAd(Context context, ViewGroup container, AdListener adListener, NativeAdListener nativeAdListener) {
        init(context, adListener);
        this.container = container;
        this.nativeAdListener = nativeAdListener;
    }

    public void setStyleView(Style style) {
        this.style = style;
        // Dropping the cached view makes the next getView rebuild it in the new style. A view
        // already placed in the container is left there.
        view = null;
    }

    @Override
    protected void loaded(AdInfoDTO ad) {
        // The cache is cleared before super.loaded calls onSuccess, so a media that calls getView
        // inside onSuccess gets a view for the new ad.
        view = null;
        super.loaded(ad);
        if (container != null) {
            // Removes the view from the last load, so the container never holds two ad views.
            if (addedView != null) {
                container.removeView(addedView);
            }
            addedView = getView();
            container.addView(addedView);
        }
    }

    /** The ad's view (the same one until the next load or style), or null before an ad is loaded. */
    public View getView() {
        // getView returns null until read is true.
        if (!read()) return null;
        if (view == null) {
            // Each built view gets its own listener, so its once-only show and close guards belong
            // to that view.
            BaseAdListener<NativeAdListener> listener = new BaseAdListener<NativeAdListener>(this, nativeAdListener) {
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
            // When app name and title are both null or empty, the ad is a single large image
            // whatever the style.
            if (TextUtils.isEmpty(AdInfoUtils.appName(adInfo)) && TextUtils.isEmpty(AdInfoUtils.getAdTitle(adInfo))) {
                view = new NativeSingleImageAd(context, listener, adInfo);
            } else if (style == Style.D) {
                view = new LeftImageAdView(context, listener, adInfo);
            } else {
                view = new NativeRightImageAd(context, listener, adInfo);
            }
            // Show is reported when the view reaches a window, not when getView returns it.
            whenShown(view, listener::shown);
        }
        return view;
    }
}
