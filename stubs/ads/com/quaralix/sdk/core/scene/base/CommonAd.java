/*
 * Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: what its ads of every format
 * share. The ad network's service is not rebuilt: each ad is a placeholder that shows the word 广告, its format, the
 * size asked (or the format's own) and its slot, with the stand-in's own price per format in RMB cents, and calls its
 * listener as an ad SDK does: shown once on screen, clicked on a tap, closed. It shows once. The bid results, which
 * the SDK would send to its server, are kept in reports.
 */
package com.quaralix.sdk.core.scene.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import adserve.PlaceholderView;

import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.scene.AdInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public abstract class CommonAd<L extends CommonInteractionListener> {
    /** The bid results told to the ads, in order. */
    public static final List<String> reports = new ArrayList<>();

    protected final AdParams params;
    protected final String format;
    /** The size in dp: as asked, else the format's own; height 0 follows the content. */
    protected final int width;
    protected final int height;
    protected final Handler main = new Handler(Looper.getMainLooper());
    protected L listener;
    private final int price;
    private final AdInfo adInfo;
    private boolean shown;

    protected CommonAd(AdInfo adInfo, AdParams params, String format, int width, int height, int price) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        this.adInfo = adInfo;
        this.params = params;
        this.format = format;
        this.width = params.getAcceptedWidth() > 0 ? Math.round(params.getAcceptedWidth() / density) : width;
        this.height = params.getAcceptedHeight() > 0 ? Math.round(params.getAcceptedHeight() / density) : height;
        this.price = price;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    /** The ad's price in RMB cents. */
    public int getPrice() {
        return price;
    }

    public boolean isCanShow() {
        return !shown;
    }

    public void setInteractionListener(L listener) {
        this.listener = listener;
    }

    /** The app's auction was won; the second price in RMB cents. */
    public void bidWin(String winner, int secondPrice) {
        report(adInfo.getAdId() + " won at " + price + " against " + winner + ", second price " + secondPrice);
    }

    /** The app's auction was lost, for the reason the app gives, to the winner at its price in RMB cents. */
    public void bidLoss(int reason, String winner, int winnerPrice) {
        report(adInfo.getAdId() + " lost at " + price + ": reason " + reason + ", winner " + winner + " at " + winnerPrice);
    }

    private static void report(String line) {
        reports.add(line);
        Log.i("YoMoreAd", line);
    }

    protected String label() {
        return "广告 · " + format + " · " + width + "×" + (height > 0 ? String.valueOf(height) : "自适应") + " dp · " + adInfo.getAdId();
    }

    /** The ad's view, which counts as shown once on screen: a tap is a click, its close (or skip) button onClose. */
    protected FrameLayout view(Context context, String closeText, Consumer<View> onClose) {
        FrameLayout[] view = new FrameLayout[1];
        view[0] = PlaceholderView.create(context, label(), width, height, closeText, this::clicked, () -> onClose.accept(view[0]));
        PlaceholderView.whenAttached(view[0], this::showed);
        return view[0];
    }

    /** Shows the ad over the activity's content, until its close button is tapped. */
    protected View overlay(Activity activity, String closeText, Runnable onClose) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout dim = new FrameLayout(activity);
        dim.setBackgroundColor(0x99000000);
        dim.addView(view(activity, closeText, v -> {
            content.removeView(dim);
            onClose.run();
        }));
        content.addView(dim, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return dim;
    }

    protected void showed() {
        if (shown) {
            return;
        }
        shown = true;
        if (listener != null) {
            listener.onAdShowed();
        }
    }

    protected void clicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    protected void closed(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + label() + ", price " + price + "}";
    }
}
