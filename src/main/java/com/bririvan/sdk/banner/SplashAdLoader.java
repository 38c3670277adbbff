/*
 * Runs one splash-ad load across several channels in parallel, waits until every channel has
 * answered or a timeout fires, then reports one winning ad to the listener. load2 starts one
 * thread per channel and schedules a TimerTask that does the summary work. markChannelDone counts
 * finished channels and runs that same task early once all have reported. The task uploads the
 * collected trackers through TrackReporter and picks the winner with selectBestAd. Render
 * callbacks are gated by pendingAd so only the winner's render reaches the listener, whether it
 * arrives before or after the winner is chosen.
 */
package com.bririvan.sdk.banner;

import android.content.Context;

import com.bririvan.sdk.common.code.ErrorResult;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.common.proto.UnionTracker;
import com.bririvan.sdk.config.SdkTimings;
import com.bririvan.sdk.loader.BaseAdLoader;
import com.bririvan.sdk.model.CachedAd;
import com.bririvan.sdk.platform.base.AbstractChannel;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.ad.DMSplashAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.platform.interfaces.channel.ChannelAdLoadListener;
import com.bririvan.sdk.util.Log2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SplashAdLoader extends BaseAdLoader {
    private ExecutorService executor;
    /**
     * Channels that have reported any outcome; set to null once the summary starts, so later
     * reports are ignored and the summary cannot be started twice.
     */
    private List<AbstractChannel> loadedChannels;
    /**
     * Candidate ads from successful channels that passed the price check; selectBestAd chooses
     * among them.
     */
    private List<CachedAd> adResults;
    /**
     * One tracker per channel that succeeded or failed (cancels add none), uploaded to the request
     * endpoint.
     */
    private List<UnionTracker.UnionDspTracker> dspTrackers;
    /**
     * Filled through addDspTracker on success only, including ads later rejected by the price
     * check; uploaded to the bid endpoint.
     */
    private List<UnionTracker.UnionDspTracker> bidTrackers;
    private Timer timeoutTimer;

    /**
     * The winning ad: null before selection, and null again once its render success has been
     * delivered.
     */
    private CachedAd pendingAd;
    /**
     * True when the winner has rendered but onRenderSuccess has not yet been sent.
     */
    private boolean rendered = false;
    /**
     * Channels that rendered before a winner existed; a plain list because it is only touched
     * while holding the lock on this loader.
     */
    private List<AbstractChannel> renderedChannels;

    /**
     * Each call replaces all per-load fields, so two overlapping loads on one instance share and
     * overwrite this state.
     */
    public void load2(final Context context,
                                 final DMAdConfig config,
                                 final List<AbstractChannel> channels,
                                 final DMSplashAdListener callback) {
        try {
            // One thread per channel so all requests start together. An empty channel list makes
            // newFixedThreadPool throw IllegalArgumentException, which is logged below and
            // reported to the listener as a load failure.
            executor = Executors.newFixedThreadPool(channels.size());
            loadedChannels = Collections.synchronizedList(new ArrayList<>());
            adResults = Collections.synchronizedList(new ArrayList<>());
            dspTrackers = Collections.synchronizedList(new ArrayList<>());
            bidTrackers = Collections.synchronizedList(new ArrayList<>());
            renderedChannels = new ArrayList<>();

            final Timer timer = new Timer();
            timeoutTimer = timer;
            // 超时或所有渠道返回后汇总处理
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    try {
                        // Nulling under the same lock markChannelDone holds means a channel
                        // finishing after the timeout adds nothing and cannot start a second
                        // summary.
                        synchronized (SplashAdLoader.this) {
                            if (loadedChannels != null) {
                                loadedChannels.clear();
                                loadedChannels = null;
                            }
                        }
                        // Stops this load's own timer thread, not a later load's.
                        timer.cancel();
                        // Interrupts channel threads still loading, so on timeout only ads already
                        // in adResults can win.
                        if (executor != null && !executor.isTerminated()) {
                            executor.shutdownNow(); // 取消未完成的任务
                            executor = null;
                        }

                        if (dspTrackers != null && dspTrackers.size() > 0)
                            TrackReporter.reportUnionRequest(context, 60002, "https://u-sdk-track.example/union/req", config.getCodeId(), dspTrackers, "开屏->广告请求渠道列表->");

                        if (bidTrackers != null && bidTrackers.size() > 0)
                            TrackReporter.reportUnionRequest(context, 60002, "https://u-sdk-track.example/union/bid", config.getCodeId(), bidTrackers, "开屏->广告出价渠道列表->");

                        if (callback != null) {
                            // No accepted ads, for example every channel failed or was below the
                            // price floor, ends as a load failure.
                            if (adResults != null && adResults.size() > 0) {
                                synchronized (SplashAdLoader.this) {
                                    pendingAd = selectBestAd(context, 60002, adResults, config.getCodeId(), "开屏广告");
                                    if (pendingAd != null) {
                                        // A winner that rendered before selection is marked
                                        // rendered so renderSuccessCallback below can report it
                                        // straight away.
                                        if (renderedChannels.contains(pendingAd.getChannel()))
                                            rendered = true;
                                        callback.onLoadSuccess(pendingAd.getAd());
                                        // Delivers render success here if the winner rendered
                                        // before it was chosen.
                                        renderSuccessCallback(callback);
                                    } else {
                                        callback.onLoadFail(ErrorResult.failed(), "未请求到有效广告");
                                    }
                                }
                            } else {
                                callback.onLoadFail(ErrorResult.failed(), "所有渠道都未请求到有效广告");
                            }
                        } else {
                            Log2.e("callback为空,开屏广告无法回调");
                        }
                    } catch (Throwable e) {
                        Log2.e("开屏->请求完成后,聚合处理出现异常 : " + e);
                        callback.onLoadFail(ErrorResult.failed(), "开屏->请求完成后,处理出现异常 : " + e);
                    }
                }
            };
            // Scheduled before any channel is submitted: TimerTask.cancel returns true only for a
            // scheduled task, so markChannelDone could not otherwise run the summary early.
            timeoutTimer.schedule(task, SdkTimings.loadTimeout);

            for (final AbstractChannel channel : channels) {
                executor.submit(() -> channel.loadChannelSplashAd(context, config, new ChannelAdLoadListener() {
                    @Override
                    public void onLoadSuccess(DMTemplateAd ad, ChannelAdTracker tracker) {
                        addDspTracker(bidTrackers, tracker, channel.name() + "->开屏->");

                        // For channels needing a price check, a bid of 1 is logged and dropped
                        // while 2 or more is kept; either way the channel still counts as done.
                        if (needsPriceCheck(channel.name()) && ad.getBidPrice() < 2) {
                            Log2.e(channel.name() + "->开屏广告原价低于2分钱,不参与竞价,广告请求失败, price = " + ad.getBidPrice());
                        } else {
                            if (adResults != null)
                                adResults.add(new CachedAd(channel, ad, tracker));
                        }

                        if (dspTrackers != null)
                            dspTrackers.add(createDspTracker(channel.getDspId(), tracker));

                        // Success, failure and cancel all count the same towards the finished
                        // total.
                        markChannelDone(channel, channels, task, "onLoadSuccess()");
                    }

                    @Override
                    public void onLoadFail(ChannelAdTracker tracker, String msg) {
                        Log2.e("开屏广告请求失败的渠道: " + channel.name());

                        if (dspTrackers != null)
                            dspTrackers.add(createDspTracker(channel.getDspId(), tracker));

                        markChannelDone(channel, channels, task, "onLoadFail()");
                    }

                    @Override
                    public void onLoadCancel(String msg) {
                        Log2.e("开屏广告请求取消的渠道: " + channel.name() + ", msg : " + msg);

                        markChannelDone(channel, channels, task, "onLoadCancel()");
                    }

                    @Override
                    public void onRenderSuccess(DMTemplateAd ad, String msg) {
                        // Only the winning channel may report rendering; renders arriving before
                        // a winner is chosen are remembered, losers are ignored.
                        synchronized (SplashAdLoader.this) {
                            if (pendingAd == null) {
                                renderedChannels.add(channel);
                                return;
                            }
                            if (channel != pendingAd.getChannel())
                                return;

                            rendered = true;
                            renderSuccessCallback(callback);
                        }
                    }

                    @Override
                    public void onRenderFail(int i, String msg) {
                        Log2.e("开屏广告渲染失败的渠道: " + channel.name());

                        // Unlike render success, a render failure arriving before a winner is
                        // chosen is not remembered; it is dropped.
                        if (pendingAd == null || channel != pendingAd.getChannel())
                            return;

                        if (callback != null)
                            callback.onRenderFail(i, msg);
                    }
                }));
            }
            // Rejects further submissions while letting the queued channel loads run to
            // completion.
            executor.shutdown();
        } catch (Throwable e) {
            Log2.e("开屏->load()->异常 : " + e);
            if (callback != null)
                callback.onLoadFail(ErrorResult.failed(), "开屏->load()->异常 : " + e);
        }
    }

    /**
     * Synchronized on this, the same lock the summary task takes. With three channels, the third
     * call sees a count of 3, nulls the list, stops the timer and runs the summary itself.
     */
    private synchronized void markChannelDone(AbstractChannel channel,
                                 List<AbstractChannel> channels,
                                 TimerTask task,
                                 String from) {

        try {
            if (loadedChannels != null) {
                loadedChannels.add(channel);
                if (loadedChannels.size() == channels.size()) {
                    Log2.d("开屏->" + from + "->所有渠道已请求完成,开始处理竞价");

                    if (loadedChannels != null) {
                        loadedChannels.clear();
                        loadedChannels = null;
                    }
                    // Cancelling the timer also stops its thread.
                    if (timeoutTimer != null) {
                        timeoutTimer.cancel();
                        timeoutTimer = null;
                    }

                    // cancel() is false once the timer has started the task, so it runs only once.
                    if (task != null && task.cancel())
                        task.run();
                }
            }

        } catch (Throwable e) {
            Log2.e(from + "->开屏->onLoadFinish->异常 : " + e);
        }
    }

    /**
     * Sends onRenderSuccess only when a winner exists and has rendered, then clears both. Renders
     * arriving afterwards see pendingAd null and are only stored in renderedChannels. Called both
     * from the summary and from onRenderSuccess; Java locks are reentrant, so calling it while
     * holding the lock is fine.
     */
    private synchronized void renderSuccessCallback(DMSplashAdListener callback) {
        if (pendingAd != null && rendered) {
            rendered = false;
            if (callback != null) {
                callback.onRenderSuccess(pendingAd.getAd());
                pendingAd = null;
            } else {
                Log2.e("开屏广告渲染完成,但是回调监听为空,无法回调");
            }
        }
    }
}
