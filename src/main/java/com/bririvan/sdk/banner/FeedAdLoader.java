/*
 * Serves template feed ads either from a static pool shared by all loaders or from a live round
 * that asks every channel in parallel. loadFeedAd takes the first valid pooled ad that matches the
 * code id and then refills the pool in the background; otherwise requestFeedAds runs a round whose
 * callbacks collect bids until every channel has answered or the timeout fires. A single timer
 * task then reports trackers and either picks a winner for the listener or stores the results in
 * the pool. Each round replaces the instance fields, so every round captures its own references
 * and checks them before finishing.
 */
package com.bririvan.sdk.banner;

import android.content.Context;

import com.bririvan.sdk.log.Log2;
import com.bririvan.sdk.common.code.ErrorResult;
import com.bririvan.sdk.common.config.DMAdConfig;
import com.bririvan.sdk.common.proto.UnionTracker;
import com.bririvan.sdk.constant.SdkTimings;
import com.bririvan.sdk.loader.BaseAdLoader;
import com.bririvan.sdk.platform.base.AbstractChannel;
import com.bririvan.sdk.platform.bean.ChannelAdTracker;
import com.bririvan.sdk.platform.interfaces.ad.DMLoadTemplateAdListener;
import com.bririvan.sdk.platform.interfaces.ad.DMTemplateAd;
import com.bririvan.sdk.platform.interfaces.channel.ChannelAdRequestListener;
import com.bririvan.sdk.model.CachedAd;
import com.bririvan.sdk.thread.ThreadPoolManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FeedAdLoader extends BaseAdLoader {
    /**
     * Channels that have answered in the current round; it is set to null once the round is
     * aggregated, which callbacks treat as the round being over.
     */
    private List<AbstractChannel> loadedChannels = null;
    private List<CachedAd> candidateAds = null;
    private List<UnionTracker.UnionDspTracker> requestTrackers = null;
    private List<UnionTracker.UnionDspTracker> bidTrackers = null;
    /**
     * The timer and executor of the most recent round; a later round overwrites them, so code of
     * an older round works through its own captured copies.
     */
    private Timer timeoutTimer = null;
    private ExecutorService executor;

    //信息流缓存池
    private static List<CachedAd> cachedAds = Collections.synchronizedList(new ArrayList<>());

    public void loadFeedAd(Context context, DMAdConfig config, List<AbstractChannel> channels, DMLoadTemplateAdListener listener) {
        if (listener == null) {
            Log2.error("listener为空,信息流广告无法回调");
            return;
        }
        // The pool is static and created at declaration, so this only re-creates it if it was ever
        // set to null.
        if(cachedAds == null){
            cachedAds = Collections.synchronizedList(new ArrayList<>());
        }
        int index = -1;
        if (cachedAds.size() > 0) {
            Log2.info("信息流缓存池目前存在 " + cachedAds.size() + " 条广告 : " + cachedAds);
            // Iterating a synchronizedList needs the list's own lock; holding it also keeps two
            // loaders from taking the same pooled entry.
            synchronized (cachedAds) {
                for (int i = 0; i < cachedAds.size(); i++) {
                    CachedAd cachedAd = cachedAds.get(i);
                    // An entry must match this code id and report itself valid; an entry whose ad
                    // is null is skipped and the search goes on.
                    if (cachedAd != null && cachedAd.getCodeId().equals(config.getCodeId()) && cachedAd.isValid()) {
                        DMTemplateAd ad = cachedAd.getAd();
                        if (ad != null) {
                            Log2.info("信息流缓存池存在该广告位,渠道: "+ cachedAd.getChannelName() + " ,报价: " + cachedAd.getPrice());
                            listener.onSuccess(ad);
                            index = i;
                            // Removing at i is safe because the loop breaks right after, so only
                            // one entry is consumed per call.
                            cachedAds.remove(i);
                            break;
                        }
                    }
                }
            }
        }
        // The listener has already been given the pooled ad and it has left the pool, so this only
        // refills in the background.
        if (index != -1) {
            //异步请求缓存广告
            loadInBackground(context, config, channels, listener);
        } else {
            Log2.info("信息流缓存池没有该广告位,重新请求广告");
            // isCache false sends the round's outcome to the listener instead of into the pool.
            requestFeedAds(context, config, channels, listener, false);
        }
    }

    private void requestFeedAds(Context context, DMAdConfig config,
                                List<AbstractChannel> channels, DMLoadTemplateAdListener listener, boolean isCache) {
        try {
            // One thread per channel lets every channel request start at once; an empty channel
            // list makes newFixedThreadPool throw, which the outer catch turns into onFailed for a
            // live request or a log line for a refill.
            executor = Executors.newFixedThreadPool(channels.size());
            final ExecutorService roundExecutor = executor;
            loadedChannels = Collections.synchronizedList(new ArrayList<>());
            candidateAds = Collections.synchronizedList(new ArrayList<>());
            requestTrackers = Collections.synchronizedList(new ArrayList<>());
            bidTrackers = Collections.synchronizedList(new ArrayList<>());
            timeoutTimer = new Timer();
            // These copies bind this round's callbacks and timer task to this round's lists,
            // because a background refill started meanwhile replaces the fields.
            final List<AbstractChannel> roundLoaded = loadedChannels;
            final List<CachedAd> roundAds = candidateAds;
            final List<UnionTracker.UnionDspTracker> roundRequestTrackers = requestTrackers;
            final List<UnionTracker.UnionDspTracker> roundBidTrackers = bidTrackers;
            final Timer roundTimer = timeoutTimer;
            TimerTask timeoutTimerTask = new TimerTask() {
                @Override
                public void run() {
                    try {
                        roundTimer.cancel();
                        // The field is cleared and nulled only while it still belongs to this
                        // round, so late callbacks of this round skip finishChannelLoad and a
                        // newer round is left alone.
                        if (loadedChannels == roundLoaded) {
                            roundLoaded.clear();
                            loadedChannels = null;
                        }
                        // shutdownNow tries to stop channel loads that have not answered by the
                        // deadline.
                        if (!roundExecutor.isTerminated()) {
                            roundExecutor.shutdownNow();
                            if (executor == roundExecutor) {
                                executor = null;
                            }
                        }
                        //上报请求日志
                        if (roundRequestTrackers.size() > 0) {
                            TrackReporter.reportUnionRequest(context
                                    , 20005, "https://u-sdk-track.adsdk.example/union/req"
                                    , config.getCodeId(), new ArrayList<>(roundRequestTrackers), "信息流->广告请求渠道列表->");
                        }

                        //上报竞价日志
                        if (roundBidTrackers.size() > 0) {
                            TrackReporter.reportUnionRequest(context
                                    , 20005, "https://u-sdk-track.adsdk.example/union/bid"
                                    , config.getCodeId(), new ArrayList<>(roundBidTrackers), "信息流->广告出价渠道列表->");
                        }

                        // The snapshot freezes the candidates, so late onSuccess calls cannot
                        // change what is ranked.
                        List<CachedAd> roundSnapshot = new ArrayList<>(roundAds);
                        // Refill rounds hand every candidate to cacheWinners together with the
                        // static pool; live rounds pick one winner for the listener.
                        if (isCache) {
                            cacheWinners(context, 20005
                                    , roundSnapshot, cachedAds, config, "信息流缓存广告");
                        } else {
                            if (listener != null) {
                                if (roundSnapshot.size() > 0) {
                                    // pickWinner may return null even for a non-empty list, and
                                    // that case is reported as a failure.
                                    CachedAd cachedAd = pickWinner(context, 20005
                                            , roundSnapshot, config.getCodeId(), "信息流广告");
                                    if (cachedAd != null) {
                                        listener.onSuccess(cachedAd.getAd());
                                        //异步请求缓存广告
                                        loadInBackground(context, config, channels, listener);
                                        return;
                                    }
                                    listener.onFailed(ErrorResult.failed(), "未请求到有效广告");
                                    //异步请求缓存广告
                                    loadInBackground(context, config, channels, listener);
                                } else {
                                    listener.onFailed(ErrorResult.failed(), "所有渠道都未请求到有效广告");
                                    //异步请求缓存广告
                                    loadInBackground(context, config, channels, listener);
                                }
                            } else {
                                Log2.error("callback为空,信息流广告无法回调");
                            }
                        }
                    } catch (Throwable throwable) {
                        // No caller waits on a refill round, so its errors are only logged.
                        if (isCache) {
                            Log2.error("信息流->请求完成后,聚合处理出现异常: " + throwable);
                        } else {
                            if (listener != null) {
                                listener.onFailed(ErrorResult.failed()
                                        , "信息流->请求完成后,处理出现异常: " + throwable);
                            }
                        }
                    }
                }
            };
            // Example: with three channels where one never answers, the task runs after
            // requestTimeout and ranks the two bids that arrived; if all three answer first,
            // finishChannelLoad runs it early.
            roundTimer.schedule(timeoutTimerTask, SdkTimings.requestTimeout);

            for (AbstractChannel tempChannel : channels) {
                roundExecutor.submit(() -> {
                    tempChannel.loadChannelFeedAd(context, config, new ChannelAdRequestListener() {
                        @Override
                        public void onSuccess(DMTemplateAd ad, ChannelAdTracker adTracker) {
                            addBidTracker(roundBidTrackers, adTracker
                                    , tempChannel.name() + "->信息流->");

                            // On a price-floor channel a bid below 2, for example 1, is logged and
                            // left out of the candidates, yet its bid and request trackers are
                            // still recorded.
                            if(isPriceFloorChannel(tempChannel.name())
                                    && ad.getBidPrice() < 2){
                                Log2.error(tempChannel.name() + "->信息流广告原价低于2分钱,不参与竞价,广告请求失败, price = " + ad.getBidPrice());
                            }else {
                                if (roundAds != null) {
                                    roundAds.add(new CachedAd(tempChannel, ad, adTracker));
                                }
                            }

                            if (roundRequestTrackers != null) {
                                roundRequestTrackers.add(createDspTracker(tempChannel.getDspId(), adTracker));
                            }
                            // Skipped once the round has been aggregated or replaced, so a
                            // callback after the timeout changes nothing more.
                            if (loadedChannels == roundLoaded) {
                                finishChannelLoad(tempChannel, channels, timeoutTimerTask, "onSuccess()");
                            }
                        }

                        @Override
                        public void onFailed(ChannelAdTracker adTracker, String message) {
                            Log2.error("信息流广告请求失败的渠道: " + tempChannel.name()
                                    + " , 是否是请求缓存广告 : " + isCache);
                            if (roundRequestTrackers != null) {
                                roundRequestTrackers.add(createDspTracker(tempChannel.getDspId(), adTracker));
                            }
                            if (loadedChannels == roundLoaded) {
                                finishChannelLoad(tempChannel, channels, timeoutTimerTask, "onFailed()");
                            }
                        }

                        @Override
                        public void onCancel(String message) {
                            Log2.error("信息流广告请求取消的渠道: " + tempChannel.name() + ", msg : " + message);
                            if (loadedChannels == roundLoaded) {
                                finishChannelLoad(tempChannel, channels, timeoutTimerTask, "onCancel()");
                            }
                        }
                    });
                });
            }
            // shutdown lets the submitted loads run but refuses new tasks, so the pool's threads
            // end when those loads return.
            roundExecutor.shutdown();
        } catch (Throwable throwable) {
            if (isCache) {
                Log2.error("信息流请求缓存广告出现异常 : " + throwable);
            } else {
                if (listener != null) {
                    listener.onFailed(ErrorResult.failed(), "信息流广告load异常 : " + throwable);
                }
            }
        }

    }

    /**
     * Counts answers in the shared loadedChannels; when the count reaches the channel count it
     * ends the round and runs the timeout task at once on the calling thread.
     */
    private void finishChannelLoad(AbstractChannel tempChannel, List<AbstractChannel> channels
            , TimerTask timerTask, String from) {
        try {
            if (loadedChannels != null) {
                loadedChannels.add(tempChannel);
                // Example: with four channels the fourth callback brings the size to 4 and
                // triggers aggregation; the earlier callbacks only add.
                if (loadedChannels.size() == channels.size()) {
                    Log2.info("信息流->" + from + "->所有渠道已请求完成,开始处理竞价");
                    if (loadedChannels != null) {
                        loadedChannels.clear();
                        loadedChannels = null;
                    }
                    if (timeoutTimer != null) {
                        timeoutTimer.cancel();
                        timeoutTimer = null;
                    }
                    // TimerTask.cancel returns true only while the task has not yet run, so the
                    // aggregation runs once, either here or from the timer, not both.
                    if (timerTask != null && timerTask.cancel()) {
                        timerTask.run();
                    }
                }
            }
        } catch (Throwable e) {
            Log2.error(from + "->信息流->onLoadFinish->异常 : " + e);
        }
    }

    private void loadInBackground(Context context, DMAdConfig config
            , List<AbstractChannel> channels, DMLoadTemplateAdListener listener) {
        // Refill rounds run on the shared pool, so neither the caller's thread nor the timer task
        // waits on them; requestFeedAds does not call the listener when isCache is true.
        ThreadPoolManager.getExecutor().submit(() -> {
            Log2.error("===========信息流->开始异步请求缓存广告===========");
            requestFeedAds(context, config, channels, listener, true);
        });
    }
}
