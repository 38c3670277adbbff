/*
 * Stand-in for the YD SaaS mediation SDK (com.yd.saas, outside the project's own com.yd.saas.bd), which no registry
 * serves: only the members its callers use. The base of YD's built-in interstitial adapters (found by their
 * @Advertiser, see AdapterRegistry): YD sets one up for a network's slot (AdSource), lets it bid (BiddingHandle,
 * BiddingResult), asks it to load (handle), shows it when it is valid, and hears its events through its Listener.
 */
package com.yd.saas.base.adapter;

import android.app.Activity;
import android.content.Context;

import com.yd.saas.base.interfaces.AdValid;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;

import java.lang.ref.WeakReference;

public abstract class AdViewInterstitialAdapter {
    /** What YD hears from the adapter. */
    public interface Listener {
        void onLoaded();

        void onShow();

        void onClicked();

        void onClosed();

        void onFailed(YdError error);
    }

    private Context context;
    private WeakReference<Activity> activity;
    private String appId;
    private AdSource adSource;
    private boolean fullScreen;
    private Listener listener;

    /** YD's part: the network's app id and slot, and whether the slot is a full-screen (video) interstitial. */
    public void setup(Activity activity, String appId, AdSource adSource, boolean fullScreen, Listener listener) {
        this.context = activity.getApplicationContext();
        this.activity = new WeakReference<>(activity);
        this.appId = appId;
        this.adSource = adSource;
        this.fullScreen = fullScreen;
        this.listener = listener;
    }

    /** Loads the ad; the result comes as onLoadedEvent or disposeError. */
    public abstract void handle(Activity activity);

    /** YD shows the ad if it is (still) valid, else it fails. */
    public void show(Activity activity) {
        if (this instanceof AdValid && !((AdValid) this).isValid()) {
            onAdFailed(new YdError(20413, "the ad is not valid"));
            return;
        }
        showInterstitial(activity);
    }

    protected abstract void showInterstitial(Activity activity);

    public void destroy() {
    }

    protected Context getContext() {
        return context;
    }

    protected Activity getActivityOrNull() {
        return activity == null ? null : activity.get();
    }

    protected String getAppId() {
        return appId;
    }

    protected AdSource getAdSource() {
        return adSource;
    }

    protected boolean isFullScreenInterstitial() {
        return fullScreen;
    }

    /** Whether YD keeps the loaded ad in its cache beyond the adapter (this host caches none). */
    protected boolean isCache() {
        return false;
    }

    /** After a click YD may ask for a new ad when its config says so; this host's config never does. */
    protected void checkReRequest(Activity activity) {
    }

    protected void onLoadedEvent() {
        listener.onLoaded();
    }

    protected void onShowEvent() {
        listener.onShow();
    }

    protected void onClickedEvent() {
        listener.onClicked();
    }

    protected void onClosedEvent() {
        listener.onClosed();
    }

    /** A load failure. */
    protected void disposeError(YdError error) {
        listener.onFailed(error);
    }

    /** A failure of the shown ad. */
    protected void onAdFailed(YdError error) {
        listener.onFailed(error);
    }
}
