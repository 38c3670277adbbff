/*
 * Embeds an ad view in a layout and reports its show only once the view can be seen. setData
 * builds the AdUi and its view and starts app lifecycle tracking; window callbacks update four
 * signals, and updateViewState resumes the AdUi when all four hold and pauses it when any stops
 * holding. On a resume it waits 500 ms, then either notifies the show directly or, when the proxy
 * asks for visibility checks, polls tryNotifyShow every second until the view passes the
 * visible-area and coverage checks. verifyCount is shared by these steps: -1 means no check, and a
 * pause resets it to -1 to end polling.
 */
package com.quaralix.sdk.core.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quaralix.sdk.AdUi;
import com.quaralix.sdk.AdViewCallback;
import com.quaralix.sdk.AppLifecycleMonitor;
import com.quaralix.sdk.CloseClickListener3;
import com.quaralix.sdk.DataProxyHelper;
import com.quaralix.sdk.Logger;
import com.quaralix.sdk.ViewLifecycleListener;
import com.quaralix.sdk.ViewVisibilityChecker;
import com.quaralix.sdk.base.utils.ActivityUtil;
import com.quaralix.sdk.base.utils.ThreadUtils;
import com.quaralix.sdk.base.utils.ViewUtil;
import com.quaralix.sdk.core.impl.view.YoDataProxy;
import com.quaralix.sdk.core.scene.NativeViewProvider;
import com.quaralix.sdk.multi.pack.R;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class YoAdView extends FrameLayout {
    public static final int DEFAULT_POSITION = 0;

    public YoDataProxy dataProxy;
    public AdUi interactionHelper;
    public AdViewCallback viewCallback;
    public int adType;
    public boolean attachedToWindow = false;
    /**
     * True only while the window visibility is View.VISIBLE.
     */
    public boolean windowVisible = false;
    /**
     * 0 until first set, 2 not resumed, 3 resumed; only 3 lets updateViewState resume.
     */
    public final AtomicInteger activityResumeState = new AtomicInteger(0);
    /**
     * Same 0/2/3 scheme, taken from onVisibilityAggregated or, on the first window callback, from
     * getGlobalVisibleRect.
     */
    public final AtomicInteger aggregatedVisibility = new AtomicInteger(0);
    /**
     * Whether the AdUi is currently resumed; makes the resume and pause edges in updateViewState
     * fire once each.
     */
    public boolean viewResumed = false;
    public WeakReference<Activity> activityRef;
    public ViewLifecycleListener lifecycleListener;
    /**
     * -1 means no show check; updateViewState starts a check only from -1, and tryNotifyShow stops
     * when it finds a negative value.
     */
    public final AtomicInteger verifyCount = new AtomicInteger(-1);

    public YoAdView(Context context) {
        super(context, null);
    }

    public YoAdView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public YoAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
    }

    public YoAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returns when polling is off or the proxy already has a show result (a null proxy counts as
     * having one); otherwise the view must pass isVisibleEnough with fractions x and y and not be
     * covered, each failure rescheduling the same call after delayMillis on the UI thread, before
     * notifyShow is called.
     */
    public final void tryNotifyShow(YoDataProxy dataProxy, View targetView, float x, float y, long delayMillis) {
        if (verifyCount.get() < 0) {
            return;
        }
        boolean notify = dataProxy != null ? dataProxy.hasNotifyShowResult() : true;
        if (notify) {
            verifyCount.set(1); //停止轮询
            return;
        }

        verifyCount.getAndIncrement();
        // A retry keeps the same arguments; a pause that sets verifyCount to -1 ends the chain at
        // its next run.
        if (!ViewVisibilityChecker.isVisibleEnough(targetView, x, y)) {
            ThreadUtils.runInUIThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    tryNotifyShow(dataProxy, targetView, x, y, delayMillis);
                }
            }, delayMillis);
            return;
        }
        if (ViewVisibilityChecker.isCovered(targetView)) {
            ThreadUtils.runInUIThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    tryNotifyShow(dataProxy, targetView, x, y, delayMillis);
                }
            }, delayMillis);
            return;
        }
        if (dataProxy != null) {
            dataProxy.notifyShow();
        }
    }

    /**
     * Passes the provider's click views to AdUi's callback and gives every close view one shared
     * CloseClickListener3; null entries are skipped, and nothing is wired while interactionHelper
     * or its callback is null.
     */
    public void registerViewForInteraction(ViewGroup container, NativeViewProvider provider) {
        if (interactionHelper == null) {
            return;
        }
        if (provider == null) {
            return;
        }
        List<View> clickViews = provider.getClickViewList();
        if (clickViews != null && clickViews.size() > 0 && interactionHelper.callback != null) {
            for (View view : clickViews) {
                if (view == null) {
                    continue;
                }
                // A nested YoAdView is replaced by its inner yo_view_extend_container, and skipped
                // if it has none.
                if (view instanceof YoAdView) {
                    view = view.findViewById(R.id.yo_view_extend_container);
                    if (view == null) {
                        continue;
                    }
                }
                interactionHelper.callback.registerClickView(view, true, false);
            }
        }
        List<View> closeViews = provider.getCloseViewList();
        if (closeViews != null && closeViews.size() > 0 && interactionHelper.callback != null) {
            View.OnClickListener closeListener = new CloseClickListener3(interactionHelper);
            for (View view : closeViews) {
                if (view == null) {
                    continue;
                }
                view.setOnClickListener(closeListener);
            }
        }
    }

    /**
     * Builds the callback and AdUi, asks AdUi for the view using the top activity and adds it to
     * this layout. If AdUi returns no view the method stops before storing the activity or
     * starting lifecycle tracking; the listener is made once and reused on later calls.
     */
    public void setData(YoDataProxy dataProxy) {
        this.dataProxy = dataProxy;
        this.adType = DataProxyHelper.getAdType(dataProxy);

        Context context = getContext();
        Activity activity = ActivityUtil.getTopActivity(context);
        this.viewCallback = new AdViewCallback(this);
        this.interactionHelper = new AdUi(this.dataProxy, this.viewCallback);

        View view = interactionHelper.createView(activity, this, this.dataProxy);
        if (view == null) {
            return;
        }
        ViewUtil.addToFrameLayout(this, view);

        activityRef = new WeakReference<>(activity);
        if (lifecycleListener == null) {
            lifecycleListener = new ViewLifecycleListener(this, activity);
        }
        // Also registered again in onAttachedToWindow and unregistered in onDetachedFromWindow.
        AppLifecycleMonitor.register(context, lifecycleListener);
    }

    public final void updateViewState() {
        if (interactionHelper != null) {
            Logger.log("YoAdView-notifyStateChanged：isAttachedToWindow=", attachedToWindow,
                    ", isWindowVisibility=", windowVisible,
                    ", isAggregatedVisibility=", aggregatedVisibility.get(),
                    ", isActivityResume=", activityResumeState.get()
            );
            // All four must hold: attached, window VISIBLE, aggregated 3 and activity 3; a 0 or 2
            // in either counter means not visible.
            if (attachedToWindow
                    && windowVisible
                    && aggregatedVisibility.get() == 3
                    && activityResumeState.get() == 3) {
                if (viewResumed == false) {
                    Logger.log("YoAdView-doViewResume：showVerifyCount=", verifyCount.get());
                    viewResumed = true;
                    interactionHelper.onResume(activityRef != null ? activityRef.get() : null);

                    // Starts a check only on the first resume or the first resume after a pause,
                    // since only those find -1.
                    if (verifyCount.get() < 0) {
                        verifyCount.set(0);
                        // After 500 ms, a proxy with no show result yet either starts polling
                        // (nonzero verify type) or is notified directly (type 0).
                        ThreadUtils.runInUIThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                YoDataProxy dataProxy = YoAdView.this.dataProxy;
                                boolean notified = dataProxy != null ? dataProxy.hasNotifyShowResult() : false;
                                if (notified == false) {
                                    int verifyType = dataProxy != null ? dataProxy.getShowVerifyType() : 0;
                                    if (verifyType != 0) {
                                        // Fractions passed to isVisibleEnough depend on adType,
                                        // for example 0.7 and 0.7 for type 1; types not listed use
                                        // 0 and 0.
                                        float x = 0.0f, y = 0.0f;
                                        if (adType == 2) {
                                            x = 0.3f;
                                            y = 0.05f;
                                        } else if (adType == 1) {
                                            x = y = 0.7f;
                                        } else if (adType == 5) {
                                            x = 0.3f;
                                            y = 0.01f;
                                        } else if (adType == 6 || adType == 21) {
                                            x = 0.15f;
                                            y = 0.03f;
                                        }
                                        tryNotifyShow(dataProxy, YoAdView.this, x, y, 1000);
                                        // Returning here skips the set(1) below, leaving
                                        // verifyCount for tryNotifyShow to advance.
                                        return;
                                    } else if (dataProxy != null) {
                                        dataProxy.notifyShow();
                                    }
                                }
                                verifyCount.set(1); //变为1时停止循环
                            }
                        }, 500);
                    }
                }
            } else {
                if (viewResumed == true) {
                    Logger.log("YoAdView-doViewPause");
                    // -1 ends any running poll and lets the next resume start a fresh check.
                    verifyCount.set(-1); //停止广告展示验证
                    viewResumed = false;
                    interactionHelper.onPause(activityRef != null ? activityRef.get() : null);
                }
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.log("YoAdView-onAttachedToWindow");
        attachedToWindow = true;
        updateViewState();
        AppLifecycleMonitor.register(getContext(), lifecycleListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.log("YoAdView-onDetachedFromWindow");
        attachedToWindow = false;
        updateViewState();
        AppLifecycleMonitor.unregister(lifecycleListener);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        Logger.log("YoAdView-onWindowVisibilityChanged：", visibility);
        windowVisible = visibility == View.VISIBLE;
        // On the first call both counters are still 0, so they are seeded here (activity from
        // window visibility, aggregated from getGlobalVisibleRect) and updateViewState can resume
        // without waiting for other signals; once nonzero they are not overwritten here.
        if (activityResumeState.get() == 0) {
            activityResumeState.set(windowVisible ? 3 : 2);
        }
        if (aggregatedVisibility.get() == 0) {
            Rect rect = new Rect();
            boolean visibleRect = getGlobalVisibleRect(rect);
            aggregatedVisibility.set(visibleRect ? 3 : 2);
        }
        updateViewState();
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        Logger.log("YoAdView-onVisibilityAggregated：", isVisible);
        aggregatedVisibility.set(isVisible ? 3 : 2);
        updateViewState();
    }
}
