/*
 * Shows one ad creative as either a video or an image, using views inflated from control_material.
 * bindAd stores the listener, the ad data and the container, then reads the feature type: 1 loads
 * the material URL into the VideoView, 2 loads it into the ImageView together with the background
 * image. Loading is handed to VideoViewUtils or ImageViewUtils along with the MaterialCallback.
 */
package org.telrarix.ad.sdk.core.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import org.telrarix.ad.sdk.R;
import org.telrarix.ad.sdk.callback.MaterialCallback;
import org.telrarix.ad.sdk.listener.SuperAdListener;
import org.telrarix.ad.sdk.utils.AdInfoUtils;
import org.telrarix.ad.sdk.utils.ImageViewUtils;
import org.telrarix.ad.sdk.utils.VideoViewUtils;
import org.telrarix.ad.sdk.vo.mgo.AdInfoDTO;

public class MaterialLayout extends RelativeLayout {

    public ImageView imageView;
    public VideoView videoView;
    public ImageView bgImageView;
    public AdInfoDTO adInfo;
    public RelativeLayout container;
    public SuperAdListener adListener;
    public Context context;
    public MaterialLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.control_material, this, true);

        imageView = findViewById(R.id.control_ad_image);
        // 背景图
        bgImageView = findViewById(R.id.iv_ad_bg);
        videoView = findViewById(R.id.control_ad_video);


    }

    /**
     * 绑定广告数据
     */
    public void bindAd(SuperAdListener adListener, AdInfoDTO adInfo, RelativeLayout container, MaterialCallback materialCallback) {
        // These fields are set first because loadVideo and loadImage read them instead of taking
        // parameters.
        this.adInfo = adInfo;
        this.container = container;
        this.adListener = adListener;
        // Because the comparison goes through equals, a null feature type is simply false. A null
        // or any value other than 1 or 2 matches neither branch, so nothing loads and visibility
        // stays as inflated.
        if (Integer.valueOf(1).equals(AdInfoUtils.getFeatureType(this.adInfo))) {
            // 视频
            loadVideo(materialCallback);
            videoView.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        }

        if (Integer.valueOf(2).equals(AdInfoUtils.getFeatureType(this.adInfo))) {
            // 图片
            loadImage(materialCallback);
            imageView.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
        }
    }

    public final void loadVideo(MaterialCallback materialCallback){
        // Only the video path receives the listener and the container, along with the material
        // URL.
        VideoViewUtils.videoFullGlide(context,adListener,container ,videoView, AdInfoUtils.getMaterialUrl(adInfo),materialCallback);
    }

    public final void loadImage(MaterialCallback materialCallback) {
        // The image path gets the background ImageView as well, so the helper can fill both from
        // the same URL.
        ImageViewUtils.imageFullGlide(context,imageView,  AdInfoUtils.getMaterialUrl(adInfo),bgImageView,materialCallback);
    }


}
