/* Stand-in for the Ptg ad SDK (com.lanmelor.adsdk.lib), which no registry serves: only the members its callers use. */
package com.lanmelor.adsdk.lib.interf;

import android.view.View;
import android.view.ViewGroup;

import com.lanmelor.adsdk.lib.model.AdError;

import java.util.List;

/** A banner or native ad: the SDK renders its view (template), or binds the app's views (self-render). */
public interface PtgNativeExpressAd extends PtgAd {
    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdDismiss();

        void onRenderFail(AdError error);

        void onRenderSuccess(View view);
    }

    void setExpressInteractionListener(AdInteractionListener listener);

    void setVideoAdListener(PtgVideoAdListener listener);

    void render();

    View getExpressAdView();

    View getMediaView();

    NativeAdvertData getAdvertData();

    void registerAdvertViews(ViewGroup root, List<View> clickViews, List<View> creativeViews, View dislikeView);

    boolean isVideo();

    void startVideo();

    void pauseVideo();

    long getEcpm();

    boolean isReady();

    void destroy();
}
