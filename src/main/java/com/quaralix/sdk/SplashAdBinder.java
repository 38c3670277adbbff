/*
 * Shows the skip countdown for a splash ad and ties it to the activity lifecycle. createView
 * builds the countdown only for ad type 1 and adds it to the given group, onResume and onPause
 * start and stop counting, and skipping or destroy tears the countdown down. A skip also closes
 * the owning splash ad through the SplashAdCallback with close code 15.
 */
package com.quaralix.sdk;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quaralix.sdk.base.utils.ViewUtil;
import com.quaralix.sdk.core.impl.view.YoDataProxy;
import com.quaralix.sdk.core.view.YoCountDownView;

public final class SplashAdBinder implements AdViewLifecycle {
    public final AdCallback callback;
    public YoCountDownView countDownView;

    public SplashAdBinder(AdCallback adCallback) {
        this.callback = adCallback;
    }

    @Override
    public void onResume(Activity activity) {
        YoCountDownView yoCountDownView = this.countDownView;
        if (yoCountDownView != null) {
            yoCountDownView.startCount();
        }
    }

    @Override
    public void onPause(Activity activity) {
        YoCountDownView yoCountDownView = this.countDownView;
        if (yoCountDownView != null) {
            yoCountDownView.stopCount();
        }
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public void onViewEvent(View view, int i) {
    }

    public View createView(Activity activity, ViewGroup viewGroup, YoDataProxy yoDataProxy) {
        // Every other ad type gets no countdown and a null view, leaving countDownView unset so
        // the lifecycle calls do nothing.
        return DataProxyHelper.getAdType(yoDataProxy) == 1 ? showView(viewGroup, this.callback) : null;
    }

    public View showView(ViewGroup viewGroup, AdCallback adCallback) {
        if (viewGroup == null) {
            return null;
        }
        // The container is shown before the countdown is added to it.
        viewGroup.setVisibility(View.VISIBLE);
        YoCountDownView yoCountDownView = new YoCountDownView(viewGroup.getContext());
        this.countDownView = yoCountDownView;
        yoCountDownView.setConfig(5000, 100, 100L, new CountDownListener(this, adCallback));
        // Skipping goes through onSkipClicked, which destroys this countdown before closing the
        // ad.
        this.countDownView.setSkipListener(view -> onSkipClicked(adCallback, view));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        layoutParams.gravity = 8388661;
        // The 40 dp top margin is converted to pixels for the group's display.
        layoutParams.topMargin = ViewUtil.dpToPx(viewGroup.getContext(), 40.0f);
        viewGroup.addView(this.countDownView, layoutParams);
        return this.countDownView;
    }

    private void onSkipClicked(AdCallback adCallback, View view) {
        Logger.debug("SplashAdImpl-Skip");
        destroy();
        // A non-null callback must be a SplashAdCallback, or the cast throws ClassCastException.
        if (adCallback != null) {
            ((SplashAdCallback) adCallback).owner.close(15);
        }
    }

    @Override
    public void destroy() {
        YoCountDownView yoCountDownView = this.countDownView;
        if (yoCountDownView != null) {
            yoCountDownView.destroyCount();
        }
        // The countdown is detached from its parent before the reference is dropped, so a
        // destroyed binder leaves no countdown in the layout.
        ViewUtil.removeParent(this.countDownView);
        this.countDownView = null;
    }
}
