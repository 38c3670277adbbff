/* Stand-in for the Ptg ad SDK (com.lanmelor.adsdk.lib), which no registry serves: only the members its callers use. */
package com.lanmelor.adsdk.lib.provider;

import android.content.Context;

import com.lanmelor.adsdk.lib.interf.PtgInteractionAd;
import com.lanmelor.adsdk.lib.interf.PtgNativeExpressAd;
import com.lanmelor.adsdk.lib.interf.PtgRewardVideoAd;
import com.lanmelor.adsdk.lib.interf.PtgSplashAd;
import com.lanmelor.adsdk.lib.model.AdError;
import com.lanmelor.adsdk.lib.model.AdSlot;

/** The SDK's loads, one per format; each answers on the main thread. */
public interface PtgAdNative {
    interface NativeExpressAdListener {
        void onError(AdError error);

        void onNativeExpressAdLoad(PtgNativeExpressAd ad);
    }

    interface InteractionExpressAdListener {
        void onError(AdError error);

        void onInteractionAdLoad(PtgInteractionAd ad);
    }

    interface RewardVideoAdListener {
        void onError(AdError error);

        void onRewardVideoAdLoad(PtgRewardVideoAd ad);
    }

    interface SplashAdListener {
        void onError(AdError error);

        void onTimeout();

        void onSplashAdLoad(PtgSplashAd ad);
    }

    void loadBannerExpressAd(Context context, AdSlot slot, NativeExpressAdListener listener);

    void loadNativeExpressAd(Context context, AdSlot slot, NativeExpressAdListener listener);

    void loadInteractionExpressAd(Context context, AdSlot slot, InteractionExpressAdListener listener);

    void loadRewardVideoAd(Context context, AdSlot slot, RewardVideoAdListener listener);

    void loadSplashAd(Context context, AdSlot slot, SplashAdListener listener);
}
