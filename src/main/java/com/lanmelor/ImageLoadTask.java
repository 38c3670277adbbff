/*
 * doInBackground runs on a pool thread: it uses the cached bitmap if there is one, else it
 * downloads, decodes and caches the image, keeping any failure in error. onPostExecute, on the
 * main thread, then hands the bitmap to the target and the callback, or reports error. Only the
 * first address passed in is used.
 */
package com.lanmelor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executor;

/** Loads one image by its address (from the cache when it holds it) off the main thread, then hands it to its target. */
public class ImageLoadTask extends AsyncTask<String, Void, Bitmap> {

    public interface ImageLoadCallback {
        void onLoaded(Bitmap bitmap);

        void onFailed(Exception e);
    }

    /**
     * Public so callers can run tasks in parallel through executeOnExecutor, as
     * BaseAdView.loadImage does.
     */
    public final Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
    private final ImageCache cache;
    private final ImageViewTarget target;
    private final ImageLoadCallback callback;
    private Exception error;

    public ImageLoadTask(ImageCache cache, ImageViewTarget target) {
        this(cache, target, null);
    }

    public ImageLoadTask(ImageCache cache, ImageViewTarget target, ImageLoadCallback callback) {
        this.cache = cache;
        this.target = target;
        this.callback = callback;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        Bitmap bitmap = cache.get(urls[0]);
        if (bitmap != null) {
            return bitmap;
        }
        try (InputStream in = new URL(urls[0]).openStream()) {
            bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                // decodeStream gives null for data it cannot decode; throwing sends that case to
                // the catch, so onFailed gets a cause instead of null.
                throw new IOException("not an image: " + urls[0]);
            }
            cache.put(urls[0], bitmap);
            return bitmap;
        } catch (Exception e) {
            error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // The target's view may already be freed, yet the callback still hears onLoaded. With no
        // callback, a failure goes unreported.
        if (bitmap != null) {
            target.setBitmap(bitmap);
            if (callback != null) {
                callback.onLoaded(bitmap);
            }
        } else if (callback != null) {
            callback.onFailed(error);
        }
    }
}
