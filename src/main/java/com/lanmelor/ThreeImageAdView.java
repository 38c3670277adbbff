/*
 * Builds a native ad card with a title and three cover images side by side, filling the inherited
 * BaseAdView fields from its own layout. adjustWidth splits the parent width into three equal
 * cover widths, and setAd binds the title and starts one image load per cover. The card stays
 * hidden until the first image loads. Only that image's callback shows the card and reports
 * success or failure to the listener; the other two images load without a callback.
 */
package com.lanmelor;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmelor.adsdk.lib.R;
import com.lanmelor.adsdk.lib.utils.dev.ScreenUtils;
import com.lanmelor.ptgapi.component.base.AdvertRatioLayout;
import com.lanmelor.ptgapi.component.widgets.PtgShakeView;

/**
 * 三张图广告布局
 */
public final class ThreeImageAdView extends BaseAdView {

    public ImageView coverImageView1;
    public ImageView coverImageView2;
    public ImageView coverImageView3;
    public TextView titleView;

    public ThreeImageAdView(Context context) {
        super(context);
    }

    @Override
    public final void inflateView(Context context) {
        // Inflated with no parent, so its size comes from the addView call at the end rather than
        // from its root's layout attributes.
        View v = LayoutInflater.from(context).inflate(R.layout.lanmelor_native_view_three_image, null);
        rootView = v.findViewById(R.id.ptgRootView);
        closeView = v.findViewById(R.id.ptgImgClose);
        shakeLayout = (LinearLayout) v.findViewById(R.id.ptgShakeLayout);
        // The shake icon is looked up inside shakeLayout, so shakeLayout must be found first.
        shakeView = (PtgShakeView) shakeLayout.findViewById(R.id.ptgShakeIv);
        coverLayout = (AdvertRatioLayout) v.findViewById(R.id.ptgCoverLayout1);
        // All three covers take the same inherited ratio value.
        coverLayout.setRatio(ratio);
        coverLayout2 = (AdvertRatioLayout) v.findViewById(R.id.ptgCoverLayout2);
        coverLayout2.setRatio(ratio);
        coverLayout3 = (AdvertRatioLayout) v.findViewById(R.id.ptgCoverLayout3);
        coverLayout3.setRatio(ratio);
        titleView = (TextView) v.findViewById(R.id.ptgTvTitle);
        coverImageView1 = (ImageView) v.findViewById(R.id.ptgImgCover1);
        coverImageView2 = (ImageView) v.findViewById(R.id.ptgImgCover2);
        coverImageView3 = (ImageView) v.findViewById(R.id.ptgImgCover3);
        AdLogoHelper.setLogoView((ImageView) v.findViewById(R.id.ptg_sdk_ad_logo_iv));
        addView(v, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final void adjustWidth(int parentWidth) {
        // Does nothing if any cover is missing, for example before inflateView has run.
        if (coverLayout != null && coverLayout2 != null && coverLayout3 != null) {
            // Subtracts 30dp and splits the rest in three: a parentWidth of 1080 with dp2px(30)
            // returning 90 gives (1080 - 90) / 3 = 330 pixels per cover, and integer division
            // drops any remainder.
            int itemWidth = (parentWidth - ScreenUtils.dp2px(30)) / 3;
            // One params object is shared by all three covers, so they always get the same width
            // while their height wraps content.
            LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            coverLayout.setLayoutParams(layoutParam);
            coverLayout2.setLayoutParams(layoutParam);
            coverLayout3.setLayoutParams(layoutParam);
        }
    }

    @Override
    public void setAd(AdData adData) {
        try {
            // Hidden first, so the card appears only after the first cover loads.
            setVisibility(View.GONE);
            bindTitle(adData, titleView, true);
            loadImage(adData, 0, coverImageView1, coverLayout, new ImageLoadTask.ImageLoadCallback() {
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
                        listener.onAdError(ThreeImageAdView.this, 50009, e);
                    }
                }
            });
            // The second and third covers load with no callback, so if either fails the card still
            // shows and the listener is not told.
            loadImage(adData, 1, coverImageView2, coverLayout2, null);
            loadImage(adData, 2, coverImageView3, coverLayout3, null);
        } catch (Exception e) {
            if (listener != null) {
                listener.onAdError(this, 50009, e);
            }
        }
    }
}
