/*
 * Runs a price auction among several ad sources for one banner slot and hands the winning source's
 * banner to the host mediation layer. loadCustomNetworkAd fetches the slot config asynchronously,
 * builds bid sources from it and asks AdBidManager for the highest price. The winner is kept in
 * winnerSource, which getBannerView, biddingResult and the show and click callbacks all read. A
 * generation counter, shared by load, destroy and every callback, makes late callbacks from an
 * older request return early. Report entries build up in adInfoBeanList, and the whole list is
 * sent through API.reportInfo after each accepted bid result, show, click or error.
 */
package org.milador.adapter.banner;

import android.content.Context;
import android.view.View;

import com.elrinor.core.AdBidManager;
import com.elrinor.core.AllBidSource;
import com.elrinor.core.BidAdapterConfig;
import com.elrinor.core.BidAdapterHelper;
import com.elrinor.core.BidSourceFactory;
import com.elrinor.core.utils.SDKLogUtil;
import com.elrinor.core.utils.init.API;
import com.elrinor.core.utils.model.AdInfoBean;
import com.elrinor.core.utils.model.AdPlatform;
import com.elrinor.core.utils.model.ConfigInterface;
import com.yd.saas.base.custom.banner.CustomBannerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.milador.adapter.YdPrivacyConfig;

public class AllBannerAdapter extends CustomBannerAdapter {
    private final String TAG = "MgSDK_BID " + getClass().getSimpleName();
    private final AdBidManager bidManager = new AdBidManager();
    /**
     * A copy-on-write list lets destroySources walk a stable snapshot even while callAdConfig
     * clears and refills the list on a callback thread.
     */
    private final List<AllBidSource> sources = new CopyOnWriteArrayList<>();
    /**
     * Each load and each destroy increments this counter. Callbacks compare it with the value
     * captured at load time and return if it has changed.
     */
    private final AtomicInteger requestGeneration = new AtomicInteger();
    /**
     * This list is cumulative for the current request and is cleared on every new load and on
     * destroy. It is synchronized because callbacks append to it from other threads.
     */
    private final List<AdInfoBean> adInfoBeanList = Collections.synchronizedList(new ArrayList<>());
    /**
     * This stays null until a valid bid result arrives, and is reset on each load and on destroy.
     */
    private AllBidSource winnerSource;

    static {
        // Runs once, when the class loads, so the helper's shared config is set before any
        // instance bids.
        BidAdapterHelper.setConfig(BidAdapterConfig.forYd());
    }

    @Override
    public View getBannerView() {
        return winnerSource != null ? winnerSource.getBannerView() : null;
    }

    @Override
    public void loadCustomNetworkAd(
            Context context,
            Map<String, Object> extras,
            Map<String, Object> localExtras
    ) {
        YdPrivacyConfig.apply();
        // The reset must happen before initConfig so that pending callbacks carry an older
        // generation. For example, a second load gets 2, and callbacks from the first load still
        // hold 1 and return.
        final int generation = resetForNewRequest();
        // If the key is missing, String.valueOf yields the text "null" rather than a null
        // reference.
        String appId = String.valueOf(extras.get("app_id"));
        String codeId = String.valueOf(extras.get("slot_id"));
        API.getInstance().initConfig(context, appId, codeId, "sp_ad_banner_config", new ConfigInterface() {
            @Override
            public void callAdConfig(AdPlatform adpf) {
                // Ignore callbacks that belong to a superseded request
                if (generation != requestGeneration.get()) {
                    return;
                }
                sources.clear();
                // Each created source goes through buildBannerSource, so its show, click and error
                // events reach this adapter.
                BidAdapterHelper.addAvailableBidSources(sources, adpf, BidSourceFactory.AdType.BANNER, source -> buildBannerSource(() -> source));
                // A private snapshot keeps result.index pointing into a list that a later clear of
                // sources cannot change.
                List<AllBidSource> currentSources = new ArrayList<>(sources);
                // Entries for this request stay in this list and are merged into adInfoBeanList
                // only once a result passes the generation check.
                List<AdInfoBean> currentReportList = Collections.synchronizedList(new ArrayList<>());
                List requests = BidAdapterHelper.buildRequests(context, currentSources, currentReportList);
                bidManager.requestMaxPriceAsync(requests, BidAdapterHelper.TIMEOUT, -1, result -> {
                    if (generation != requestGeneration.get()) {
                        return;
                    }
                    // A negative index means no winner. Error 9001 is raised, and nothing is
                    // merged or reported.
                    if (result.index < 0) {
                        SDKLogUtil.d(TAG, "callAdConfig: 9001 " + result.index);
                        if (mLoadListener != null) {
                            mLoadListener.onAdLoadError(String.valueOf(9001), "result.index");
                        }
                        return;
                    }
                    // result.index is a position in currentSources, the same order that was used
                    // to build requests.
                    winnerSource = result.isValid() ? currentSources.get(result.index) : null;
                    BidAdapterHelper.appendResultReport(currentSources, result, currentReportList);
                    BidAdapterHelper.mergeReportList(adInfoBeanList, currentReportList);
                    API.getInstance().reportInfo(adInfoBeanList);
                    if (mLoadListener != null) {
                        if (winnerSource == null) {
                            mLoadListener.onAdLoadError(String.valueOf(9001), "result.isValid");
                            return;
                        }
                        // The bid price is rounded to the nearest int, so 12.5 becomes 13.
                        setECPM((int) Math.round(winnerSource.getBidPrice()));
                        mLoadListener.onAdDataLoaded();
                    }
                });
            }

            @Override
            public void callError(String error) {
                if (generation != requestGeneration.get()) {
                    return;
                }
                SDKLogUtil.d(TAG, "callError: " + error);
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError(String.valueOf(9001), error);
                }
            }
        });
    }

    @Override
    public void biddingResult(boolean isWinner, int secondPrice, int winSource, int currency) {
        // winnerSource is passed as it is, which means null if no bid has been won yet.
        BidAdapterHelper.notifyAggregationBiddingResult(winnerSource, isWinner, secondPrice, winSource, currency);
    }

    @Override
    public void destroy() {
        // Incrementing the generation first makes any in-flight config or bid callback return
        // instead of touching the cleared state.
        requestGeneration.incrementAndGet();
        destroySources();
        winnerSource = null;
        adInfoBeanList.clear();
        super.destroy();
    }

    /**
     * Returns the new generation so the caller can capture it for its callbacks.
     */
    private int resetForNewRequest() {
        int generation = requestGeneration.incrementAndGet();
        destroySources();
        winnerSource = null;
        adInfoBeanList.clear();
        return generation;
    }

    private void destroySources() {
        for (AllBidSource source : sources) {
            // Each destroy is wrapped so that one failing source does not stop the others from
            // being destroyed or the list from being cleared.
            try {
                source.destroy();
            } catch (Throwable t) {
                SDKLogUtil.e(TAG, "destroy source failed", t);
            }
        }
        sources.clear();
    }

    /**
     * The callbacks read winnerSource when the event fires, not when the source is built.
     */
    private <T extends AllBidSource> T buildBannerSource(AllBidSource.AllSourceFactory<T> block) {
        T bidSource = block.create();

        bidSource.setAdEventCallback(new AllBidSource.AdEventCallback() {
            @Override
            public void onShow() {
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onBannerAdShow();
                }
                // A show entry is appended, then the full accumulated list is re-sent.
                BidAdapterHelper.appendShowAndConsume(winnerSource, adInfoBeanList);
                API.getInstance().reportInfo(adInfoBeanList);
            }

            @Override
            public void onClick() {
                if (mImpressionEventListener != null) mImpressionEventListener.onBannerAdClicked();
                BidAdapterHelper.appendClick(winnerSource, adInfoBeanList);
                API.getInstance().reportInfo(adInfoBeanList);
            }

            @Override
            public void onDismiss() {
                if (mImpressionEventListener != null) mImpressionEventListener.onBannerAdClose();
            }

            @Override
            public void onError(int error_id, String message) {
                // An error records the same show entry as onShow before it tells the load
                // listener.
                BidAdapterHelper.appendShowAndConsume(winnerSource, adInfoBeanList);
                API.getInstance().reportInfo(adInfoBeanList);
                if (mLoadListener != null) {
                    mLoadListener.onAdLoadError(String.valueOf(error_id), message);
                }
            }
        });

        return bidSource;
    }
}
