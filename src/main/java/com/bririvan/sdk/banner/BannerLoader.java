/*
 * Loads banner template ads for an ad slot, first serving a matching valid entry from the shared
 * static pool cachedAds and otherwise starting a request round across all given channels. A round
 * runs every channel on its own fixed thread pool and collects ads and tracking records into
 * per-round lists. It finishes when every channel has called back or when a timeout timer fires,
 * whichever comes first. Finishing reports the trackers, then either hands the winning ad to the
 * listener or, for a background round, moves the results into the pool. Cache hits and foreground
 * rounds that reach the listener each start one background round to refill the pool.
 */
package com.bririvan.sdk.banner;

import android.content.Context;

import com.bririvan.sdk.log.Log2;
import com.bririvan.sdk.common.code.ErrorResult;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.common.proto.UnionTracker;
import com.bririvan.sdk.settings.SdkTimings;
import com.bririvan.sdk.loader.BaseAdLoader;
import com.bririvan.sdk.platform.base.AbstractChannel;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.ad.DMLoadTemplateAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.platform.interfaces.channel.ChannelAdRequestListener;
import com.bririvan.sdk.ad.CachedAd;
import com.bririvan.sdk.thread.ThreadPoolManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Banner广告加载器
 */
public class BannerLoader extends BaseAdLoader {

    /**
     * 模板广告缓存池
     */
    public static List<CachedAd> cachedAds = Collections.synchronizedList(new ArrayList<>());

    /**
     * 加载banner广告
     */
    public void loadBanner(Context activity, DMAdConfig adConfig, List<AbstractChannel> channels,
                           DMLoadTemplateAdListener listener) {

        // Without a listener nothing could be delivered, so neither the pool nor any channel is
        // touched.
        if (null == listener) {
            Log2.error("listener为空,Banner广告无法回调");
            return;
        }

        // cachedAds is a public non-final static, so it is recreated here if it was set to null
        // elsewhere.
        if (null == cachedAds) {
            cachedAds = Collections.synchronizedList(new ArrayList<>());
        }

        // index stays -1 unless a pooled ad was handed out; it then holds the slot the ad was
        // removed from and only selects the branch below.
        int index = -1;

        if (cachedAds.size() > 0) {

            Log2.info("Banner缓存池目前存在 " + cachedAds.size() + " 条广告 : " + cachedAds);

            // 遍历模板广告缓存池是否有该广告ID,有先走缓存
            synchronized (cachedAds) {
                // Iterating a synchronized list needs the list's own lock, held by the enclosing
                // block; removing at i and breaking at once keeps the loop from reading shifted
                // positions. Only the first entry with the same code id that reports itself valid
                // and holds a template ad is used.
                for (int i = 0; i < cachedAds.size(); i++) {
                    CachedAd cachedAd = cachedAds.get(i);
                    if (null != cachedAd && cachedAd.getCodeId().equals(adConfig.getCodeId()) && cachedAd.isValid()) {
                        DMTemplateAd templateAd = cachedAd.getTemplateAd();
                        if (null != templateAd) {
                            Log2.info("Banner缓存池存在该广告位,渠道: " + cachedAd.getChannelName() + " ,报价: " + cachedAd.getBidPrice());
                            listener.onSuccess(templateAd);
                            index = i;
                            cachedAds.remove(i);
                            break;
                        }
                    }
                }
            }
        }

        // A cache hit has already answered the listener, so only a background refill follows;
        // background rounds never call the listener with their results.
        if (index != -1) {
            loadInBackground(activity, adConfig, channels, listener);
        } else {
            Log2.info("Banner缓存池没有该广告位,重新请求广告");
            requestBannerAds(activity, adConfig, channels, listener, false);
        }
    }

    /**
     * Per-request state. Each call to requestBannerAds replaces all of these. The timer task and
     * channel callbacks use the set of their own request.
     */
    public List<UnionTracker.UnionDspTracker> requestTrackers;
    public List<UnionTracker.UnionDspTracker> bidTrackers;
    public List<CachedAd> loadedAds;
    public List<AbstractChannel> pendingChannels;
    /**
     * Pool for the current round, sized to one thread per channel so all channel loads can start
     * at once.
     */
    public ExecutorService executor;
    /**
     * Timer of the current round; onChannelLoaded cancels and clears it when every channel
     * finished before the timeout.
     */
    public Timer timeoutTimer;

    /**
     * 请求banner广告
     */
    public final void requestBannerAds(Context context,
                                       DMAdConfig adConfig,
                                       List<AbstractChannel> channels,
                                       DMLoadTemplateAdListener listener,
                                       boolean isRequestFromCache) {

        try {

            // An empty channel list makes newFixedThreadPool throw IllegalArgumentException, which
            // the outer catch turns into a failure callback or a log line.
            executor = Executors.newFixedThreadPool(channels.size());
            final ExecutorService roundExecutor = executor;
            pendingChannels = Collections.synchronizedList(new ArrayList<>());
            loadedAds = Collections.synchronizedList(new ArrayList<>());
            requestTrackers = Collections.synchronizedList(new ArrayList<>());
            bidTrackers = Collections.synchronizedList(new ArrayList<>());
            // The round-local copies let callbacks and the timer task of an older round keep
            // writing to their own lists after a newer round has replaced the fields; comparing
            // pendingChannels with roundPending tells whether this round is still current.
            final List<AbstractChannel> roundPending = pendingChannels;
            final List<CachedAd> roundAds = loadedAds;
            final List<UnionTracker.UnionDspTracker> roundRequestTrackers = requestTrackers;
            final List<UnionTracker.UnionDspTracker> roundBidTrackers = bidTrackers;

            final Timer timer = new Timer();
            timeoutTimer = timer;

            final TimerTask task = new TimerTask() {

                @Override
                public void run() {
                    try {
                        // Cancelling its own timer ends the timer thread, since this task is the
                        // only work scheduled on it.
                        timer.cancel();

                        // On the early-finish path onChannelLoaded has already nulled
                        // pendingChannels, so this only clears state when the timeout fired first;
                        // later callbacks of this round then fail the identity check and do
                        // nothing further.
                        if (pendingChannels == roundPending) {
                            roundPending.clear();
                            pendingChannels = null;
                        }

                        // shutdownNow interrupts channel loads still running after the timeout;
                        // the field is only cleared if no newer round has replaced it.
                        if (!roundExecutor.isTerminated()) {
                            roundExecutor.shutdownNow();
                            if (executor == roundExecutor) {
                                executor = null;
                            }
                        }

                        // Trackers are reported only when at least one was collected; failed
                        // channels contribute request trackers but never bid trackers.
                        if (roundRequestTrackers.size() > 0) {
                            TrackReporter.reportUnionRequest(context,
                                    40001,
                                    "https://u-sdk-track.example/union/req",
                                    adConfig.getCodeId(),
                                    roundRequestTrackers,
                                    "Banner->广告请求渠道列表->");
                        }

                        if (roundBidTrackers.size() > 0) {
                            TrackReporter.reportUnionRequest(context,
                                    40001,
                                    "https://u-sdk-track.example/union/bid",
                                    adConfig.getCodeId(),
                                    roundBidTrackers,
                                    "Banner->广告出价渠道列表->");
                        }

                        // Background rounds store their results in the shared pool instead of
                        // calling the listener.
                        if (isRequestFromCache) {
                            cacheWinningAds(context,
                                    40001,
                                    roundAds,
                                    cachedAds,
                                    adConfig,
                                    "Banner缓存广告");
                        } else {

                            if (null != listener) {

                                // Whatever the outcome, a background round follows so the next
                                // call can be served from the pool.
                                if (roundAds.size() > 0) {

                                    // selectWinningAd may return null even with candidates, which
                                    // is reported as a failure just like an empty round.
                                    CachedAd cachedAd = selectWinningAd(context,
                                            40001,
                                            roundAds,
                                            adConfig.getCodeId(),
                                            "Banner广告");

                                    if (null != cachedAd) {
                                        listener.onSuccess(cachedAd.getTemplateAd());
                                        loadInBackground(context, adConfig, channels, listener);
                                    } else {
                                        listener.onFailed(ErrorResult.failed(), "未请求到有效广告");
                                        loadInBackground(context, adConfig, channels, listener);
                                    }

                                } else {
                                    listener.onFailed(ErrorResult.failed(), "所有渠道都未请求到有效广告");
                                    loadInBackground(context, adConfig, channels, listener);
                                }
                            } else {
                                Log2.error("callback为空,Banner广告无法回调");
                            }
                        }

                    } catch (Throwable t) {
                        // Errors after collection are only logged for background rounds, because
                        // no caller waits on their outcome.
                        if (isRequestFromCache) {
                            Log2.error("Banner->请求完成后,聚合处理出现异常: " + t);
                        } else {
                            if (null != listener) {
                                listener.onFailed(ErrorResult.failed(), "Banner->请求完成后,处理出现异常: " + t);
                            }
                        }
                    }
                }
            };

            // 超时后强制处理已返回的结果
            timer.schedule(task, SdkTimings.REQUEST_TIMEOUT);

            // Each channel load is submitted to the round's pool; the callbacks below write only
            // to the round-local lists and check whether their round is still current before
            // counting completion.
            for (AbstractChannel channel : channels) {
                roundExecutor.submit(() -> channel.loadChannelBannerAd(context, adConfig,
                        new ChannelAdRequestListener() {
                            @Override
                            public void onSuccess(DMTemplateAd templateAd,
                                                  ChannelAdTracker requestTracker) {

                                // 捕获当前渠道竞价追踪信息
                                addBidTracker(roundBidTrackers, requestTracker, channel.name() + "->Banner->");

                                // Channels that need a price floor are dropped from the auction
                                // below a bid price of 2; for example a price of 1 is logged and
                                // not added, yet its bid tracker has already been recorded and its
                                // request tracker still is.
                                if (needsPriceFloor(channel.name()) && templateAd.getBidPrice() < 2) {
                                    Log2.error(channel.name() + "->Banner广告原价低于2分钱,不参与竞价,广告请求失败" +
                                            ", price = " + templateAd.getBidPrice());
                                } else {
                                    if (null != roundAds) {
                                        CachedAd cachedAd = new CachedAd(channel, templateAd, requestTracker);
                                        roundAds.add(cachedAd);
                                    }
                                }

                                // 捕获当前渠道广告请求追踪信息
                                if (roundRequestTrackers != null) {
                                    UnionTracker.UnionDspTracker dspTracker =
                                            createDspTracker(channel.getDspId(), requestTracker);
                                    roundRequestTrackers.add(dspTracker);
                                }

                                // Only the current round counts completions; a callback arriving
                                // after its round ended or after a newer round started is not
                                // counted.
                                if (pendingChannels == roundPending) {
                                    onChannelLoaded(channel, channels, task, "onSuccess()");
                                }
                            }

                            @Override
                            public void onFailed(ChannelAdTracker requestTracker, String msg) {

                                Log2.error("Banner广告请求失败的渠道: " + channel.name()
                                        + " , 是否是请求缓存广告 : " + isRequestFromCache);

                                // 捕获当前渠道广告请求追踪信息
                                if (roundRequestTrackers != null) {
                                    UnionTracker.UnionDspTracker dspTracker =
                                            createDspTracker(channel.getDspId(), requestTracker);
                                    roundRequestTrackers.add(dspTracker);
                                }

                                if (pendingChannels == roundPending) {
                                    onChannelLoaded(channel, channels, task, "onFailed()");
                                }
                            }

                            @Override
                            public void onCancel(String msg) {

                                Log2.error("Banner广告请求取消的渠道: " + channel.name()
                                        + ", msg : " + msg);

                                // A cancelled channel adds no tracker but still counts as
                                // finished, so the round can still complete before the timeout.
                                if (pendingChannels == roundPending) {
                                    onChannelLoaded(channel, channels, task, "onCancel()");
                                }
                            }
                        }));
            }

            // shutdown lets the submitted loads run but accepts no more work; the pool ends once
            // they return.
            roundExecutor.shutdown();
        } catch (Throwable t) {
            if (isRequestFromCache) {
                Log2.error("Banner请求缓存广告出现异常 : " + t);
            } else {
                if (null != listener) {
                    listener.onFailed(ErrorResult.failed(), "Banner广告load异常 : " + t);
                }
            }
        }
    }

    /**
     * 当渠道请求完成,所有渠道都完成后取消定时并开始处理竞价
     */
    public final synchronized void onChannelLoaded(AbstractChannel channel,
                                      List<AbstractChannel> channels,
                                      TimerTask task,
                                      String funcName) {
        try {
            if (pendingChannels != null) {
                pendingChannels.add(channel);
                // pendingChannels holds channels that have finished, not those still waiting;
                // completion is counted per callback, so with 3 channels the third callback of any
                // kind ends the round.
                if (pendingChannels.size() == channels.size()) {
                    Log2.info("Banner->" + funcName + "->所有渠道已请求完成,开始处理竞价");
                    if (pendingChannels != null) {
                        pendingChannels.clear();
                        pendingChannels = null;
                    }
                    if (timeoutTimer != null) {
                        timeoutTimer.cancel();
                        timeoutTimer = null;
                    }
                    // TimerTask.cancel returns true only when the task has not yet run, so the
                    // result handling is not run again after the timeout already ran it; here it
                    // runs synchronously on the calling thread while this method holds the
                    // loader's lock.
                    if (null != task && task.cancel()) {
                        task.run();
                    }
                }
            }
        } catch (Throwable t) {
            Log2.error(funcName + "->Banner->onLoadFinish->异常 : " + t);
        }
    }

    /**
     * 后台拉取模板广告补充缓存池
     */
    public final void loadInBackground(Context context, DMAdConfig adConfig,
                                       List<AbstractChannel> channels, DMLoadTemplateAdListener listener) {
        // Refill requests run on the shared pool from ThreadPoolManager, so the caller's thread
        // does not wait while a new round is set up.
        ThreadPoolManager.getExecutor().submit(() -> {
            Log2.error("===========Banner->开始异步请求缓存广告===========");
            requestBannerAds(context, adConfig, channels, listener, true);
        });
    }
}
