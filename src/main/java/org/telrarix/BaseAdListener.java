package org.telrarix;

import org.telrarix.ad.sdk.core.BaseAd;
import org.telrarix.ad.sdk.listener.SuperAdListener;

/**
 * What an ad's views report, turned into the ad's tracking reports and into the media's listener (L) by the
 * format's subclass. The click data of the gesture that clicked goes with the click report.
 */
public abstract class BaseAdListener<L> implements SuperAdListener {
    public final BaseAd ad;
    public final L listener;
    public TrackingReporter.ClickData clickData;
    private boolean shown, closed, rewarded;

    public BaseAdListener(BaseAd ad, L listener) {
        this.ad = ad;
        this.listener = listener;
    }

    public void setClickData(TrackingReporter.ClickData clickData) {
        this.clickData = clickData;
    }

    /** The ad is on screen: once. */
    public void shown() {
        if (shown) return;
        shown = true;
        ad.reportShow();
        onShow();
    }

    @Override
    public void clicks() {
        ad.reportClick(clickData);
        clickData = null;
        onClick();
    }

    @Override
    public void closeAd() {
        if (closed) return;
        closed = true;
        ad.reportClose();
        onClose();
    }

    @Override
    public void skipped() {
        onSkip();
    }

    @Override
    public void reward() {
        if (rewarded) return;
        rewarded = true;
        ad.reportEndPlay();
        onReward();
    }

    @Override
    public void startPlay() {
        ad.reportStartPlay();
        onStartPlay();
    }

    protected abstract void onShow();

    protected abstract void onClick();

    protected abstract void onClose();

    protected void onSkip() {
    }

    protected void onReward() {
    }

    protected void onStartPlay() {
    }
}
