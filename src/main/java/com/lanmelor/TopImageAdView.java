/*
 * Builds a native ad card with a title, an optional source icon and one cover that shows either an
 * image or a video, filling the inherited BaseAdView fields from the top-image layout. adjustWidth
 * sets the cover to the parent width less 20dp. setAd hides the card, binds the title and loads
 * the icon when a URL exists. It then loads a video or an image depending on adData.isVideo().
 * Only the media callback shows the card and reports success or an error to the listener.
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
 * 顶部图片广告布局
 */
public final class TopImageAdView extends BaseAdView {

    public ImageView sourceImageView;
    public TextView titleView;

    public TopImageAdView(Context context) {
        super(context);
    }

    @Override
    public final void inflateView(Context context) {
        // Inflated without a parent, so the root's own size attributes are dropped and the addView
        // call at the end supplies full width and wrapped height.
        View v = LayoutInflater.from(context).inflate(R.layout.lanmelor_native_view_top_image, null);
        rootView = v.findViewById(R.id.ptgRootView);
        closeView = v.findViewById(R.id.ptgImgClose);
        shakeLayout = (LinearLayout) v.findViewById(R.id.ptgShakeLayout);
        // The shake icon is looked up inside shakeLayout, so that lookup must come first.
        shakeView = (PtgShakeView) shakeLayout.findViewById(R.id.ptgShakeIv);
        coverLayout = (AdvertRatioLayout) v.findViewById(R.id.ptgCoverLayout);
        coverLayout.setRatio(ratio);
        titleView = (TextView) v.findViewById(R.id.ptgTvTitle);
        sourceImageView = (ImageView) v.findViewById(R.id.ptgImgSource);
        coverImageView = (ImageView) v.findViewById(R.id.ptgImgCover);
        videoView = (PtgVideoView) v.findViewById(R.id.ptgVideoView);
        // The video view gets the same inherited ratio as the cover layout, so either kind of
        // media is sized by one value.
        videoView.setVideoRatio(ratio);
        AdLogoHelper.setLogoView((ImageView) v.findViewById(R.id.ptg_sdk_ad_logo_iv));
        addView(v, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final void adjustWidth(int parentWidth) {
        View layout = coverLayout;
        if (layout != null) {
            // For example, a parentWidth of 1080 with dp2px(20) returning 60 gives a 1020-pixel
            // cover whose height wraps content.
            int itemWidth = parentWidth - ScreenUtils.dp2px(20);
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            layout.setLayoutParams(layoutParam);
        }
    }

    @Override
    public void setAd(AdData adData) {
        try {
            // Kept hidden until the media callback reports a successful load.
            setVisibility(View.GONE);
            bindTitle(adData, titleView, false);
            ImageView iconView = sourceImageView;
            // The icon step is skipped when adData or the icon view is null.
            if (adData != null && iconView != null) {
                String iconUrl = adData.getIconUrl();
                // TextUtils.isEmpty is true for both null and "", so a missing URL hides the icon
                // instead of starting a load.
                if (!TextUtils.isEmpty(iconUrl)) {
                    // Shown before its load starts; the icon task has no callback, so its outcome
                    // never changes the card's visibility or reaches the listener.
                    iconView.setVisibility(View.VISIBLE);
                    ImageLoadTask task = new ImageLoadTask(ImageCache.getInstance(getContext()), new ImageViewTarget(iconView));
                    String[] urls = {iconUrl};
                    task.executeOnExecutor(task.executor, urls);
                } else {
                    iconView.setVisibility(View.GONE);
                }
            }
            // Chooses between video and image; both branches use the same show-and-report
            // callback.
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
                            listener.onAdError(TopImageAdView.this, 50009, e);
                        }
                    }
                });
            } else {
                // Index 0 picks the ad's first image for the single cover.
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
                            listener.onAdError(TopImageAdView.this, 50009, e);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // An exception while binding or starting a load is reported with the same code, 50009,
            // as a failed media load.
            if (listener != null) {
                listener.onAdError(this, 50009, e);
            }
        }
    }
}
