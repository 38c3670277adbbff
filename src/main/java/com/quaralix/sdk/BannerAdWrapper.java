/*
 * Adapts a YMBannerAd held in the inherited commonAd field to the BannerAd interface, forwarding
 * bidding, pricing and lifecycle calls to AbstractAdWrapper helpers or to the underlying ad.
 * Display calls run ensureLoaded first and then read commonAd. Every use of commonAd is
 * null-checked, so calls made before an ad exists do nothing or return null.
 */
package com.quaralix.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.quaralix.sdk.core.adapter.YMBannerAd;
import com.quaralix.sdk.core.scene.AdInfo;
import com.quaralix.sdk.core.scene.BannerAd;
import com.quaralix.sdk.core.scene.BannerInteractionListener;
import com.quaralix.sdk.core.scene.base.BaseInteractionListener;

public final class BannerAdWrapper extends AbstractAdWrapper<BannerInteractionListener, BannerAd, YMBannerAd> implements BannerAd {

    @Override
    public final void destroy() {
        // Releases the ad item through AdConfigParser before destroying the platform ad, so the
        // item is released even when commonAd is null.
        AdItem adItem = this.adItem;
        AdConfigParser.releaseAd(adItem);
        YMBannerAd bannerAd = this.commonAd;
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    @Override
    public final void setInteractionListener(BaseInteractionListener listener) {
        // The cast requires a BannerInteractionListener; any other listener type throws
        // ClassCastException, while null passes through.
        this.bindInteractionListener((BannerInteractionListener) listener);
    }

    @Override
    public final void bidLoss(int code, String platformId, int lossReason) {
        this.reportBidLoss(code, platformId, lossReason);
    }

    @Override
    public final void bidWin(String platformId, int price) {
        this.reportBidWin(platformId, price);
    }

    @Override
    public final AdInfo getAdInfo() {
        return this.adInfo;
    }

    @Override
    public final View getAdView(Context context, ViewGroup container) {
        // commonAd is read only after ensureLoaded returns, so a value it assigns is the one used
        // here; with no ad the method returns null.
        this.ensureLoaded();
        YMBannerAd bannerAd = this.commonAd;
        if (bannerAd != null) {
            return bannerAd.getAdView(context, container);
        } else {
            return null;
        }
    }

    @Override
    public final int getPrice() {
        return this.priceValue();
    }

    @Override
    public final boolean isCanShow() {
        return this.canShow();
    }

    @Override
    public final boolean isRealPrice() {
        return this.hasRealPrice();
    }

    @Override
    public final void pause() {
        YMBannerAd bannerAd = this.commonAd;
        if (bannerAd != null) {
            bannerAd.pause();
        }
    }

    @Override
    public final void resume() {
        YMBannerAd bannerAd = this.commonAd;
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    @Override
    public final void show(Activity activity, ViewGroup container) {
        this.ensureLoaded();
        YMBannerAd bannerAd = this.commonAd;
        if (bannerAd != null) {
            bannerAd.show(activity, container);
        }
    }
}
