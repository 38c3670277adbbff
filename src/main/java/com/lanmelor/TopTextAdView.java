/*
 * Builds a native ad card with a title, an optional source icon and one cover that holds an image
 * or a video, filling the inherited BaseAdView fields from the top-text layout. adjustWidth gives
 * the cover the parent width minus 20dp. setAd hides the card, binds the title and loads the icon
 * when its URL is set. It then takes the video or image path depending on adData.isVideo(). Only
 * the media callback makes the card visible and tells the listener whether the load succeeded or
 * failed.
 */
package com.lanmelor;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmelor.adsdk.lib.R;
import com.lanmelor.adsdk.lib.utils.dev.ScreenUtils;
import com.lanmelor.ptgapi.component.base.AdvertRatioLayout;
import com.lanmelor.ptgapi.component.video.PtgVideoView;
import com.lanmelor.ptgapi.component.widgets.PtgShakeView;

/**
 * 顶部文字广告布局
 */
public final class TopTextAdView extends BaseAdView {

    public ImageView sourceImageView;
    public TextView titleView;

    public TopTextAdView(Context context) {
        super(context);
    }

    @Override
    public final void inflateView(Context context) {
        // Inflating without a parent drops the root's own size attributes, so the addView call at
        // the end gives full width and wrapped height.
        View v = LayoutInflater.from(context).inflate(R.layout.lanmelor_native_view_top_text, null);
        rootView = v.findViewById(R.id.ptgRootView);
        closeView = v.findViewById(R.id.ptgImgClose);
        shakeLayout = (LinearLayout) v.findViewById(R.id.ptgShakeLayout);
        // The shake icon is found inside shakeLayout, which must be resolved before it.
        shakeView = (PtgShakeView) shakeLayout.findViewById(R.id.ptgShakeIv);
        coverLayout = (AdvertRatioLayout) v.findViewById(R.id.ptgCoverLayout);
        coverLayout.setRatio(ratio);
        titleView = (TextView) v.findViewById(R.id.ptgTvTitle);
        sourceImageView = (ImageView) v.findViewById(R.id.ptgImgSource);
        coverImageView = (ImageView) v.findViewById(R.id.ptgImgCover);
        videoView = (PtgVideoView) v.findViewById(R.id.ptgVideoView);
        // The video view and the cover layout share the inherited ratio, so image and video are
        // sized by the same value.
        videoView.setVideoRatio(ratio);
        AdLogoHelper.setLogoView((ImageView) v.findViewById(R.id.ptg_sdk_ad_logo_iv));
        addView(v, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final void adjustWidth(int parentWidth) {
        View layout = coverLayout;
        if (layout != null) {
            // For example, a parentWidth of 720 with dp2px(20) returning 40 gives a 680-pixel
            // cover; the height wraps content.
            int itemWidth = parentWidth - ScreenUtils.dp2px(20);
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.setLayoutParams(layoutParam);
        }
    }

    @Override
    public void setAd(AdData adData) {
        try {
            // Hidden until the media callback reports a loaded image or video.
            setVisibility(View.GONE);
            bindTitle(adData, titleView, false);
            ImageView iconView = sourceImageView;
            // Nothing is done with the icon when adData or the icon view is null.
            if (adData != null && iconView != null) {
                String iconUrl = adData.getIconUrl();
                // An empty or null URL hides the icon rather than starting a load, since
                // TextUtils.isEmpty covers both cases.
                if (!TextUtils.isEmpty(iconUrl)) {
                    // Made visible before loading starts; the icon task has no callback, so a
                    // failed icon load neither hides the card nor reaches the listener.
                    iconView.setVisibility(View.VISIBLE);
                    ImageLoadTask task = new ImageLoadTask(ImageCache.getInstance(getContext()), new ImageViewTarget(iconView));
                    String[] urls = {iconUrl};
                    task.executeOnExecutor(task.executor, urls);
                } else {
                    iconView.setVisibility(View.GONE);
                }
            }
            // Video ads go through loadVideo, other ads through loadImage; both report through
            // identical callbacks.
            if (adData.isVideo()) {
                loadVideo(adData, ratio, new ImageLoadTask.ImageLoadCallback() {
                    @Override
                    public void onLoaded(Bitmap bitmap) {
                        setVisibility(VISIBLE);
                        if (listener != null) {
                            listener.onAdShown();
                        }
                    }

                    @Override
                    public void onFailed(Exception e) {
                        if (listener != null) {
                            listener.onAdError(TopTextAdView.this, 50009, e);
                        }
                    }
                });
            } else {
                // The first image of the ad, at index 0, fills the single cover.
                loadImage(adData, 0, coverImageView, coverLayout, new ImageLoadTask.ImageLoadCallback() {
                    @Override
                    public void onLoaded(Bitmap bitmap) {
                        setVisibility(VISIBLE);
                        if (listener != null) {
                            listener.onAdShown();
                        }
                    }

                    @Override
                    public void onFailed(Exception e) {
                        if (listener != null) {
                            listener.onAdError(TopTextAdView.this, 50009, e);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Exceptions raised while binding or starting a load use the same code, 50009, as a
            // failed media load.
            if (listener != null) {
                listener.onAdError(this, 50009, e);
            }
        }
    }
}
