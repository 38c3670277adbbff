package com.lanmelor;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmelor.adsdk.lib.model.PtgImageInfo;
import com.lanmelor.ptgapi.component.base.AdvertRatioLayout;
import com.lanmelor.ptgapi.component.video.PtgVideoView;
import com.lanmelor.ptgapi.component.widgets.PtgShakeView;

import java.util.List;

/**
 * Base of the native template views: the subclass inflates its layout into these fields and binds an ad;
 * this class loads the title, images and video, and reports taps on the ad and on its close button.
 */
public abstract class BaseAdView extends FrameLayout {

    /** Told when the ad's material has loaded (the ad shows), failed, was tapped or closed. */
    public interface AdViewListener {
        void onAdShown();

        void onAdError(BaseAdView view, int code, Exception e);

        void onAdClicked();

        void onAdClosed();
    }

    protected View rootView;
    protected View closeView;
    protected LinearLayout shakeLayout;
    protected PtgShakeView shakeView;
    protected AdvertRatioLayout coverLayout;
    protected AdvertRatioLayout coverLayout2;
    protected AdvertRatioLayout coverLayout3;
    protected ImageView coverImageView;
    protected PtgVideoView videoView;
    /** Width / height of the covers and the video. */
    protected float ratio = 16f / 9f;
    protected AdViewListener listener;

    public BaseAdView(Context context) {
        super(context);
        inflateView(context);
        if (rootView != null) {
            rootView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            });
        }
        if (closeView != null) {
            closeView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClosed();
                }
            });
        }
    }

    public void setAdViewListener(AdViewListener listener) {
        this.listener = listener;
    }

    public abstract void inflateView(Context context);

    public abstract void adjustWidth(int parentWidth);

    public abstract void setAd(AdData adData);

    protected void bindTitle(AdData adData, TextView titleView, boolean singleLine) {
        if (titleView != null) {
            titleView.setSingleLine(singleLine);
            titleView.setText(adData != null ? adData.getTitle() : "");
        }
    }

    /** Loads the ad's image at index into imageView; its layout shows only when that image exists. */
    protected void loadImage(AdData adData, int index, ImageView imageView, View layout, ImageLoadTask.ImageLoadCallback callback) {
        List<PtgImageInfo> images = adData.getImageList();
        String url = images != null && index < images.size() ? images.get(index).getImageUrl() : null;
        if (TextUtils.isEmpty(url)) {
            if (layout != null) {
                layout.setVisibility(GONE);
            }
            if (callback != null) {
                callback.onFailed(new IllegalArgumentException("no image " + index));
            }
            return;
        }
        if (layout != null) {
            layout.setVisibility(VISIBLE);
        }
        ImageLoadTask task = new ImageLoadTask(ImageCache.getInstance(getContext()), new ImageViewTarget(imageView), callback);
        task.executeOnExecutor(task.executor, url);
    }

    /** Shows the ad's video in place of the cover. */
    protected void loadVideo(AdData adData, float ratio, ImageLoadTask.ImageLoadCallback callback) {
        if (coverLayout != null) {
            coverLayout.setVisibility(GONE);
        }
        videoView.setVisibility(VISIBLE);
        videoView.setVideoRatio(ratio);
        videoView.setVideoPath(adData.getVideoUrl());
        callback.onLoaded(null);
    }
}
