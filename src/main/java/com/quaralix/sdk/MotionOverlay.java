/*
 * Plays timed visual effects over an ad on a timer that ticks once per second. bind must run
 * first: it captures the data proxy, its ad type, the motion list and the motion container, and
 * startMotion returns without doing anything if the container or list is missing. Each tick walks
 * the list and, when an item's trigger time equals the tick's left value, shows a coin rain (type
 * 11), a skip tip (21), a gold tip (22) or a gold pop (31) inside the container. Activity pause
 * and resume affect only the main motion timer. release and clearMotion cancel all timers, drop
 * the pending gold tip task, and empty and hide the container.
 */
package com.quaralix.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quaralix.sdk.base.utils.ThreadUtils;
import com.quaralix.sdk.base.utils.ViewUtil;
import com.quaralix.sdk.core.impl.view.YoDataProxy;
import com.quaralix.sdk.multi.pack.R;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shows timed motion effects (coin rain, tip and gold pop views) over an ad.
 */
public final class MotionOverlay implements AdViewLifecycle {

    /**
     * Guards against overlapping ticks. It is set while a tick walks the list, and a tick that
     * finds it set returns at once. clearMotion nulls it, and after that the guard is skipped.
     */
    public AtomicBoolean animating = new AtomicBoolean(false);
    /**
     * Ad type read from the proxy in bind. Type-31 gold pop items are shown only when this is 4, 3
     * or 1.
     */
    public int motionType;

    /**
     * Per-second timer created by startMotion. It is the only timer paused and resumed with the
     * activity.
     */
    public CountDownController motionTimer;
    /**
     * Countdown for the most recently shown skip tip. A new one is created on each type-21
     * trigger, and clearMotion cancels it.
     */
    public CountDownController tipTimer;
    /**
     * Countdown for the most recently shown gold pop. A new one is created on each type-31
     * trigger, and clearMotion cancels it.
     */
    public CountDownController goldTimer;

    /**
     * Ad callback given at construction. The type-31 branch casts it to SplashAdCallback to reach
     * its AdUi, and clearMotion sets it to null.
     */
    public AdCallback listener;
    public YoDataProxy proxy;
    /**
     * Container looked up by id in bind. Every effect view is added here, and clearing removes all
     * its children and hides it.
     */
    public FrameLayout motionContainer;
    /**
     * Delayed UI-thread task for the last gold tip shown. It is kept so clearMotion can remove it
     * from the queue.
     */
    public GoldTipTask goldTipTask;
    /**
     * Items taken from the proxy in bind. A null value makes the next tick clear the overlay and
     * stop.
     */
    public List<MotionItem> motionList;

    /**
     * Constructs an overlay with the given ad lifecycle callback.
     *
     * @param listener ad lifecycle callback
     */
    public MotionOverlay(AdCallback listener) {

        // Only the callback is set here. The proxy, list and container stay null until bind
        // succeeds.
        this.listener = listener;
    }

    /**
     * Binds the data proxy, its motion list and the motion container.
     *
     * @param activity the current activity context
     * @param container the ad view container
     * @param dataProxy the data proxy to bind
     * @return always null
     */
    public View bind(Activity activity, ViewGroup container, YoDataProxy dataProxy) {

        // Both the proxy and the container are required. If either is null, nothing is bound and a
        // later startMotion returns early.
        if (dataProxy != null && container != null) {
            this.proxy = dataProxy;
            this.motionType = DataProxyHelper.getAdType(proxy);
            this.motionList = proxy.getMotionList();
            // The container is found inside the given view. If that view has no
            // yo_motion_container, this stays null and startMotion does nothing.
            this.motionContainer = container.findViewById(R.id.yo_motion_container);
        }
        return null;
    }

    /**
     * Pauses the motion timer.
     *
     * @param activity the current activity
     */
    @Override
    public void onActivityPause(Activity activity) {
        // The timer is null until startMotion has passed its checks, so pausing before then does
        // nothing.
        if (motionTimer != null) {
            motionTimer.pause();
        }
    }

    /**
     * Resumes the motion timer.
     *
     * @param activity the current activity
     */
    @Override
    public void onActivityResume(Activity activity) {
        if (motionTimer != null) {
            motionTimer.resume();
        }
    }

    /**
     * No-op.
     *
     * @param adView the ad view instance
     * @param visibility the new visibility state
     */
    @Override
    public void onViewChanged(View adView, int visibility) {

    }

    /**
     * Releases all motion timers and resources.
     */
    @Override
    public void release() {
        clearMotion();
    }

    /**
     * Clears all motion timers, triggers, and resources.
     */
    public void clearMotion() {

        if (motionTimer != null) {
            motionTimer.cancel();
        }

        if (tipTimer != null) {
            tipTimer.cancel();
        }

        if (goldTimer != null) {
            goldTimer.cancel();
        }

        // The gold tip task is posted with a delay. Without removing it, it would still run after
        // the container was cleared.
        if (goldTipTask != null) {
            ThreadUtils.removeFromUiThread(goldTipTask);
        }

        if (motionContainer != null) {
            motionContainer.removeAllViews();
        }

        ViewUtil.hideView(motionContainer);

        // Nulling the list means a tick that still arrives calls clearMotion again and returns.
        // Nulling animating turns off the overlap guard.
        motionList = null;
        animating = null;
        listener = null;
    }

    /**
     * Starts the motion event timer. Each second, checks if any motion items
     * should be triggered based on their configured trigger time and displays
     * the corresponding visual effect (coin rain, tip, or gold reward).
     *
     * @param activity the current activity context
     */
    @Override
    public void startMotion(Activity activity) {

        // Requires a successful bind with a non-empty list; otherwise no timer is created.
        if (motionContainer == null
                || motionList == null
                || motionList.size() <= 0) {
            return;
        }

        motionTimer = new CountDownController();

        // The timer starts at 0 with end value -1 and a 1000 ms step. Only the left value passed
        // to onTick is compared with item trigger times.
        motionTimer.start(0, -1, 1000, new CountdownCallback() {
            @Override
            public void onTick(int left, int currentSecond) {

                // Fields are copied into locals at the start of each tick, so the loop keeps one
                // list reference even if clearMotion nulls the field.
                List<MotionItem> motionList = MotionOverlay.this.motionList;
                FrameLayout container = motionContainer;
                int mType = motionType;

                if (motionList == null) {
                    clearMotion();
                    return;
                }

                // If a previous tick is still inside the loop, this tick is dropped, not queued.
                if (animating != null) {
                    if (animating.get()) {
                        return;
                    }
                    animating.set(true);
                }

                // Counts items that are null, finished or disabled. When the count equals the list
                // size, every item is done and the overlay clears itself. For example, a list of 3
                // with 2 finished and 1 disabled counts 3 and clears.
                int allFinished = 0;
                int type;
                for (MotionItem item : motionList) {

                    if (item == null
                            || item.isFinished()
                            || !item.isEnabled()) {
                        allFinished++;
                        continue;
                    }

                    // An untriggered item fires only on the exact tick where left equals its
                    // trigger time; an item with trigger time 5 fires on the tick where left is 5.
                    if (!item.isTriggered()) {
                        if (left == item.getTriggerTime()) {

                            // The item is marked before any view is built. A skipped type-31 item
                            // therefore stays marked, because its continue jumps past the second
                            // mark further down.
                            item.markTriggered();

                            type = item.getMotionType();
                            if (type == 11) {

                                // One CoinRainTask is shared by all the drop runnables below as
                                // their completion handler.
                                CoinRainTask onDone = new CoinRainTask(MotionOverlay.this,item, container);

                                if (container != null) {

                                    int[] resId = new int[]{
                                            R.mipmap.yo_motion_red1,
                                            R.mipmap.yo_motion_red2,
                                            R.mipmap.yo_motion_coin1,
                                            R.mipmap.yo_motion_coin2
                                    };
                                    Context context = container.getContext();
                                    FrameLayout motionContainer = container;
                                    // The coins go into a new full-size child frame added to the
                                    // container for this rain.
                                    FrameLayout rainContainer = new FrameLayout(context);
                                    container.addView(rainContainer, new ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.MATCH_PARENT));

                                    motionContainer.setVisibility(View.VISIBLE);

                                    Random r = new Random();
                                    Runnable runnable;
                                    // Twenty drops are posted on the rain frame 300 ms apart, so
                                    // the last one starts 19 × 300 = 5700 ms after the first.
                                    for (int i = 0; i < 20; i++) {
                                        runnable = new CoinRainRunnable(context, motionContainer, rainContainer, resId, r, onDone);
                                        rainContainer.postDelayed(runnable, 300 * i);
                                    }
                                }
                            } else if (type == 21) {

                                // The holder is filled with the inflated view after the branch, so
                                // the click listener made before inflation can reach the view. It
                                // holds null if inflation did not happen.
                                AtomicReference<View> holder = new AtomicReference<>();
                                TipSkipClickListener listener = new TipSkipClickListener(MotionOverlay.this,item, container, holder);

                                Context context = container.getContext();
                                int delay = item.getDelay();

                                View view = null;
                                if (context != null) {
                                    view = LayoutInflater.from(context).inflate(R.layout.yo_tip_skip, container, false);

                                    if (view != null) {

                                        container.setVisibility(View.VISIBLE);

                                        View cancelView = view.findViewById(R.id.yo_tip_cancel);
                                        TextView textView = view.findViewById(R.id.yo_tip_text);

                                        tipTimer = new CountDownController();
                                        // The tip countdown runs from the item's delay down to 1
                                        // in 1 s steps, and resume is called right after start.
                                        // TipCountdownCallback gets the tip view, its text view
                                        // and the container.
                                        tipTimer.start(delay, 1, 1000, new TipCountdownCallback(MotionOverlay.this,view, textView, container));
                                        tipTimer.resume();

                                        ViewUtil.setOnClickListener(view, listener);
                                        ViewUtil.setOnClickListener(cancelView, new TipCloseClickListener(MotionOverlay.this,container, view));

                                        FrameLayout.LayoutParams lps = new FrameLayout.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT);
                                        // The tip is anchored at the top-start edge, 80 dp below
                                        // the top of the container.
                                        lps.gravity = Gravity.TOP | Gravity.START;
                                        lps.topMargin = ViewUtil.dpToPx(context, 80);

                                        container.addView(view, lps);

                                        Animation animation = ViewUtil.getTranslateAnim(-1.0f, 0.0f, 0.0f, 0.0f);
                                        view.startAnimation(animation);
                                    }
                                }
                                holder.set(view);
                            } else if (type == 22) {

                                AtomicReference<View> holder = new AtomicReference<>();
                                GoldTipClickListener listener = new GoldTipClickListener(MotionOverlay.this,item, container, holder);

                                Context context = container.getContext();
                                int delay = item.getDelay();

                                View view = null;
                                if (context != null) {
                                    view = LayoutInflater.from(context).inflate(R.layout.yo_tip_gold, container, false);

                                    if (view != null) {

                                        container.setVisibility(View.VISIBLE);

                                        ViewUtil.setOnClickListener(view, listener);

                                        FrameLayout.LayoutParams lps = new FrameLayout.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT);
                                        // The gold tip is anchored at the vertical middle of the
                                        // end edge.
                                        lps.gravity = Gravity.CENTER_VERTICAL | Gravity.END;

                                        container.addView(view, lps);

                                        Animation animation = ViewUtil.getTranslateAnim(1.0f, 0.0f, 0.0f, 0.0f);
                                        view.startAnimation(animation);

                                        // GoldTipTask runs delay seconds later; a delay of 3 posts
                                        // it after 3000 ms. Only the latest task is kept in the
                                        // field for clearMotion to remove.
                                        goldTipTask = new GoldTipTask(container, view);
                                        ThreadUtils.runInUIThreadDelayed(goldTipTask, delay * 1000L);
                                    }
                                }
                                holder.set(view);
                            } else if ((type == 31)) {

                                // the gold pop is only shown for ad types 4, 3 and 1; other items are skipped entirely
                                if (mType != 4
                                        && mType != 3
                                        && mType != 1) {
                                    // The item is dropped for this tick without counting toward
                                    // allFinished.
                                    continue;
                                }

                                AtomicReference<View> holder = new AtomicReference<>();
                                SubmitClickListener submitListener = new SubmitClickListener(MotionOverlay.this,item, container);
                                Context context = container.getContext();
                                YoDataProxy dataProxy = proxy;
                                int delay = item.getDelay();
                                // This is the overlay's AdCallback field, not one of the click
                                // listeners created in the other branches.
                                AdCallback callback = listener;

                                GoldPopCloseCallback closeCallback = new GoldPopCloseCallback(MotionOverlay.this,type, item, container);

                                View view = null;
                                view = LayoutInflater.from(context).inflate(R.layout.yo_gold_pop, container, false);
                                if (view != null) {

                                    goldTimer = new CountDownController();

                                    // The pop view is added to the container and then bound to the
                                    // ad data and callback by AdViewBinder.
                                    ViewUtil.addToFrameLayout(container, view);
                                    AdViewBinder.bind(view, dataProxy, callback);

                                    View closeView = view.findViewById(R.id.yo_owner_close);
                                    if (closeView != null) {
                                        // The close button and the countdown share one
                                        // GoldPopCloseCallback.
                                        closeView.setOnClickListener(new PopCloseClickListener(MotionOverlay.this,container,view,closeCallback));
                                    }

                                    View submitView = view.findViewById(R.id.yo_owner_submit);
                                    Animation sa = ViewUtil.getScaleAnim(1.2f);
                                    submitView.startAnimation(sa);
                                    submitView.setOnClickListener(submitListener);

                                    TextView countDown = view.findViewById(R.id.yo_owner_count_down);
                                    View finalView = view;
                                    // The countdown starts at delay + 1 and runs down to 1, so a
                                    // delay of 5 starts at 6.
                                    goldTimer.start(delay + 1, 1, 1000, new SplashCountdown(MotionOverlay.this,container, finalView, closeCallback, countDown));
                                    goldTimer.resume();
                                }

                                // The listener is cast to SplashAdCallback to reach its AdUi. When
                                // that AdUi's adType is 1, every registered SplashAdBinder
                                // lifecycle is released once the pop is shown.
                                if (view != null && listener != null) {
                                    AdUi adUi = ((SplashAdCallback) listener).adUi;
                                    if (adUi.adType == 1 &&
                                            type == 31) {

                                        CopyOnWriteArraySet<AdViewLifecycle> set = adUi.listeners;
                                        if (set != null) {
                                            for (AdViewLifecycle alc : set) {
                                                if (alc instanceof SplashAdBinder) {
                                                    alc.release();
                                                }
                                            }
                                        }
                                    }
                                }
                                holder.set(view);
                            }

                            // Marks the item again after its effect is shown.
                            item.markTriggered();
                        }

                        // Reset compares left with trigger time plus delay; trigger 5 with delay 3
                        // gives 8. This check sits inside the untriggered branch, so it is reached
                        // only when isTriggered was false as the item was examined.
                        if (left == item.getTriggerTime() + item.getDelay()) {
                            item.reset();
                        }
                    }
                }

                // Runs after the whole loop, so every item has been checked before the overlay
                // clears.
                if (allFinished == motionList.size()) {
                    clearMotion();
                }

                // Releases the guard so the next tick can process items.
                if (animating != null) {
                    animating.set(false);
                }
            }
        });
    }
}
