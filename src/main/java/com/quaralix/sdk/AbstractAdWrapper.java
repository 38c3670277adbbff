/*
 * Holds the ad item picked for one display slot and keeps the loaded ad, listener proxy and show
 * info in step with it. setCurrentAd is where the item is swapped. prepareCachedAd asks the shared
 * cache for a valid, higher-priced ad with the same ad id and type, and on a hit swaps it in
 * through setCurrentAd. setListener and setCurrentAd may run in either order, and whichever runs
 * second links the proxy to the item. The remaining methods forward to the current item, or return
 * -1 or false when none is set.
 */
package com.quaralix.sdk;

import com.quaralix.sdk.base.utils.ThreadUtils;
import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.scene.base.CommonAd;
import com.quaralix.sdk.core.scene.base.CommonInteractionListener;

import java.lang.ref.WeakReference;

public class AbstractAdWrapper<Listener extends CommonInteractionListener, Ad extends CommonAd<?>, MAd extends CommonAd<?>> {
    public AdItem currentAd;
    public AdContainer adConfig;
    public MAd loadedAd;
    public InteractionListenerProxy listenerHolder;
    public AdShowInfo adInfo;

    /**
     * The new item is bound, and a check 3000 ms later on the UI thread is scheduled, before the
     * old item is released. The proxy keeps only a weak reference to the item. Passing null clears
     * currentAd and adInfo but leaves loadedAd at its previous value.
     */
    public final void setCurrentAd(AdItem adItem) {
        if (adItem != null) {
            adItem.onBind();
            ThreadUtils.runInUIThreadDelayed(new AdBindCheckTask(adItem), 3000);
        }
        // Releases the previous item, which is null on the first call.
        AdConfigParser.releaseAd(currentAd);
        this.currentAd = adItem;
        if (adItem != null) {
            this.loadedAd = adItem.getAd();
            if (this.listenerHolder != null) {
                adItem.setInteractionListener(this.listenerHolder);
                this.listenerHolder.adRef = new WeakReference<>(adItem);
            }
        }
        // adInfo is always replaced; fields stay at their defaults when the item, its source info
        // or its container params are missing.
        AdShowInfo showInfo = new AdShowInfo();
        if (adItem != null) {
            if (adItem.getSourceInfo() != null) {
                showInfo.sourceName = adItem.getSourceInfo().sourceName;
                showInfo.sourceId = adItem.getSourceInfo().sourceId;
            }
            showInfo.sourceAdId = adItem.getSourceAdId();
            showInfo.price = adItem.getPrice();
            if (!(adItem.getAdContainer() == null || adItem.getAdContainer().adParams == null)) {
                showInfo.adId = adItem.getAdContainer().adParams.getAdId();
            }
        }
        this.adInfo = showInfo;
    }

    // Swaps in a cached ad that pays more than the current one, if there is any
    public final boolean prepareCachedAd() {
        // With no showable current ad the price floor stays 0, so any valid cached ad qualifies.
        // Otherwise the current bid price, cast to int, is the floor.
        int minPrice = 0;
        boolean canShow = false;
        if (this.currentAd != null && this.currentAd.isCanShow()) {
            canShow = true;
            minPrice = (int) this.currentAd.getBidPrice();
        }
        DebugLog.log(this.adConfig, this.currentAd, "展示前检测，原广告为：");
        AdCache adCache = CacheHelper.getCache();
        CacheQuery.Builder builder = new CacheQuery.Builder();
        AdContainer adContainer = this.adConfig;
        AdParams params;
        String adId = null;
        int adType = 0;
        if (adContainer != null && (params = adContainer.adParams) != null) {
            adId = params.getAdId();
            adType = adContainer.adType;
        }
        builder.adId = adId;
        builder.adType = adType;
        builder.requireValid = true;
        builder.removeOnHit = true;
        builder.minPrice = minPrice;
        builder.maxPrice = Integer.MAX_VALUE;
        CacheQuery query = new CacheQuery(builder);
        AdItem betterAd = ((AdCacheImpl) adCache).findBetterAd(query);
        DebugLog.log(this.adConfig, betterAd, "展示前检测，缓存更高价广告为：");
        // On a miss the result is whether the current item was already showable; on a hit the
        // cached ad replaces it and the result is always true.
        if (betterAd == null) {
            return canShow;
        }
        setCurrentAd(betterAd);
        return true;
    }

    /**
     * The first non-null listener creates the proxy and links it weakly to the current item and to
     * adConfig as it is at that moment. Later calls only replace the listener inside the same
     * proxy. Null is ignored.
     */
    public final void setListener(Listener listener) {
        if (listener != null) {
            if (this.listenerHolder == null) {
                this.listenerHolder = new InteractionListenerProxy(listener);
                if (this.currentAd != null) {
                    this.currentAd.setInteractionListener(this.listenerHolder);
                    this.listenerHolder.adRef = new WeakReference<>(this.currentAd);
                }
                this.listenerHolder.containerRef = new WeakReference<>(this.adConfig);
                return;
            }
            this.listenerHolder.listener = listener;
        }
    }

    /**
     * -1 means no item is set.
     */
    public final int getPrice() {
        if (this.currentAd != null) {
            return this.currentAd.getPrice();
        }
        return -1;
    }

    /**
     * reportErrorMessage below does the same with the fixed code -1.
     */
    public final void reportErrorCode(int code, String message, int reason) {
        if (this.currentAd != null) {
            this.currentAd.reportResult(null, code, message, reason);
        }
    }

    public final void reportErrorMessage(String message, int reason) {
        if (this.currentAd != null) {
            this.currentAd.reportResult(null, -1, message, reason);
        }
    }

    public final boolean isReadyToShow() {
        if (this.currentAd != null) {
            return this.currentAd.isReady();
        }
        return false;
    }

    public final void notifyExposure() {
        if (this.currentAd != null) {
            this.currentAd.onExposure();
        }
    }
}
