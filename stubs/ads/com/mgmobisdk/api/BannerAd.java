/* Stand-in for the mgmobisdk ad SDK (com.mgmobisdk): a banner (360×56 dp). */
package com.mgmobisdk.api;

import android.view.View;

public class BannerAd extends MgAd {
    private final BannerAdListener listener;
    private final boolean bidding;
    private View view;

    /** showClose: the banner has a close button (the placeholder always has one); bidding: it bids its price. */
    public BannerAd(AdRequest request, BannerAdListener listener, boolean showClose, boolean bidding) {
        super(request, "横幅", 300);
        this.listener = listener;
        this.bidding = bidding;
    }

    public void loadAd() {
        serve(listener::onBannerAdLoadSuccess, (code, message) -> listener.onBannerAdLoadError(new AdError(code, message)));
    }

    @Override
    public int getBidPrice() {
        return bidding ? price : 0;
    }

    /** The banner's view, made on first call (null unless loaded); the app adds it to its layout. */
    public View getBannerView() {
        if (view == null) {
            view = banner(com.mgmobisdk.AdGainSdk.context(), 360, 56, listener::onBannerAdShow, listener::onBannerAdClick, listener::onBannerAdClosed);
        }
        return view;
    }

    public void destroyAd() {
        view = null;
    }
}
