/*
 * Serves rewarded-video ads for a placement, first from a shared static pool of cached ads and
 * otherwise through a competitive round that asks every channel in parallel. The round ends when
 * every channel has reported back or when a timeout fires, whichever comes first. loadRewardVideo
 * checks the pool; loadCompetitively runs the round, whose per-channel callbacks gather candidates
 * into round-local lists, while checkChannelsDone starts the decision task early. The decision
 * reports trackers, then either passes candidates to runAdRequest with the cache (cache rounds) or
 * picks a winner for the listener. Foreground outcomes call scheduleCachedRequest, which queues a
 * delayed cache round on a shared scheduler.
 */
package com.bririvan.sdk.banner;

import android.content.Context;

import com.bririvan.sdk.cache.CachedAd;
import com.bririvan.sdk.common.code.ErrorResult;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.common.proto.UnionTracker;
import com.bririvan.sdk.constant.SdkTimings;
import com.bririvan.sdk.loader.BaseAdLoader;
import com.bririvan.sdk.log.Log2;
import com.bririvan.sdk.platform.base.AbstractChannel;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.ad.DMRewardAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.platform.interfaces.channel.ChannelAdLoadListener;
import com.bririvan.sdk.platform.utils.OpenUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Instance fields describe the most recent round only, while the static lists and scheduler are
 * shared by every instance in the process.
 */
public class RewardVideoManager extends BaseAdLoader {

    /**
     * Two-thread pool shared by all managers; it runs the delayed cache rounds queued by
     * scheduleCachedRequest.
     */
    public static ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(2);

    /**
     * Channels that have reported in the current round. The decision sets it to null, and
     * callbacks compare it with their own round's list to learn whether that round is still open.
     */
    public List<AbstractChannel> pendingChannels;
    /**
     * Ads kept between rounds for any placement, matched by code id. A hit is removed as it is
     * served, so each entry is handed out at most once. Iteration still locks the list explicitly
     * because the synchronized wrapper does not guard iterators.
     */
    public static List<CachedAd> cachedAds = Collections.synchronizedList(new ArrayList<>());
    /**
     * Foreground winners already passed to onLoadSuccess but not yet rendered. The render
     * callbacks find them by template identity or channel, forward the result, then remove them.
     */
    public static List<CachedAd> biddingWinners = Collections.synchronizedList(new ArrayList<>());

    public List<CachedAd> competingAds;
    /**
     * Trackers for channels that answered a load with success or failure; cancelled loads add
     * none.
     */
    public List<UnionTracker.UnionDspTracker> requestTrackers;
    /**
     * Filled through recordTracker on each load success, including bids later filtered out.
     */
    public List<UnionTracker.UnionDspTracker> bidTrackers;
    /**
     * One thread per channel for the latest round; the timeout task clears it only while no newer
     * round has replaced it.
     */
    public ExecutorService executor;
    public Timer timer;


    /**
     * Does nothing but log an error when the listener is null. A cache hit answers at once and
     * queues a refill, and a miss starts a foreground round whose outcome reaches the listener.
     */
    public void loadRewardVideo(Context context, DMAdConfig config, List<AbstractChannel> sdkAdItems, DMRewardAdListener listener) {
        if (listener != null) {
            // Recreates the static lists if they have been set to null, so the scans below never
            // meet a null list.
            if (cachedAds == null) {
                cachedAds = Collections.synchronizedList(new ArrayList<>());
            }
            if (biddingWinners == null) {
                biddingWinners = Collections.synchronizedList(new ArrayList<>());
            }

            int index = -1;
            if (cachedAds.size() > 0) {
                Log2.info("聚合SDK->激励视频->缓存池目前存在 " + cachedAds.size() + " 条广告 : " + cachedAds);
                // Locking the list keeps the scan and the remove-by-index atomic against callbacks
                // on other threads.
                synchronized (cachedAds) {
                    for (int i = 0; i < cachedAds.size(); i++) {
                        CachedAd ad = cachedAds.get(i);
                        // An entry qualifies only if its code id equals the requested one and it
                        // is both valid and already rendered; the first such entry in list order
                        // wins.
                        if (ad != null && ad.getCodeId().equals(config.getCodeId())
                                && ad.isValid() && ad.isRendered()) {
                            DMTemplateAd cachedTemplate = ad.getAd();
                            if (cachedTemplate != null) {
                                Log2.info("聚合SDK->激励视频->缓存池存在该广告位,渠道: " + ad.getChannelName() + " ,报价: " + ad.getPrice());
                                listener.onLoadSuccess(cachedTemplate);
                                // Load success is reported at once and render success about 100 ms
                                // later on a one-shot Timer thread. Cancelling in finally ends
                                // that thread even if the listener throws.
                                Timer timer = new Timer();
                                timer.schedule(new TimerTask() {
                                    @Override
                                    public void run() {
                                        try {
                                            listener.onRenderSuccess(cachedTemplate);
                                        } finally {
                                            timer.cancel();
                                        }
                                    }
                                }, 100);
                                // Removing inside the indexed loop is fine because the break
                                // follows directly.
                                index = i;
                                cachedAds.remove(i);
                                break;
                            }
                        }
                    }
                }
            }
            if (index != -1) {
                scheduleCachedRequest(context, config, sdkAdItems, listener);
            } else {
                Log2.info("聚合SDK->激励视频->缓存池没有该广告位,重新请求广告");
                loadCompetitively(context, config, sdkAdItems, listener, false);
            }

        } else {
            Log2.error("聚合SDK->激励视频->listener为空,激励视频广告无法回调");
        }
    }

    public final void loadCompetitively(final Context context, final DMAdConfig config, final List<AbstractChannel> sdkAdItems,
                                        final DMRewardAdListener listener, final boolean isOfCache) {
        try {
            // Needs a non-empty channel list: a fixed pool of zero threads throws
            // IllegalArgumentException, which the outer catch turns into a load failure or a log
            // line.
            executor = Executors.newFixedThreadPool(sdkAdItems.size());
            // Round-local copies let callbacks and the decision keep working on this round's lists
            // after a later round, possibly started from the scheduler, replaces the instance
            // fields.
            final ExecutorService roundExecutor = executor;
            pendingChannels = Collections.synchronizedList(new ArrayList<>());
            competingAds = Collections.synchronizedList(new ArrayList<>());
            requestTrackers = Collections.synchronizedList(new ArrayList<>());
            bidTrackers = Collections.synchronizedList(new ArrayList<>());
            final List<AbstractChannel> roundPending = pendingChannels;
            final List<CachedAd> roundAds = competingAds;
            final List<UnionTracker.UnionDspTracker> roundRequestTrackers = requestTrackers;
            final List<UnionTracker.UnionDspTracker> roundBidTrackers = bidTrackers;
            final Timer roundTimer = new Timer();
            timer = roundTimer;
            // The decision task runs either from the timer after loadTimeoutMillis or directly
            // from checkChannelsDone when every channel has answered.
            final TimerTask task = new TimerTask() {

                @Override
                public void run() {
                    // The round's timer has no further use once the decision runs.
                    roundTimer.cancel();
                    try {
                        // Same lock as checkChannelsDone. It closes the round only if it is still
                        // current, so late callbacks from this round stop calling
                        // checkChannelsDone.
                        synchronized (RewardVideoManager.this) {
                            if (pendingChannels == roundPending) {
                                roundPending.clear();
                                pendingChannels = null;
                            }
                        }
                        // At the timeout, shutdownNow interrupts channel loads that are still
                        // running.
                        if (!roundExecutor.isTerminated()) {
                            roundExecutor.shutdownNow();
                            if (executor == roundExecutor) {
                                executor = null;
                            }
                        }
                        // report code depends on screen orientation
                        int reportCode = 70001;
                        if (OpenUtils.isVertical(context)) {
                            reportCode = 10002;
                        }

                        //上报请求渠道列表
                        if (roundRequestTrackers.size() > 0) {
                            // Request trackers are sent only when at least one channel answered,
                            // so a round in which nobody answered reports nothing.
                            TrackReporter.reportUnionRequest(context, reportCode, "https://u-sdk-track.example/union/req", config.getCodeId(),
                                    roundRequestTrackers, "聚合SDK->激励视频->" + "广告请求渠道列表->");
                        }
                        //上报出价渠道列表
                        if (roundBidTrackers.size() > 0) {
                            // Same report, keyed with the same orientation code, for the channels
                            // that placed a bid.
                            TrackReporter.reportUnionRequest(context, reportCode, "https://u-sdk-track.example/union/bid", config.getCodeId(),
                                    roundBidTrackers, "聚合SDK->激励视频->" + ">广告出价渠道列表->");
                        }

                        if (isOfCache) {
                            // A cache round never calls the listener; its candidates go to
                            // runAdRequest together with the shared cache pool.
                            runAdRequest(context, reportCode, roundAds, cachedAds, config, "聚合SDK->激励视频->" + "缓存广告");
                        } else {
                            if (listener != null) {
                                if (roundAds.size() > 0) {
                                    // A null result means no candidate was chosen, which the
                                    // listener receives as a load failure.
                                    final CachedAd ad = pickBestAd(context, reportCode, roundAds, config.getCodeId(), "聚合SDK->激励视频->");
                                    if (ad != null) {
                                        // The winner is stored before onLoadSuccess so that a
                                        // render callback arriving afterwards can find it.
                                        biddingWinners.add(ad);
                                        DMTemplateAd templateAd = ad.getAd();
                                        listener.onLoadSuccess(templateAd);
                                        // If the channel finished rendering before the decision,
                                        // its candidate already carries the rendered flag, so
                                        // renderCompetitor reports it here. Otherwise
                                        // onRenderSuccess finds the winner in biddingWinners
                                        // later.
                                        boolean isRender = renderCompetitor(ad, listener);
                                        if (isRender) {
                                            Log2.info("聚合SDK->激励视频->在竞价完成时,当前竞胜的渠道已渲染完成");
                                            biddingWinners.remove(ad);
                                            scheduleCachedRequest(context, config, sdkAdItems, listener);
                                        } else {
                                            Log2.debug("聚合SDK->激励视频->在竞价完成时,当前竞胜的渠道未渲染完成");
                                        }
                                    } else {
                                        listener.onLoadFail(ErrorResult.failed(), "未请求到有效广告");
                                        // Every foreground outcome, including both failures,
                                        // queues a delayed cache round to refill the pool.
                                        scheduleCachedRequest(context, config, sdkAdItems, listener);
                                    }
                                } else {
                                    listener.onLoadFail(ErrorResult.failed(), "所有渠道都未请求到有效广告");
                                    scheduleCachedRequest(context, config, sdkAdItems, listener);
                                }
                            } else {
                                Log2.error("聚合SDK->激励视频->callback为空,无法回调");
                            }
                        }

                    } catch (Throwable error) {
                        // Any throwable in the decision becomes a load failure for foreground
                        // rounds and only a log line for cache rounds. The timer was already
                        // cancelled at the top, so it cannot fire again.
                        if (isOfCache) {
                            Log2.error("激励视频->请求完成后,聚合处理出现异常: " + error);
                        } else {
                            if (listener != null) {
                                listener.onLoadFail(ErrorResult.failed(), "激励视频->请求完成后,处理出现异常: " + error);
                            }
                        }
                    }

                }
            };
            // The timeout is armed before any load is submitted, so a round still ends when some
            // channel never calls back.
            roundTimer.schedule(task, SdkTimings.loadTimeoutMillis);

            for (final AbstractChannel sdkAdItem : sdkAdItems) {
                roundExecutor.submit(new Runnable() {
                    @Override
                    public void run() {
                        // Each channel loads on its own pool thread, so these callbacks may arrive
                        // concurrently and from any thread.
                        sdkAdItem.loadChannelRewardVideoAd(context, config, new ChannelAdLoadListener() {
                            @Override
                            public void onLoadSuccess(DMTemplateAd response, ChannelAdTracker channelAdTracker) {
                                recordTracker(roundBidTrackers, channelAdTracker, sdkAdItem.name() + "->激励视频->");
                                boolean isFilter = false;
                                // For bidding channels, a price under 2 drops the ad from the
                                // candidates, though the channel still counts as answered. For
                                // example, a price of 1 is filtered and 2 is kept; non-bidding
                                // channels are kept at any price.
                                if (isChannelBidding(sdkAdItem.name()) && response.getBidPrice() < 2) {
                                    Log2.error("聚合SDK->激励视频->" + sdkAdItem.name()
                                            + "->广告原价低于2分钱,不参与竞价,广告请求失败, price = " + response.getBidPrice());
                                    isFilter = true;
                                }
                                if (!isFilter) {
                                    if (roundAds != null) {
                                        roundAds.add(new CachedAd(sdkAdItem, response, channelAdTracker));
                                    }
                                }
                                if (roundRequestTrackers != null) {
                                    roundRequestTrackers.add(buildDspTracker(sdkAdItem.getDspId(), channelAdTracker));
                                }
                                // Counts toward early completion only while this round is current.
                                // If the decision already ran, or a newer round replaced the list,
                                // only the timeout can end this round.
                                if (pendingChannels == roundPending) {
                                    checkChannelsDone(sdkAdItem, sdkAdItems, task, "onLoadSuccess()");
                                }
                            }

                            @Override
                            public void onLoadFail(ChannelAdTracker channelAdTracker, String msg) {
                                Log2.error("聚合SDK->激励视频->请求失败的渠道: " + sdkAdItem.name());
                                if (roundRequestTrackers != null) {
                                    roundRequestTrackers.add(buildDspTracker(sdkAdItem.getDspId(), channelAdTracker));
                                }
                                if (pendingChannels == roundPending) {
                                    checkChannelsDone(sdkAdItem, sdkAdItems, task, "onLoadFail()");
                                }
                            }

                            @Override
                            public void onLoadCancel(String msg) {
                                // A cancelled load counts as answered but adds no tracker.
                                Log2.error("聚合SDK->激励视频->请求取消的渠道: " + sdkAdItem.name() + ", msg : " + msg);
                                if (pendingChannels == roundPending) {
                                    checkChannelsDone(sdkAdItem, sdkAdItems, task, "onLoadCancel()");
                                }
                            }

                            @Override
                            public void onRenderSuccess(DMTemplateAd response, String channelName) {
                                Log2.debug("聚合SDK->激励视频->是否请求缓存池广告: " + isOfCache + " ,渲染成功的渠道: " + channelName);
                                // Marks the first candidate from this channel, matched by channel
                                // identity, as rendered; the decision and renderCompetitor read
                                // this flag.
                                if (roundAds.size() > 0) {
                                    synchronized (roundAds) {
                                        for (int i = 0; i < roundAds.size(); i++) {
                                            CachedAd ad = roundAds.get(i);
                                            if (ad != null && ad.getChannel() == sdkAdItem) {
                                                ad.setRendered(true);
                                                break;
                                            }
                                        }
                                    }
                                }

                                if (isOfCache) {
                                    // In a cache round, the pool entry holding this exact template
                                    // object is marked rendered, which makes it eligible for a
                                    // later cache hit.
                                    if (cachedAds != null && cachedAds.size() > 0) {
                                        synchronized (cachedAds) {
                                            for (CachedAd ad : cachedAds) {
                                                if (ad != null) {
                                                    DMTemplateAd cachedTemplate = ad.getAd();
                                                    if (cachedTemplate == response) {
                                                        ad.setRendered(true);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // In a foreground round, a matching pending winner gets its
                                    // render forwarded, is removed, and triggers a cache round.
                                    // Before the decision the list holds no winner from this
                                    // round, so only the candidate flag above records the render.
                                    if (biddingWinners != null && biddingWinners.size() > 0) {
                                        Log2.debug("聚合SDK->激励视频->竞价成功的广告池 : " + biddingWinners);
                                        synchronized (biddingWinners) {
                                            Iterator<CachedAd> iterator = biddingWinners.iterator();
                                            while (iterator.hasNext()) {
                                                CachedAd ad = iterator.next();
                                                if (ad != null) {
                                                    if (ad.getAd() == response) {
                                                        ad.setRendered(true);
                                                        if (listener != null) {
                                                            listener.onRenderSuccess(ad.getAd());
                                                        } else {
                                                            Log2.error("聚合SDK->激励视频->渲染完成,但是回调监听为空,无法回调");
                                                        }
                                                        iterator.remove();
                                                        scheduleCachedRequest(context, config, sdkAdItems, listener);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }
                            }

                            @Override
                            public void onRenderFail(int code, String msg) {
                                Log2.error("聚合SDK->激励视频->渲染失败的渠道: " + sdkAdItem.name()
                                        + " , 是否是请求缓存广告 : " + isOfCache);
                                if (isOfCache) {
                                    // The failed template is looked up among this round's
                                    // candidates first, since this callback receives no template
                                    // of its own.
                                    DMTemplateAd failedAd = null;
                                    if (roundAds != null) {
                                        synchronized (roundAds) {
                                            for (CachedAd competing : roundAds) {
                                                if (competing != null && competing.getChannel() == sdkAdItem) {
                                                    failedAd = competing.getAd();
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    if (cachedAds != null && cachedAds.size() > 0) {
                                        synchronized (cachedAds) {
                                            Iterator<CachedAd> iterator = cachedAds.iterator();
                                            while (iterator.hasNext()) {
                                                CachedAd ad = iterator.next();
                                                // Drops this round's cached entry from this channel, so
                                                // an unrenderable ad is never served.
                                                if (ad != null && sdkAdItem == ad.getChannel()
                                                        && failedAd != null && ad.getAd() == failedAd) {
                                                    iterator.remove();
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // In a foreground round, the pending winner from this channel
                                    // has the render failure forwarded and is removed; no cache
                                    // round is queued on this path.
                                    if (biddingWinners != null && biddingWinners.size() > 0) {
                                        synchronized (biddingWinners) {
                                            Iterator<CachedAd> iterator = biddingWinners.iterator();
                                            while (iterator.hasNext()) {
                                                CachedAd ad = iterator.next();
                                                if (ad != null) {
                                                    if (sdkAdItem == ad.getChannel()) {
                                                        if (listener != null) {
                                                            listener.onRenderFail(code, msg);
                                                        }
                                                        iterator.remove();
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        });
                    }
                });
            }

            roundExecutor.shutdown();
        } catch (Throwable error) {
            if (isOfCache) {
                Log2.error("聚合SDK->激励视频->请求缓存广告出现异常 : " + error);
            } else {
                if (listener != null) {
                    listener.onLoadFail(ErrorResult.failed(), "激励视频广告load异常 : " + error);
                }
            }
        }
    }

    /**
     * Synchronized on the manager, the same lock the timeout task takes. It adds the reporting
     * channel, and when the count equals the number of channels it closes the round and stops the
     * timer. For example, with three channels the third callback to reach here starts the decision
     * on its own thread.
     */
    public final synchronized void checkChannelsDone(AbstractChannel channel, List<AbstractChannel> sdkAdItems,
                                        TimerTask task, String memo) {
        try {
            if (pendingChannels != null) {
                pendingChannels.add(channel);
                if (pendingChannels.size() == sdkAdItems.size()) {
                    Log2.info("聚合SDK->激励视频->" + memo + "->所有渠道已请求完成,开始处理竞价");
                    if (pendingChannels != null) {
                        pendingChannels.clear();
                        pendingChannels = null;
                    }
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    // cancel() returns true only if the timer has not already started the task, so
                    // the decision runs once at most.
                    if (task != null && task.cancel()) {
                        task.run();
                    }
                }
            }
        } catch (Throwable error) {
            Log2.error("聚合SDK->激励视频->" + memo + "->onLoadFinish->异常 : " + error);
        }
    }

    /**
     * Returns true only when the ad is already rendered and a listener exists, after reporting
     * render success. false tells the caller to wait for onRenderSuccess instead.
     */
    public final boolean renderCompetitor(CachedAd cachedAd, DMRewardAdListener listener) {
        boolean isRender = false;
        if (cachedAd != null && cachedAd.isRendered()) {
            if (listener != null) {
                isRender = true;
                listener.onRenderSuccess(cachedAd.getAd());
            } else {
                Log2.error("聚合SDK->激励视频->渲染完成,但是回调监听为空,无法回调");
            }
        }
        return isRender;
    }

    /**
     * Queues a cache round after cacheRequestDelaySeconds on the shared scheduler, and does
     * nothing if the scheduler is null. The cache round's own code in this class never calls this
     * again, so each foreground outcome or cache hit queues exactly one refill.
     */
    public final void scheduleCachedRequest(final Context context, final DMAdConfig config,
                                            final List<AbstractChannel> sdkAdItems, final DMRewardAdListener listener) {
        if (scheduler != null) {
            scheduler.schedule(() -> {
                Log2.error("聚合SDK->激励视频->开始异步请求缓存广告");
                loadCompetitively(context, config, sdkAdItems, listener, true);
            }, SdkTimings.cacheRequestDelaySeconds, TimeUnit.SECONDS);
        }
    }


}
