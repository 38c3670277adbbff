/* Stand-in for Sigmob's common image loader (com.czhj.sdk.common.utils, shipped with WindMill), which no registry serves: only the members its callers use. */
package com.czhj.sdk.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/** Loads an image by its address off the main thread into an ImageView, with a placeholder and an error image. */
public class ImageManager {

    public static ImageManager with(android.content.Context context) {
        return new ImageManager();
    }

    public Request load(String url) {
        return new Request(url);
    }

    public static class Request {
        private final String url;
        private int placeholder;
        private int error;

        Request(String url) {
            this.url = url;
        }

        public Request placeholder(int resId) {
            placeholder = resId;
            return this;
        }

        public Request error(int resId) {
            error = resId;
            return this;
        }

        public void into(ImageView view) {
            if (placeholder != 0) {
                view.setImageResource(placeholder);
            }
            Handler main = new Handler(Looper.getMainLooper());
            AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
                Bitmap bitmap = null;
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception ignored) {
                }
                Bitmap loaded = bitmap;
                main.post(() -> {
                    if (loaded != null) {
                        view.setImageBitmap(loaded);
                    } else if (error != 0) {
                        view.setImageResource(error);
                    }
                });
            });
        }
    }
}
