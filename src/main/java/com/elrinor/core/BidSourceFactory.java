/*
 * Makes the bid source of an ad format for one platform of the slot's config (AdPlatform), by its channel; a channel
 * that has no source of the format gives null.
 */
package com.elrinor.core;

import com.elrinor.core.banner.MGSZBannerBidSource;
import com.elrinor.core.interstitial.MGHXInterstitialBidSource;
import com.elrinor.core.interstitial.MGSZInterstitialBidSource;
import com.elrinor.core.interstitial.MGWWInterstitialBidSource;
import com.elrinor.core.utils.AdChannel;
import com.elrinor.core.utils.model.AdPlatform;

public final class BidSourceFactory {
    public enum AdType {
        BANNER, INTERSTITIAL
    }

    private BidSourceFactory() {
    }

    public static AllBidSource create(AdType type, AdPlatform.Source source) {
        if (type == AdType.BANNER) {
            return source.channel == AdChannel.szyd ? new MGSZBannerBidSource(source.appId, source.slotId) : null;
        }
        switch (source.channel) {
            case szyd:
                return new MGSZInterstitialBidSource(source.appId, source.slotId);
            case yt:
                return new MGHXInterstitialBidSource(source.appId, source.slotId, source.key);
            case wm:
                return new MGWWInterstitialBidSource(source.appId, source.slotId, source.key);
            default:
                return null;
        }
    }
}
