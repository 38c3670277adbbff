/*
 * What the adapters that run the in-app auction share: the sources of the slot's config, one auction request per
 * source, the report entries of each step (request, bid or failure, the result, show, click), the losers' notices,
 * and the host's own auction result passed on to the winning source.
 */
package com.elrinor.core;

import android.content.Context;

import com.elrinor.core.utils.SDKLogUtil;
import com.elrinor.core.utils.model.AdInfoBean;
import com.elrinor.core.utils.model.AdPlatform;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

public final class BidAdapterHelper {
    private static final String TAG = "MgSDK_BID BidAdapterHelper";
    /** How long (ms) the auction waits for the sources' prices. */
    public static final int TIMEOUT = 3000;
    /** The reason told to a source that bid less than the winner. */
    public static final int LOSS_PRICE_LOW = 1;

    private static BidAdapterConfig config;

    private BidAdapterHelper() {
    }

    public static void setConfig(BidAdapterConfig adapterConfig) {
        config = adapterConfig;
    }

    /** Adds a source of the format for each platform of the config that has one, as wrap makes it. */
    public static void addAvailableBidSources(List<AllBidSource> sources, AdPlatform platform, BidSourceFactory.AdType type,
                                              UnaryOperator<AllBidSource> wrap) {
        for (AdPlatform.Source entry : platform.sources) {
            AllBidSource source = BidSourceFactory.create(type, entry);
            if (source == null) {
                SDKLogUtil.d(TAG, "no " + type + " source for " + entry.channel);
            } else {
                sources.add(wrap.apply(source));
            }
        }
    }

    /** One auction request per source, in the same order: it loads the source and reports the request and the answer. */
    public static List<AdBidManager.BidRequest> buildRequests(Context context, List<AllBidSource> sources, List<AdInfoBean> reportList) {
        List<AdBidManager.BidRequest> requests = new ArrayList<>();
        for (AllBidSource source : sources) {
            requests.add(callback -> {
                source.loadADFun(context, new AdBidManager.AdBidCallback() {
                    @Override
                    public void onSuccess(double price) {
                        report(reportList, source, "bid", price);
                        callback.onSuccess(price);
                    }

                    @Override
                    public void onError(Throwable error) {
                        report(reportList, source, "fail", 0);
                        callback.onError(error);
                    }
                });
                report(reportList, source, "request", 0);
            });
        }
        return requests;
    }

    /** Reports the result of each source (win, loss, failure already reported, timeout) and tells the losers. */
    public static void appendResultReport(List<AllBidSource> sources, AdBidManager.BidResult result, List<AdInfoBean> reportList) {
        int winPrice = (int) Math.round(result.winPrice());
        int secondPrice = (int) Math.round(result.secondPrice());
        for (int i = 0; i < sources.size(); i++) {
            AllBidSource source = sources.get(i);
            if (i == result.index) {
                report(reportList, source, "win", result.prices[i]);
            } else if (result.states[i] == AdBidManager.BidResult.BID) {
                report(reportList, source, "loss", result.prices[i]);
                source.biddingResult(false, winPrice, secondPrice, LOSS_PRICE_LOW);
            } else if (result.states[i] == AdBidManager.BidResult.TIMED_OUT) {
                report(reportList, source, "timeout", 0);
            }
        }
    }

    public static void mergeReportList(List<AdInfoBean> target, List<AdInfoBean> current) {
        synchronized (current) {
            target.addAll(current);
        }
    }

    /** Reports the winner's show, once: its ad is used up. */
    public static void appendShowAndConsume(AllBidSource winner, List<AdInfoBean> reportList) {
        if (winner == null || winner.adInfoBean() == null) {
            return;
        }
        synchronized (reportList) {
            for (AdInfoBean entry : reportList) {
                if ("show".equals(entry.event) && entry.sameSource(winner.adInfoBean())) {
                    return;
                }
            }
        }
        report(reportList, winner, "show", winner.getBidPrice());
    }

    public static void appendClick(AllBidSource winner, List<AdInfoBean> reportList) {
        if (winner != null && winner.adInfoBean() != null) {
            report(reportList, winner, "click", winner.getBidPrice());
        }
    }

    /**
     * The host's own auction result for the adapter's ad, told to the source that won the in-app auction: on a win it
     * pays its bid against the host's second price, on a loss it hears the host's winning price.
     */
    public static void notifyAggregationBiddingResult(AllBidSource winner, boolean isWinner, int secondPrice, int winSource, int currency) {
        if (winner == null) {
            return;
        }
        SDKLogUtil.d(TAG, "host result: " + (isWinner ? "won" : "lost to " + winSource) + ", second price " + secondPrice + " (currency " + currency + ")");
        winner.biddingResult(isWinner, isWinner ? (int) Math.round(winner.getBidPrice()) : secondPrice, secondPrice,
                isWinner ? winSource : LOSS_PRICE_LOW);
    }

    private static void report(List<AdInfoBean> reportList, AllBidSource source, String event, double price) {
        AdInfoBean bean = source.adInfoBean();
        if (bean != null) {
            reportList.add(bean.event(event, price, config == null ? null : config.mediation));
        }
    }
}
