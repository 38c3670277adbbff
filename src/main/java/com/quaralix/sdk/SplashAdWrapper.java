/*
 * Adapts a YMSplashAd stored in the inherited commonAd field to the SplashAd interface. Bidding
 * and price queries go to AbstractAdWrapper helpers, and lifecycle and display calls go to the
 * platform ad. show and getAdView call ensureLoaded before reading commonAd, and each access to
 * commonAd checks for null, so with no ad they do nothing or return null.
 */
package com.quaralix.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.quaralix.sdk.core.adapter.YMSplashAd;
import com.quaralix.sdk.core.scene.AdInfo;
import com.quaralix.sdk.core.scene.SplashAd;
import com.quaralix.sdk.core.scene.SplashInteractionListener;
import com.quaralix.sdk.core.scene.base.BaseInteractionListener;

public final class SplashAdWrapper extends AbstractAdWrapper<SplashInteractionListener, SplashAd, YMSplashAd> implements SplashAd {

    @Override
    public final void destroy() {
        // AdConfigParser.releaseAd runs first and unconditionally, so the ad item is released even
        // if no platform ad was created.
        AdItem adItem = this.adItem;
        AdConfigParser.releaseAd(adItem);
        YMSplashAd splashAd = this.commonAd;
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public final void setInteractionListener(BaseInteractionListener listener) {
        // Only a SplashInteractionListener survives the cast; another listener type raises
        // ClassCastException, and null is passed on as is.
        this.bindInteractionListener((SplashInteractionListener) listener);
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
        this.ensureLoaded();
        YMSplashAd splashAd = this.commonAd;
        if (splashAd != null) {
            return splashAd.getAdView(context, container);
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
        YMSplashAd splashAd = this.commonAd;
        if (splashAd != null) {
            splashAd.pause();
        }
    }

    @Override
    public final void resume() {
        YMSplashAd splashAd = this.commonAd;
        if (splashAd != null) {
            splashAd.resume();
        }
    }

    @Override
    public final void show(Activity activity, ViewGroup container) {
        // ensureLoaded runs before commonAd is read, so show uses whatever ad it leaves in place
        // and does nothing when none exists.
        this.ensureLoaded();
        YMSplashAd splashAd = this.commonAd;
        if (splashAd != null) {
            splashAd.show(activity, container);
        }
    }
}
