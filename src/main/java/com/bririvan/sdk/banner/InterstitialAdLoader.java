/*
 * Serves an interstitial template ad for an ad slot. It first tries a process-wide pool of ready
 * ads; if none fits, it queries every channel of the slot in parallel. Each request round creates
 * its own thread pool, result lists and one-shot timer task. Each channel callback records
 * trackers and bids, then onChannelFinished counts the channels that have answered. The round ends
 * when every channel has answered or when the timer fires, and the same TimerTask then reports
 * trackers and either picks a bid for the listener or, in a cache round, passes the bids to the
 * pool.
 */
package com.bririvan.sdk.banner;

import android.content.Context;

import com.bririvan.sdk.c0.Log2;
import com.bririvan.sdk.common.code.ErrorResult;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.common.proto.UnionTracker;
import com.bririvan.sdk.o0.SdkTimings;
import com.bririvan.sdk.p0.BaseAdLoader;
import com.bririvan.sdk.platform.base.AbstractChannel;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.ad.DMLoadTemplateAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.platform.interfaces.channel.ChannelAdRequestListener;
import com.bririvan.sdk.q0.CachedAd;
import com.bririvan.sdk.s.ThreadPoolManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 插屏广告加载类
 */
public class InterstitialAdLoader extends BaseAdLoader {

    // 插屏广告缓存池
    public static List<CachedAd> cachedAds = Collections.synchronizedList(new ArrayList<>());
    // 请求渠道线程池
    public ExecutorService executor;
    // 暂存请求完成渠道
    public List<AbstractChannel> pendingChannels;
    // 请求成功的广告集合
    public List<CachedAd> bidAds;
    // 请求渠道列表，上报使用
    public List<UnionTracker.UnionDspTracker> requestTrackers;
    // 出价渠道列表，上报使用
    public List<UnionTracker.UnionDspTracker> bidTrackers;
    // 超时定时器
    public Timer timeoutTimer;

    /**
     * 请求广告
     *
     * @param context  上下文
     * @param config   广告请求参数
     * @param channels 当前广告位的渠道列表
     * @param listener 广告回调
     */
    public void loadTemplateAd(final Context context, final DMAdConfig config,
                               final List<AbstractChannel> channels, final DMLoadTemplateAdListener listener) {
        // Without a listener no result can be delivered, so no lookup or request is made.
        if (listener == null) {
            Log2.error("listener\u4e3a\u7a7a,\u63d2\u5c4f\u5e7f\u544a\u65e0\u6cd5\u56de\u8c03");
            return;
        }
        // The pool field is public, static and not final, so it may have been set to null
        // elsewhere; it is recreated before use.
        if (cachedAds == null) {
            cachedAds = Collections.synchronizedList(new ArrayList<>());
        }

        // Stays -1 unless a pooled ad was handed to the listener, which decides below between only
        // refilling the pool and running a full request.
        int matchIndex = -1;
        if (cachedAds.size() > 0) {
            Log2.info("\u63d2\u5c4f\u7f13\u5b58\u6c60\u76ee\u524d\u5b58\u5728 " + cachedAds.size() + " \u6761\u5e7f\u544a : " + cachedAds);
            // Iterating a synchronized list by index still needs the list's own lock, otherwise
            // another thread could remove entries between size() and get().
            synchronized (cachedAds) {
                for (int i = 0; i < cachedAds.size(); i++) {
                    // 根据广告位ID查找缓存池
                    CachedAd ad = cachedAds.get(i);
                    // Only the first valid ad whose slot id matches is taken; expired entries and
                    // entries for other slots stay in the pool.
                    if (ad != null && ad.getCodeId().equals(config.getCodeId()) && ad.isValid()) {
                        DMTemplateAd dmAd = ad.getTemplateAd();
                        if (dmAd != null) {
                            Log2.info("\u63d2\u5c4f\u7f13\u5b58\u6c60\u5b58\u5728\u8be5\u5e7f\u544a\u4f4d,\u6e20\u9053: " + ad.getChannel() + " ,\u62a5\u4ef7: " + ad.getPrice());
                            listener.onSuccess(dmAd);
                            matchIndex = i;
                            // Removing the served ad keeps it from being shown twice; the break
                            // right after keeps the loop from stepping past the entry that shifts
                            // into index i.
                            cachedAds.remove(i);
                            break;
                        }
                    }
                }
            }
        }

        // A pool hit has already answered the caller, so only a background cache round starts; on
        // a miss the caller waits on a live round with fromCache false.
        if (matchIndex != -1) {
            // 异步请求缓存广告
            loadCacheAsync(context, config, channels, listener);
        } else {
            Log2.info("\u63d2\u5c4f\u7f13\u5b58\u6c60\u6ca1\u6709\u8be5\u5e7f\u544a\u4f4d,\u91cd\u65b0\u8bf7\u6c42\u5e7f\u544a");
            requestAds(context, config, channels, listener, false);
        }
    }


    /**
     * 请求广告流程
     *
     * @param context   上下文
     * @param config    广告请求参数
     * @param channels  当前广告位的渠道列表
     * @param listener  广告回调
     * @param fromCache 是否用于请求缓存广告
     */
    public final void requestAds(final Context context, final DMAdConfig config,
                                 final List<AbstractChannel> channels, final DMLoadTemplateAdListener listener, boolean fromCache) {
        try {
            // One thread per channel lets all channels run at once; an empty channel list makes
            // newFixedThreadPool throw IllegalArgumentException, which the outer catch turns into
            // onFailed, or into a log in a cache round.
            executor = Executors.newFixedThreadPool(channels.size());
            final ExecutorService roundExecutor = executor;
            pendingChannels = Collections.synchronizedList(new ArrayList<>());
            bidAds = Collections.synchronizedList(new ArrayList<>());
            requestTrackers = Collections.synchronizedList(new ArrayList<>());
            bidTrackers = Collections.synchronizedList(new ArrayList<>());
            // These locals pin this round's lists because a later call replaces the fields;
            // comparing a field with its local tells whether this round is still the open one.
            final List<AbstractChannel> roundPending = pendingChannels;
            final List<CachedAd> roundAds = bidAds;
            final List<UnionTracker.UnionDspTracker> roundRequestTrackers = requestTrackers;
            final List<UnionTracker.UnionDspTracker> roundBidTrackers = bidTrackers;
            final Timer timer = new Timer();
            timeoutTimer = timer;

            // Does all result handling and runs at most once per round, either from the timer
            // after the timeout or directly from onChannelFinished when all channels have
            // answered.
            final TimerTask timeoutTask = new TimerTask() {
                @Override
                public void run() {
                    try {
                        // 停止本次请求的定时器线程
                        timer.cancel();
                        // 清理暂存的已完成渠道
                        if (pendingChannels == roundPending) {
                            // Clears only if no newer round or the completion path has already
                            // taken the field.
                            roundPending.clear();
                            pendingChannels = null;
                        }

                        // 关闭线程池
                        if (!roundExecutor.isTerminated()) {
                            // shutdownNow interrupts channel tasks still running at the timeout;
                            // the field is cleared only if it still points at this round's pool.
                            roundExecutor.shutdownNow();
                            if (executor == roundExecutor) {
                                executor = null;
                            }
                        }

                        // 广告请求渠道列表上报
                        if (roundRequestTrackers.size() > 0) {
                            String uri = "https://u-sdk-track.example/union/req";
                            // The tracker lists are copied so the reporter gets a fixed snapshot
                            // while late callbacks may still add to them.
                            TrackReporter.reportUnionRequest(context, 50001, uri, config.getCodeId(), new ArrayList<>(roundRequestTrackers), "\u63d2\u5c4f->\u5e7f\u544a\u8bf7\u6c42\u6e20\u9053\u5217\u8868->");
                        }

                        // 竞价出价渠道列表上报
                        if (roundBidTrackers.size() > 0) {
                            String uri = "https://u-sdk-track.example/union/bid";
                            TrackReporter.reportUnionRequest(context, 50001, uri, config.getCodeId(), new ArrayList<>(roundBidTrackers), "\u63d2\u5c4f->\u5e7f\u544a\u51fa\u4ef7\u6e20\u9053\u5217\u8868->");
                        }

                        // 缓存广告,使用缓存池广告请求聚合
                        if (fromCache) {
                            // A cache round never calls the listener; its bids go with the shared
                            // pool to loadChannelAds, and returning here also stops a cache round
                            // from starting another one.
                            loadChannelAds(context, 50001, new ArrayList<>(roundAds), cachedAds, config, "\u63d2\u5c4f\u7f13\u5b58\u5e7f\u544a");
                            return;
                        }

                        // 回调广告
                        if (listener != null) {
                            if (roundAds.size() > 0) {
                                // pickCachedAd chooses among a copy of the bids; a null result
                                // means none qualified, which is reported as a failure.
                                CachedAd cachedAd = pickCachedAd(context, 50001, new ArrayList<>(roundAds), config.getCodeId(), "\u63d2\u5c4f\u5e7f\u544a");
                                if (cachedAd != null) {
                                    listener.onSuccess(cachedAd.getTemplateAd());
                                    // After every outcome, success or failure, a cache round is
                                    // started so the next call may find a pooled ad.
                                    loadCacheAsync(context, config, channels, listener);
                                } else {
                                    listener.onFailed(ErrorResult.failed(), "\u672a\u8bf7\u6c42\u5230\u6709\u6548\u5e7f\u544a");
                                    loadCacheAsync(context, config, channels, listener);
                                }
                            } else {
                                listener.onFailed(ErrorResult.failed(), "\u6240\u6709\u6e20\u9053\u90fd\u672a\u8bf7\u6c42\u5230\u6709\u6548\u5e7f\u544a");
                                loadCacheAsync(context, config, channels, listener);
                            }
                        } else {
                            Log2.error("callback\u4e3a\u7a7a,\u63d2\u5c4f\u5e7f\u544a\u65e0\u6cd5\u56de\u8c03");
                        }
                    } catch (Throwable throwable) {
                        // In a cache round the caller was already answered, so errors are only
                        // logged; otherwise the listener receives a failure.
                        if (fromCache) {
                            Log2.error("\u63d2\u5c4f->\u8bf7\u6c42\u5b8c\u6210\u540e,\u805a\u5408\u5904\u7406\u51fa\u73b0\u5f02\u5e38: " + throwable);
                        } else {
                            if (listener != null) {
                                listener.onFailed(ErrorResult.failed(), "\u63d2\u5c4f->\u8bf7\u6c42\u5b8c\u6210\u540e,\u5904\u7406\u51fa\u73b0\u5f02\u5e38: " + throwable);
                            }
                        }
                    }
                }
            };
            // Timer.schedule takes the delay in milliseconds; if every channel answers earlier,
            // onChannelFinished cancels this schedule and runs the task itself.
            timer.schedule(timeoutTask, SdkTimings.requestTimeout);

            for (final AbstractChannel channel : channels) {
                // Each channel loads on its own pool thread and reports back through one of the
                // three callbacks below.
                roundExecutor.submit(() -> channel.loadChannelInteractionAd(context, config, new ChannelAdRequestListener() {
                    @Override
                    public void onSuccess(DMTemplateAd ad, ChannelAdTracker tracker) {
                        // The bid tracker is recorded before the price check, so a bid that is
                        // then dropped still appears in the bid report.
                        addTracker(roundBidTrackers, tracker, channel.name() + "->\u63d2\u5c4f->");
                        // 原价少于2分钱的广告不参与竞价
                        if (isPriceExempt(channel.name()) && ad.getBidPrice() < 2) {
                            // For a channel where isPriceExempt is true, a bid of 1 is dropped
                            // here while a bid of 2 is kept.
                            Log2.error(channel.name() + "->\u63d2\u5c4f\u5e7f\u544a\u539f\u4ef7\u4f4e\u4e8e2\u5206\u94b1,\u4e0d\u53c2\u4e0e\u7ade\u4ef7,\u5e7f\u544a\u8bf7\u6c42\u5931\u8d25, price = " + ad.getBidPrice());
                        } else {
                            if (roundAds != null) {
                                roundAds.add(new CachedAd(channel, ad, tracker));
                            }
                        }
                        // 记录请求渠道
                        if (roundRequestTrackers != null) {
                            roundRequestTrackers.add(buildDspTracker(channel.getDspId(), tracker));
                        }

                        // Callbacks that arrive after the round has closed, or after it was
                        // replaced, only add trackers and cannot trigger completion again.
                        if (pendingChannels == roundPending) {
                            onChannelFinished(channel, channels, timeoutTask, "onSuccess()");
                        }
                    }

                    @Override
                    public void onFailed(ChannelAdTracker tracker, String msg) {
                        Log2.error("\u63d2\u5c4f\u5e7f\u544a\u8bf7\u6c42\u5931\u8d25\u7684\u6e20\u9053: " + channel.name() + " , \u662f\u5426\u662f\u8bf7\u6c42\u7f13\u5b58\u5e7f\u544a : " + fromCache);
                        // 记录请求渠道
                        if (roundRequestTrackers != null) {
                            roundRequestTrackers.add(buildDspTracker(channel.getDspId(), tracker));
                        }

                        if (pendingChannels == roundPending) {
                            onChannelFinished(channel, channels, timeoutTask, "onFailed()");
                        }
                    }

                    @Override
                    public void onCancel(String msg) {
                        // A cancelled channel adds no request tracker but still counts toward
                        // completion.
                        Log2.error("\u63d2\u5c4f\u5e7f\u544a\u8bf7\u6c42\u53d6\u6d88\u7684\u6e20\u9053: " + channel.name() + ", msg : " + msg);

                        if (pendingChannels == roundPending) {
                            onChannelFinished(channel, channels, timeoutTask, "onCancel()");
                        }
                    }
                }));
            }

            // shutdown lets the submitted channel tasks finish but accepts no new ones, so the
            // pool's threads end once all channels return.
            roundExecutor.shutdown();
        } catch (Throwable throwable) {
            if (fromCache) {
                Log2.error("\u63d2\u5c4f\u8bf7\u6c42\u7f13\u5b58\u5e7f\u544a\u51fa\u73b0\u5f02\u5e38 : " + throwable);
            } else {
                if (listener != null) {
                    listener.onFailed(ErrorResult.failed(), "\u63d2\u5c4f\u5e7f\u544aload\u5f02\u5e38 : " + throwable);
                }
            }
        }
    }

    /**
     * 渠道请求完成后加入集合方法
     *
     * @param channel   渠道
     * @param channels  当前请求的所有渠道
     * @param timerTask 超时任务
     * @param from      请求后返回来的方法
     */
    public final void onChannelFinished(AbstractChannel channel, List<AbstractChannel> channels, TimerTask timerTask, String from) {
        try {
            if (pendingChannels != null) {
                pendingChannels.add(channel);
                // The round completes when the finished count equals the channel count; with three
                // channels the third callback makes the size 3 and closes the round.
                if (pendingChannels.size() == channels.size()) {
                    // 请求完成渠道与当前请求渠道相等
                    Log2.info("\u63d2\u5c4f->" + from + "->\u6240\u6709\u6e20\u9053\u5df2\u8bf7\u6c42\u5b8c\u6210,\u5f00\u59cb\u5904\u7406\u7ade\u4ef7");
                    // Nulling the field before running the task makes any later callback of this
                    // round fail its roundPending check, so the round closes only once.
                    if (pendingChannels != null) {
                        pendingChannels.clear();
                        pendingChannels = null;
                    }
                    if (timeoutTimer != null) {
                        timeoutTimer.cancel();
                        timeoutTimer = null;
                    }
                    // TimerTask.cancel returns true only if the task had not yet started, so
                    // result handling runs on whichever path comes first and never twice.
                    if (timerTask != null && timerTask.cancel()) {
                        timerTask.run();
                    }
                }
            }
        } catch (Throwable throwable) {
            // Errors here are logged only, so the channel callback that triggered completion is
            // not disrupted.
            Log2.error(from + "->\u63d2\u5c4f->onLoadFinish->\u5f02\u5e38 : " + throwable);
        }
    }

    /**
     * 异步请求缓存广告
     *
     * @param context  上下文
     * @param config   广告请求参数
     * @param channels 当前广告位的渠道列表
     * @param listener 广告回调
     */
    public final void loadCacheAsync(Context context, DMAdConfig config, List<AbstractChannel> channels, DMLoadTemplateAdListener listener) {
        // Runs requestAds on the shared executor so the caller's thread is not held while the
        // round builds its pool and submits channel requests.
        ThreadPoolManager.getExecutor().submit(() -> {
            Log2.error("===========\u63d2\u5c4f->\u5f00\u59cb\u5f02\u6b65\u8bf7\u6c42\u7f13\u5b58\u5e7f\u544a===========");
            // Passing true makes that round feed its bids into the pool instead of the listener.
            requestAds(context, config, channels, listener, true);
        });
    }
}
