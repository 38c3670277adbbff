/*
 * Builds and drives a single ad creative view from the data in a YoDataProxy. prepare must run
 * first: it stores the data proxy and either obtains a media player for a non-empty video URL or
 * loads the image URL ahead of time, and createView relies on both. createView builds the view
 * once, wraps it in a YoAdvanceLayout, and hooks window attach and detach to bind or pause the
 * shared mediaPlayer. pauseView, resumeView and destroyView pass that same player to MediaHelper.
 */
package com.quaralix.sdk.core.impl.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.quaralix.sdk.Logger;
import com.quaralix.sdk.base.common.ICallback;
import com.quaralix.sdk.base.image.ImageLoader;
import com.quaralix.sdk.core.impl.AdVideoInteractionListenerSimple;
import com.quaralix.sdk.core.video.MediaHelper;
import com.quaralix.sdk.core.video.YoYoMediaPlayer;
import com.quaralix.sdk.core.view.YoAdvanceLayout;
import com.quaralix.sdk.core.view.YoVideoView;

public class YoAdvanceViewImpl implements YoAdvanceViewProxy {
    /**
     * Set at most once by createView; after that, later createView calls skip the build and return
     * the existing layout unchanged.
     */
    public View advanceView;
    public YoAdvanceLayout advanceLayout;
    public YoYoMediaPlayer mediaPlayer;
    public YoDataProxy dataProxy;

    @Override
    public View createView(Context context, final View.OnAttachStateChangeListener listener, final AdVideoInteractionListenerSimple interactionListener, final YoVideoView.DurationController durationController) {
        if (context == null) {
            return null;
        }
        // Without an earlier prepare, dataProxy is null and nothing is built, so the method
        // returns advanceLayout, which is then still null.
        if (advanceView == null && dataProxy != null) {
            // Video material gets a video view, otherwise an image view
            if (!TextUtils.isEmpty(dataProxy.getVideoUrl())) {
                YoVideoView videoView = new YoVideoView(context);
                advanceView = videoView;
                if (!dataProxy.isShowDurationView()) {
                    videoView.hideDurationView();
                }
                if (!dataProxy.isShowProgressBar()) {
                    videoView.hideProgressBar();
                }
            } else {
                ImageView imageView = new ImageView(context);
                advanceView = imageView;
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.load(dataProxy.getImageUrl()).into(imageView);
            }
            advanceLayout = new YoAdvanceLayout(context);
            advanceLayout.addAdvanceView(advanceView);
            // The player is handed to the video view only once the view is in a window and paused
            // on detach, so the one mediaPlayer follows the view on and off the screen.
            advanceView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    Logger.log("YoAdvanceView-onViewAttachedToWindow");
                    if (listener != null) {
                        listener.onViewAttachedToWindow(v);
                    }
                    if (advanceView != null && advanceView instanceof YoVideoView) {
                        YoVideoView videoView = (YoVideoView) advanceView;
                        videoView.setMediaPlayer(mediaPlayer, interactionListener, durationController);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    Logger.log("YoAdvanceView-onViewDetachedFromWindow");
                    if (listener != null) {
                        listener.onViewDetachedFromWindow(v);
                    }
                    // Detach pauses rather than destroys, so reattaching hands the same player
                    // back to the video view; releasing it is left to destroyView.
                    MediaHelper.pauseMediaPlayer(mediaPlayer);
                }
            });
            advanceView.setClickable(true);
            advanceView.setFocusable(true);
        }
        return advanceLayout;
    }

    @Override
    public void destroyView() {
        Logger.log("YoAdvanceView-destroyView");
        MediaHelper.destroyMediaPlayer(mediaPlayer);
    }

    @Override
    public View getClickableView() {
        // Once built, the layout decides the clickable area; the other branches run only when
        // advanceView is set without a layout.
        if (advanceLayout != null) {
            return advanceLayout.getClickableView();
        } else if (advanceView != null && advanceView instanceof YoVideoView) {
            return ((YoVideoView) advanceView).getClickableView();
        } else {
            return advanceView;
        }
    }

    @Override
    public void pauseView() {
        Logger.log("YoAdvanceView-pauseView");
        MediaHelper.pauseMediaPlayer(mediaPlayer);
    }

    @Override
    public void prepare(Context context, YoDataProxy dataProxy, ICallback<Boolean> callback) {
        if (dataProxy == null) {
            return;
        }
        this.dataProxy = dataProxy;
        if (!TextUtils.isEmpty(dataProxy.getVideoUrl())) {
            // The player is obtained here, before any view exists, and kept in the field for the
            // attach listener in createView to bind.
            mediaPlayer = MediaHelper.getMediaPlayer(context, dataProxy.getVideoUrl(), null);
        } else {
            // Image material gets no player; the image URL is loaded here ahead of createView's
            // own load into the ImageView.
            ImageLoader.load(dataProxy.getImageUrl()).execute(null);
        }
    }

    @Override
    public void resumeView() {
        Logger.log("YoAdvanceView-resumeView");
        MediaHelper.resumeMediaPlayer(mediaPlayer);
    }
}
