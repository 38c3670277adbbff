/* Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: only the members its callers use. */
package com.quaralix.sdk.core.scene;

import com.quaralix.sdk.core.scene.base.CommonInteractionListener;

/** A feed ad's listener that takes only the events it overrides. */
public abstract class FeedInteractionListenerSimple implements CommonInteractionListener {
    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdShowFail(int code, String message) {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onVideoStart() {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoError(int code, String message) {
    }

    @Override
    public void onVideoSkipped() {
    }
}
