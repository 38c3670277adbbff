/*
 * Countdown listener for a splash ad that shows the remaining seconds in countText. When time runs
 * out, it removes the ad view, releases the overlay's goldTimer and runs the finish action.
 */
package com.quaralix.sdk;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quaralix.sdk.base.utils.ViewUtil;

public final class SplashCountdown implements CountdownCallback {

    public final MotionOverlay parentWrapper;
    public final FrameLayout container;
    public final View adView;
    public final Runnable onFinish;
    public final TextView countText;

    public SplashCountdown(MotionOverlay parentWrapper, FrameLayout container, View adView, Runnable onFinish, TextView countText) {
        this.parentWrapper = parentWrapper;
        this.container = container;
        this.adView = adView;
        this.onFinish = onFinish;
        this.countText = countText;
    }

    @Override
    public final void onTick(int remainingSeconds, int displaySeconds) {
        // Any value below 1, including 0 and negatives, ends the countdown; otherwise a value of 5
        // is shown as "5s". onFinish may be null.
        if (remainingSeconds < 1) {
            ViewUtil.removeParent(this.container, this.adView);
            this.parentWrapper.goldTimer.release();
            if (this.onFinish != null) {
                this.onFinish.run();
            }
        } else {
            this.countText.setText(String.format("%ss", remainingSeconds));
        }
    }
}
