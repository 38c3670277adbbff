/* Stand-in for the Ptg ad SDK (com.lanmelor.adsdk.lib): what its placeholder ads share (see PtgAdSdk). */
package com.lanmelor.adsdk.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import adserve.PlaceholderView;

import com.lanmelor.adsdk.lib.interf.PtgAd;
import com.lanmelor.adsdk.lib.model.AdBidLossReason;
import com.lanmelor.adsdk.lib.model.AdSlot;
import com.lanmelor.adsdk.lib.utils.dev.ScreenUtils;

abstract class PlaceholderAd implements PtgAd {
    final Context context;
    final AdSlot slot;
    final String format;
    /** The size in dp: as asked, else the format's own; height 0 follows the content. */
    final int width;
    final int height;
    final long ecpm;
    final Handler main = new Handler(Looper.getMainLooper());
    boolean ready = true;

    PlaceholderAd(Context context, AdSlot slot, String format, int width, int height, long ecpm) {
        this.context = context;
        this.slot = slot;
        this.format = format;
        this.width = slot.getExpressViewAcceptedWidth() > 0 ? Math.round(slot.getExpressViewAcceptedWidth()) : width;
        this.height = slot.getExpressViewAcceptedHeight() > 0 ? Math.round(slot.getExpressViewAcceptedHeight()) : height;
        this.ecpm = ecpm;
    }

    static int screenDp(Context context, boolean width) {
        return Math.round(ScreenUtils.px2dp(width ? ScreenUtils.getScreenRealWidth(context) : ScreenUtils.getScreenRealHeight(context)));
    }

    String label() {
        return "广告 · " + format + " · " + width + "×" + (height > 0 ? String.valueOf(height) : "自适应") + " dp · " + slot.getAdLoadType();
    }

    public long getEcpm() {
        return ecpm;
    }

    public boolean isReady() {
        return ready;
    }

    public void destroy() {
        ready = false;
    }

    @Override
    public void notifyBidWin(double price, double secondPrice) {
        PtgAdSdk.report(slot.getPtgSlotId() + " won at " + price + ", second price " + secondPrice);
    }

    @Override
    public void notifyBidLoss(AdBidLossReason reason) {
        PtgAdSdk.report(slot.getPtgSlotId() + " lost: " + reason);
    }

    /** The ad's view: its label on a plain background, tappable, with a close (or skip) button. */
    FrameLayout placeholder(Context context, String closeText, Runnable onClick, Runnable onClose) {
        return PlaceholderView.create(context, label(), width, height, closeText, onClick, onClose);
    }

    /** Runs shown once the view is on screen (an impression). */
    void whenAttached(View view, Runnable shown) {
        PlaceholderView.whenAttached(view, shown);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + slot.getPtgSlotId() + ", " + label() + ", ecpm " + ecpm + "}";
    }
}
