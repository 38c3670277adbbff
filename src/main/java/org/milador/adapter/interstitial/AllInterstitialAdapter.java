/*
 * Runs a price auction among several ad sources for one interstitial slot and shows the winning
 * source's ad when the host asks. loadCustomNetworkAd fetches the slot config asynchronously,
 * builds bid sources from it and asks AdBidManager for the highest price. The winner is kept in
 * winnerSource, which show, biddingResult and the event callbacks all read. A generation counter,
 * shared by load, destroy and every callback, makes late callbacks from an older request return
 * early. Report entries build up in adInfoBeanList and are re-sent in full after each accepted bid
 * result, show, click or error.
 */
package org.milador.adapter.interstitial;

import android.app.Activity;
import android.content.Context;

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
import com.yd.saas.base.custom.Interstitial.CustomInterstitialAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.milador.adapter.YdPrivacyConfig;

public class AllInterstitialAdapter extends CustomInterstitialAdapter {
    private final String TAG = "MgSDK_BID " + getClass().getSimpleName();
    /**
     * A copy-on-write list lets destroySources iterate a stable snapshot while callAdConfig clears
     * and refills the list on another thread.
     */
    private final List<AllBidSource> sources = new CopyOnWriteArrayList<>();
    private final AdBidManager bidManager = new AdBidManager();
    /**
     * Each load and each destroy increments this counter. Callbacks capture its value at load time
     * and return once it differs.
     */
    private final AtomicInteger requestGeneration = new AtomicInteger();
    /**
     * This list is cumulative per request, is cleared on load and on destroy, and is synchronized
     * because callbacks append to it from other threads.
     */
    private final List<AdInfoBean> adInfoBeanList = Collections.synchronizedList(new ArrayList<>());
    /**
     * This is null until a valid bid result arrives, and is reset on each load and on destroy.
     */
    private AllBidSource winnerSource;

    static {
        // Runs once, when the class loads, so the helper config is set before any instance bids.
        BidAdapterHelper.setConfig(BidAdapterConfig.forYd());
    }

    @Override
    public void show(Activity activity) {
        // show does nothing if no source has won yet, and passes null as the second argument.
        if (winnerSource != null) winnerSource.show(activity, null);
    }

    @Override
    public void loadCustomNetworkAd(
            Context context,
            Map<String, Object> extras,
            Map<String, Object> localExtras
    ) {
        YdPrivacyConfig.apply();
        // The reset must happen before initConfig: a second load captures generation 2, so
        // callbacks still holding 1 return.
        final int generation = resetForNewRequest();
        // A missing key becomes the text "null", not a null reference.
        String appId = String.valueOf(extras.get("app_id"));
        String codeId = String.valueOf(extras.get("slot_id"));
        API.getInstance().initConfig(context, appId, codeId, "sp_ad_interstitial_config", new ConfigInterface() {
            @Override
            public void callAdConfig(AdPlatform adpf) {
                // Ignore callbacks that belong to a superseded request
                if (generation != requestGeneration.get()) {
                    return;
                }
                sources.clear();
                // Each created source is wrapped by buildInterstitialSource so that its events
                // reach this adapter.
                BidAdapterHelper.addAvailableBidSources(sources, adpf, BidSourceFactory.AdType.INTERSTITIAL, source -> buildInterstitialSource(() -> source));
                // The snapshot keeps result.index valid even if sources is cleared by a later
                // request.
                List<AllBidSource> currentSources = new ArrayList<>(sources);
                // Entries for this request are merged into adInfoBeanList only after the
                // generation check passes.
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
                    // result.index is a position in currentSources, the same order used to build
                    // requests.
                    winnerSource = result.isValid() ? currentSources.get(result.index) : null;
                    BidAdapterHelper.appendResultReport(currentSources, result, currentReportList);
                    BidAdapterHelper.mergeReportList(adInfoBeanList, currentReportList);
                    API.getInstance().reportInfo(adInfoBeanList);
                    if (mLoadListener != null) {
                        AllBidSource winner = winnerSource;
                        if (winner == null) {
                            mLoadListener.onAdLoadError(String.valueOf(9001), "result.isValid");
                            return;
                        }
                        // The price is rounded to the nearest int, so 7.4 becomes 7 and 7.5
                        // becomes 8.
                        setECPM((int) Math.round(winner.getBidPrice()));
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
        // winnerSource is forwarded as it is, which is null before any bid is won.
        BidAdapterHelper.notifyAggregationBiddingResult(winnerSource, isWinner, secondPrice, winSource, currency);
    }

    @Override
    public void destroy() {
        // Incrementing the generation first makes in-flight callbacks ignore the state cleared
        // below.
        requestGeneration.incrementAndGet();
        destroySources();
        winnerSource = null;
        adInfoBeanList.clear();
        super.destroy();
    }

    /**
     * Returns the new generation for the caller's callbacks to capture.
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
            // Each destroy is guarded so that one failure does not skip the remaining sources or
            // the clear.
            try {
                source.destroy();
            } catch (Throwable t) {
                SDKLogUtil.e(TAG, "destroy source failed", t);
            }
        }
        sources.clear();
    }

    /**
     * The callbacks read winnerSource at the moment the event fires.
     */
    private <T extends AllBidSource> T buildInterstitialSource(AllBidSource.AllSourceFactory<T> block) {
        T bidSource = block.create();

        bidSource.setAdEventCallback(new AllBidSource.AdEventCallback() {
            @Override
            public void onShow() {
                if (mImpressionEventListener != null) {
                    mImpressionEventListener.onInterstitialAdShow();
                }
                // A show entry is appended, then the whole accumulated list is re-sent.
                BidAdapterHelper.appendShowAndConsume(winnerSource, adInfoBeanList);
                API.getInstance().reportInfo(adInfoBeanList);
            }

            @Override
            public void onClick() {
                if (mImpressionEventListener != null) mImpressionEventListener.onInterstitialAdClicked();
                BidAdapterHelper.appendClick(winnerSource, adInfoBeanList);
                API.getInstance().reportInfo(adInfoBeanList);
            }

            @Override
            public void onDismiss() {
                if (mImpressionEventListener != null) mImpressionEventListener.onInterstitialAdClose();
            }

            @Override
            public void onError(int error_id, String message) {
                // An error records the same show entry as onShow before it notifies the load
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
