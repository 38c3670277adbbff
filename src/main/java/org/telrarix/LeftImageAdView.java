/*
 * Native ad view with the media on the left. It inflates its layout, shows the app name as the
 * title and the ad title as the description, and makes the whole container and the call-to-action
 * button report clicks straight to the listener, without click data. After layout, the media area
 * is sized and bound. The callback keeps the video player and view in fields.
 */
package org.telrarix;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import org.telrarix.ad.sdk.R;
import org.telrarix.ad.sdk.callback.MaterialCallback;
import org.telrarix.ad.sdk.core.control.MaterialLayout;
import org.telrarix.ad.sdk.listener.SuperAdListener;
import org.telrarix.ad.sdk.utils.AdInfoUtils;
import org.telrarix.ad.sdk.vo.mgo.AdInfoDTO;

public class LeftImageAdView extends RelativeLayout {

    public         VideoView          videoView;
    public         MediaPlayer        mediaPlayer;

    public LeftImageAdView(Context context, SuperAdListener listener, AdInfoDTO dto) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_native_left_image, this, true);
        RelativeLayout container = findViewById(R.id.left_image_ad_container);
        container.setOnClickListener(v -> listener.clicks());
        TextView title = findViewById(R.id.left_image_ad_title);
        title.setText(AdInfoUtils.appName(dto));
        TextView desc = findViewById(R.id.left_image_ad_description);
        desc.setText(AdInfoUtils.getAdTitle(dto));
        Button cta = findViewById(R.id.left_image_ad_call_to_action);
        cta.setOnClickListener(v -> listener.clicks());

        // post defers this until the view has been laid out, since container.getWidth() is 0
        // before that. A 720-pixel container gives a 360-pixel media area.
        post(() -> {
            MaterialLayout ml = findViewById(R.id.native_image_ad_material);
            ml.getLayoutParams().width = container.getWidth() / 2;
            ml.bindAd(listener, dto, container, createMaterialCallback(listener));
        });
    }

    public final MaterialCallback createMaterialCallback(SuperAdListener listener) {
        return new MaterialCallback() {
            @Override
            public void image(MaterialCallback.MaterialBean materialBean) {

            }

            @Override
            public void video(VideoView videoView, MediaPlayer mediaPlayer, MaterialCallback.MaterialBean materialBean) {
                LeftImageAdView.this.mediaPlayer = mediaPlayer;
                LeftImageAdView.this.videoView = videoView;

                // 设置播放完成监听器
                LeftImageAdView.this.videoView.setOnCompletionListener(mp -> {
                    System.out.println("视频播放完成，已自动暂停");
                    LeftImageAdView.this.videoView.pause();
                });
            }
        };
    }
}
