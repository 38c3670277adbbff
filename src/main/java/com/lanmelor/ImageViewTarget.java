package com.lanmelor;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/** Where a loaded image goes: an ImageView, held weakly so that a closed ad view can be freed. */
public class ImageViewTarget {
    private final WeakReference<ImageView> view;

    public ImageViewTarget(ImageView view) {
        this.view = new WeakReference<>(view);
    }

    public void setBitmap(Bitmap bitmap) {
        ImageView imageView = view.get();
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
