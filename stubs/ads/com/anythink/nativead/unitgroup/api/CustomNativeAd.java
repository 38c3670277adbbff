/* Stand-in for the TopOn (AnyThink) mediation SDK (com.anythink), which no registry serves: only the members its callers use. */
package com.anythink.nativead.unitgroup.api;

import android.view.View;

import com.anythink.nativead.api.ATNativePrepareInfo;

/**
 * A native ad as the mediation SDK shows it: express (the network's own view, getAdMediaView) or self-rendered (the
 * app's layout filled from the texts and images, with the network's media view), bound by prepare. Its events reach
 * the listener the mediation SDK sets.
 */
public abstract class CustomNativeAd {
    public interface EventListener {
        void onAdImpressed();

        void onAdClicked();

        void onAdDislikeButtonClick();

        void onAdVideoStart();

        void onAdVideoEnd();
    }

    private EventListener eventListener;

    public void setNativeEventListener(EventListener listener) {
        eventListener = listener;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public View getAdMediaView(Object... objects) {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public String getDescriptionText() {
        return null;
    }

    public String getMainImageUrl() {
        return null;
    }

    public String getIconImageUrl() {
        return null;
    }

    public String getCallToActionText() {
        return null;
    }

    public String getAdFrom() {
        return null;
    }

    public void prepare(View view, ATNativePrepareInfo prepareInfo) {
    }

    public void clear(View view) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    protected final void notifyAdImpression() {
        if (eventListener != null) {
            eventListener.onAdImpressed();
        }
    }

    protected final void notifyAdClicked() {
        if (eventListener != null) {
            eventListener.onAdClicked();
        }
    }

    protected final void notifyAdDislikeClick() {
        if (eventListener != null) {
            eventListener.onAdDislikeButtonClick();
        }
    }

    protected final void notifyAdVideoStart() {
        if (eventListener != null) {
            eventListener.onAdVideoStart();
        }
    }

    protected final void notifyAdVideoEnd() {
        if (eventListener != null) {
            eventListener.onAdVideoEnd();
        }
    }
}
