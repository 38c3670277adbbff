/*
 * Builds a native ad view from an inflated layout, with a clickable container, the app name as
 * title and the ad title as description. After construction, a posted task sizes the material area
 * to half the container's width and binds the ad into it. It passes a callback that loops the
 * video and reports each restart to the listener.
 */
package org.telrarix;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import org.telrarix.ad.sdk.R;
import org.telrarix.ad.sdk.callback.MaterialCallback;
import org.telrarix.ad.sdk.core.control.MaterialLayout;
import org.telrarix.ad.sdk.listener.SuperAdListener;
import org.telrarix.ad.sdk.utils.AdInfoUtils;
import org.telrarix.ad.sdk.vo.mgo.AdInfoDTO;

public class NativeRightImageAd extends RelativeLayout {

    public NativeRightImageAd(Context context, SuperAdListener listener, AdInfoDTO adInfo) {
        super(context);
        // 填充右侧布局
        LayoutInflater.from(context).inflate(R.layout.view_native_right_image, this, true);

        // 设置容器点击事件，触发广告点击
        RelativeLayout container = findViewById(R.id.right_image_ad_container);
        // Any tap inside the container is reported as an ad click; no click data is attached here.
        container.setOnClickListener(view -> listener.clicks());

        // 设置广告文本
        TextView titleText = findViewById(R.id.right_image_ad_title);
        titleText.setText(AdInfoUtils.appName(adInfo));

        TextView descriptionText = findViewById(R.id.right_image_ad_description);
        descriptionText.setText(AdInfoUtils.getAdTitle(adInfo));

        // 加载广告素材
        this.post(() -> {
            // 素材宽度设为容器宽度的一半
            MaterialLayout materialLayout = findViewById(R.id.native_image_ad_material);
            ViewGroup.LayoutParams layoutParams = materialLayout.getLayoutParams();
            // The width is read inside the posted task because it is still 0 during construction;
            // a 720 px container gives the material 360 px.
            layoutParams.width = container.getWidth() / 2;
            materialLayout.bindAd(listener, adInfo, container, createMaterialCallback(listener));
        });
    }

    /**
     * 创建素材加载回调：处理图片和视频加载完成后的逻辑
     * @param listener 广告监听器，用于通知重新播放
     * @return 素材回调接口实例
     */
    public final MaterialCallback createMaterialCallback(SuperAdListener listener) {
        // Images need no follow-up; for video, a completion listener is installed on the supplied
        // view.
        return new MaterialCallback() {
            /**
             * 图片素材加载成功回调
             * @param materialBean 素材模型，含图片资源
             */
            @Override
            public void image(MaterialCallback.MaterialBean materialBean) {
                // 图片加载成功后的处理逻辑（当前无需特殊处理）
            }

            /**
             * 视频素材就绪回调：配置播放完成监听
             * @param videoView 视频播放控件
             * @param mediaPlayer 视频播放器
             * @param bean 素材模型，含视频资源
             */
            @Override
            public void video(VideoView videoView,  MediaPlayer mediaPlayer,  MaterialCallback.MaterialBean bean) {
                // 播放完成后从头循环播放并通知监听器
                videoView.setOnCompletionListener(mp -> {
                    System.out.println("视频播放完成，已自动暂停");
                    // Pausing, seeking to 0 and starting again replays the video from its start,
                    // and startPlay tells the listener each time a new loop begins.
                    videoView.pause(); // 暂停播放器
                    videoView.seekTo(0); // 重置进度到0
                    videoView.start();
                    listener.startPlay();
                });
            }
        };
    }
}
