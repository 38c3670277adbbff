/*
 * Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: a splash in the app's container, with a skip button (see CommonAd); it ends by itself
 * COUNTDOWN_MS of the main looper's time after it shows.
 */
package com.quaralix.sdk.core.scene;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.scene.base.CommonAd;

public class SplashAd extends CommonAd<SplashInteractionListener> {
    static final long COUNTDOWN_MS = 5000;
    private View view;
    private boolean ended;
    private final Runnable timeOver = () -> end(true);

    public SplashAd(AdInfo adInfo, AdParams params) {
        super(adInfo, params, "开屏", RewardVideoAd.screenDp(true), RewardVideoAd.screenDp(false), 1200);
    }

    /** The splash's view, for the app's container. */
    public View getAdView(Context context, ViewGroup container) {
        view = view(context, "跳过", v -> end(false));
        return view;
    }

    @Override
    protected void showed() {
        super.showed();
        main.postDelayed(timeOver, COUNTDOWN_MS);
    }

    private void end(boolean timedOut) {
        if (ended) {
            return;
        }
        ended = true;
        main.removeCallbacks(timeOver);
        if (timedOut && listener != null) {
            listener.onTimeOver();
        }
        closed(view);
    }
}
