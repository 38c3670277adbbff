/*
 * Stand-in for the Baidu Mobile Ads SDK (com.baidu.mobads.sdk): a full-screen video over the activity it was made
 * with. Its "video" plays for DURATION_MS of the main looper's time; closing earlier skips it.
 */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

public class FullScreenVideoAd extends BaiduAd {
    public interface FullScreenVideoAdListener {
        void onAdLoaded();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onAdFailed(String message);

        void onAdShow();

        void onAdClick();

        /** The user skipped at this part (0..1) of the video. */
        void onAdSkip(float progress);

        void playCompletion();

        void onAdClose(float progress);
    }

    static final long DURATION_MS = 5000;
    private final Context context;
    private final FullScreenVideoAdListener listener;
    private long started;
    private boolean complete;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        super("全屏视频", adPlaceId, 1300);
        this.context = context;
        this.listener = listener;
    }

    public void load() {
        serve(this::loaded, (code, message) -> listener.onAdFailed(code + " " + message));
    }

    public void loadBiddingAd(String token) {
        serveBidding(token, this::loaded, (code, message) -> listener.onAdFailed(code + " " + message));
    }

    private void loaded() {
        listener.onAdLoaded();
        listener.onVideoDownloadSuccess();
    }

    /** Shows over the activity the ad was made with. */
    public void show() {
        if (!(context instanceof Activity)) {
            listener.onAdFailed("the ad was not made with an activity");
            return;
        }
        if (!showOver((Activity) context, 0, 0, listener::onAdShow, listener::onAdClick, () -> {
            float progress = complete ? 1f : Math.min(1f, (android.os.SystemClock.uptimeMillis() - started) / (float) DURATION_MS);
            if (!complete) {
                listener.onAdSkip(progress);
            }
            listener.onAdClose(progress);
        })) {
            listener.onAdFailed("the ad is not ready");
            return;
        }
        started = android.os.SystemClock.uptimeMillis();
        after(DURATION_MS, () -> {
            complete = true;
            listener.playCompletion();
        });
    }
}
