/*
 * Loads a remote image as a bitmap with Glide and shows it in the main view and in the optional
 * background view. It then reports the size the image takes when stretched to the full screen
 * width. Clearing the load puts the placeholder back in both views. A failed load is only logged,
 * so the callback is not called in that case.
 */
package org.telrarix.ad.sdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import org.telrarix.ad.sdk.callback.MaterialCallback;

/**
 * 图片素材：加载到 imageView（背景 bgImageView 同图），按屏宽等比缩放后的尺寸交给回调。
 */
public class ImageViewUtils {
    public static void imageFullGlide(Context context, ImageView imageView, String url, ImageView bgImageView,
                                      MaterialCallback callback) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                imageView.setImageBitmap(bitmap);
                if (bgImageView != null) {
                    bgImageView.setImageBitmap(bitmap);
                }
                int width = context.getResources().getDisplayMetrics().widthPixels;
                // Height keeps the bitmap's aspect ratio at screen width: a 1080-pixel screen and
                // a 600×300 bitmap give 1080*300/600 = 540, and a zero-width bitmap gives 0
                // instead of dividing by zero.
                int height = bitmap.getWidth() == 0 ? 0 : width * bitmap.getHeight() / bitmap.getWidth();
                callback.image(new MaterialCallback.MaterialBean(width, height));
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                imageView.setImageDrawable(placeholder);
                if (bgImageView != null) {
                    bgImageView.setImageDrawable(placeholder);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                LogUtils.e("image material failed: " + url);
            }
        });
    }
}
