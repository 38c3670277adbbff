/*
 * Hands back a loaded material so the caller can lay out its view. An image comes with only its
 * display size. A video comes with its view, its prepared player and its size.
 */
package org.telrarix.ad.sdk.callback;

import android.media.MediaPlayer;
import android.widget.VideoView;

/**
 * 素材加载回调：图片加载完成，或视频准备好播放。
 */
public interface MaterialCallback {

    void image(MaterialBean materialBean);

    void video(VideoView videoView, MediaPlayer mediaPlayer, MaterialBean materialBean);

    /**
     * 素材的展示尺寸（像素）：按容器宽度等比缩放后的宽高。
     */
    class MaterialBean {
        /**
         * Scaled size in pixels, fitted to the container width.
         */
        public int width;
        public int height;

        public MaterialBean(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
