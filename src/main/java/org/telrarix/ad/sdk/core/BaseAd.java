package org.telrarix.ad.sdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.telrarix.AdCore;
import org.telrarix.TrackingReporter;
import org.telrarix.ad.sdk.listener.AdListener;
import org.telrarix.ad.sdk.utils.AdInfoUtils;
import org.telrarix.ad.sdk.utils.LogUtils;
import org.telrarix.ad.sdk.vo.AdInfo;
import org.telrarix.ad.sdk.vo.mgo.AdInfoDTO;

/**
 * What every ad format shares: its slot, the load through the SDK's core (results on the main thread), the bid
 * notices, and the tracking reports, each event reported once per loaded ad.
 */
public abstract class BaseAd {
    /** The slot id is not a number: no request is made. */
    public static final int ERROR_SLOT_ID = 400;

    protected final Handler handler = new Handler(Looper.getMainLooper());
    protected String adSlotId;
    protected AdCore adCore;
    protected Context context;
    protected AdListener adListener;
    protected AdInfoDTO adInfo;
    private final Set<String> reported = ConcurrentHashMap.newKeySet();

    public void loadSlotIdAdCore(String adSlotId, AdCore adCore) {
        this.adSlotId = adSlotId;
        this.adCore = adCore;
    }

    protected void init(Context context, AdListener adListener) {
        this.context = context;
        this.adListener = adListener;
    }

    public void load() {
        adInfo = null;
        reported.clear();
        try {
            adCore.requestAds(adSlotId, ad -> handler.post(() -> loaded(ad)),
                    (code, msg) -> handler.post(() -> adListener.onError(code, msg)));
        } catch (NumberFormatException e) {
            handler.post(() -> adListener.onError(ERROR_SLOT_ID, "invalid ad slot id: " + adSlotId));
        }
    }

    protected void loaded(AdInfoDTO ad) {
        adInfo = ad;
        adListener.onSuccess(new AdInfo(AdInfoUtils.getAdPrice(ad)));
    }

    /** Whether an ad is loaded and can be shown. */
    public boolean read() {
        return adInfo != null;
    }

    /** The ad won the media's auction at costPrice (RMB cents): the win notice carries it as __PRICE1__. */
    public void postBidWin(long costPrice, long secondPrice) {
        LogUtils.d("bid win: " + costPrice + ", second " + secondPrice);
        report("winNotice", AdInfoUtils.getAdBaseInfoCoverUrlWinNotice(adInfo), price(costPrice));
    }

    /** The ad lost to winPrice (RMB cents): the loss notice carries it as __PRICE1__. */
    public void postBidLoss(long winPrice, String msg) {
        LogUtils.d("bid loss: " + winPrice + ", " + msg);
        report("failNotice", AdInfoUtils.getAdBaseInfoCoverUrlFailNotice(adInfo), price(winPrice));
    }

    public void reportShow() {
        report("show", AdInfoUtils.getAdBaseInfoCoverUrlShow(adInfo), null);
    }

    public void reportClick(TrackingReporter.ClickData clickData) {
        if (adInfo != null) {
            adCore.clicked(AdInfoUtils.getAppPackageName(adInfo), this);
        }
        report("click", AdInfoUtils.getAdBaseInfoCoverUrlClick(adInfo), clickData);
    }

    public void reportClose() {
        report("closeAd", AdInfoUtils.getAdBaseInfoCoverUrlCloseAd(adInfo), null);
    }

    public void reportStartPlay() {
        report("startPlay", AdInfoUtils.getAdBaseInfoCoverUrlStartPlay(adInfo), null);
    }

    public void reportEndPlay() {
        report("endPlay", AdInfoUtils.getAdBaseInfoCoverUrlEndPlay(adInfo), null);
    }

    public void reportEndInstall() {
        report("endInstall", AdInfoUtils.getAdBaseInfoCoverUrlEndInstall(adInfo), null);
    }

    private void report(String event, List urls, TrackingReporter.ClickData clickData) {
        if (adInfo == null || !reported.add(event)) return;
        TrackingReporter.instance.sendTrackingUrls(adCore, adInfo, urls, clickData);
    }

    private static TrackingReporter.ClickData price(long price) {
        TrackingReporter.ClickData data = new TrackingReporter.ClickData();
        data.price1 = String.valueOf(price);
        return data;
    }

    /** Runs shown once the view is on screen. */
    protected static void whenShown(View view, Runnable shown) {
        if (view.isAttachedToWindow()) {
            shown.run();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                shown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
