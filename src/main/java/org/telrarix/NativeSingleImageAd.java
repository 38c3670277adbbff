/*
 * Builds a native ad view that shows one cover image, loaded with Glide from the ad's cover URL,
 * and reports any tap on its container as a click.
 */
package org.telrarix;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import org.telrarix.ad.sdk.R;
import org.telrarix.ad.sdk.listener.SuperAdListener;
import org.telrarix.ad.sdk.utils.AdInfoUtils;
import org.telrarix.ad.sdk.vo.mgo.AdInfoDTO;

public class NativeSingleImageAd extends RelativeLayout {

    public NativeSingleImageAd(Context context, SuperAdListener listener, AdInfoDTO adInfo) {
        super(context);
        // 填充单图布局
        LayoutInflater.from(context).inflate(R.layout.view_native_single_image, this, true);
        // 设置点击事件
        RelativeLayout container = findViewById(R.id.single_image_ad_container);
        container.setOnClickListener(view -> listener.clicks());

        // 图片展示广告
        this.post(() -> {
            // Loading is posted so it runs after construction returns; Glide then fetches and sets
            // the image asynchronously.
            ImageView adcover = findViewById(R.id.single_image_ad_image);
            Glide.with(context).load(AdInfoUtils.getCoverUrl(adInfo)).into(adcover);
        });

    }
}
