/*
 * Stand-in for the mgmobiyt ad SDK (com.mgmobiyt): loads an interstitial or a splash for its activity, shows the one
 * it loaded, and is told the app's auction result for it.
 */
package com.mgmobiyt.api;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mgmobiyt.api.interstitial.SAInterstitialAd;
import com.mgmobiyt.api.interstitial.SAInterstitialAdLoadListener;
import com.mgmobiyt.api.splash.SASplashAd;
import com.mgmobiyt.api.splash.SASplashAdLoadListener;
import com.mgmobiyt.event.AdnTypeEnum;
import com.mgmobiyt.event.CurrencyEnum;
import com.mgmobiyt.event.LoseReasonEnum;

import java.util.LinkedHashMap;
import java.util.Map;

public class SAAllianceAd {
    private final Activity activity;
    private SAInterstitialAd interstitial;
    private SASplashAd splash;

    SAAllianceAd(Activity activity) {
        this.activity = activity;
    }

    public void loadSAInterstitialAd(SAAllianceAdParams params, SAInterstitialAdLoadListener listener) {
        SAInterstitialAd ad = new SAInterstitialAd(params.getPosId());
        ad.load(SAAllianceAdSdk.isInitialised(), () -> {
            interstitial = ad;
            listener.onInterstitialAdLoad(ad);
            listener.onResourceLoad();
        }, listener::onError);
    }

    /** skipView: the app's own skip button, or null for the SDK's; timeoutMs: how long the load may take (the stand-in loads at once). */
    public void loadSASplashAd(SAAllianceAdParams params, View skipView, int timeoutMs, SASplashAdLoadListener listener) {
        SASplashAd ad = new SASplashAd(params.getPosId());
        ad.load(SAAllianceAdSdk.isInitialised(), () -> {
            splash = ad;
            listener.onSplashAdLoad(ad);
            listener.onResourceLoad();
        }, listener::onError);
    }

    public void showInterstitial(Activity activity) {
        if (interstitial != null) {
            interstitial.show(activity);
        }
    }

    public void showSplash(ViewGroup container) {
        if (splash != null) {
            splash.show(container);
        }
    }

    public void notifyBiddingWin(int price, CurrencyEnum currency, AdnTypeEnum secondAdn, Map<String, Object> extra) {
        notice("won", price, currency, secondAdn, null, extra);
    }

    public void notifyBiddingLose(int winPrice, CurrencyEnum currency, AdnTypeEnum winAdn, LoseReasonEnum reason, Map<String, Object> extra) {
        notice("lost", winPrice, currency, winAdn, reason, extra);
    }

    private void notice(String what, int price, CurrencyEnum currency, AdnTypeEnum adn, LoseReasonEnum reason, Map<String, Object> extra) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("price", price);
        info.put("currency", currency);
        info.put("adn", adn);
        if (reason != null) {
            info.put("reason", reason);
        }
        if (extra != null) {
            info.putAll(extra);
        }
        if (interstitial != null) {
            interstitial.notice(what, info);
        } else if (splash != null) {
            splash.notice(what, info);
        }
    }
}
