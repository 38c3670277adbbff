/*
 * Plays a remote video in a VideoView. Once the player is prepared, it reports the player and a
 * display size scaled to the container width, then tells the ad listener that playback started.
 */
package org.telrarix.ad.sdk.utils;

import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.VideoView;

import org.telrarix.ad.sdk.callback.MaterialCallback;
import org.telrarix.ad.sdk.listener.SuperAdListener;

/**
 * 视频素材：在 videoView 播放，准备好后把播放器与按容器宽度等比缩放的尺寸交给回调，并报告开始播放。
 */
public class VideoViewUtils {
    public static void videoFullGlide(Context context, SuperAdListener listener, ViewGroup container, VideoView videoView,
                                      String url, MaterialCallback callback) {
        videoView.setOnPreparedListener(mediaPlayer -> {
            // Falls back to the screen width when there is no container or it has not been laid
            // out yet and reports width 0.
            int width = container != null && container.getWidth() > 0 ? container.getWidth()
                    : context.getResources().getDisplayMetrics().widthPixels;
            int videoWidth = mediaPlayer.getVideoWidth();
            // Same ratio rule as for images: a 720-wide container and a 1280×720 video give
            // 720*720/1280 = 405.
            int height = videoWidth == 0 ? 0 : width * mediaPlayer.getVideoHeight() / videoWidth;
            callback.video(videoView, mediaPlayer, new MaterialCallback.MaterialBean(width, height));
            listener.startPlay();
        });
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }
}
