/*
 * There is one cache for the process, made on the first getInstance and sized from that call's
 * context; later contexts are ignored. LruCache drops the least recently used bitmaps once their
 * summed sizes pass the limit.
 */
package com.lanmelor;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

/** The images the ad views have loaded, by address, in an eighth of the app's memory class. */
public class ImageCache {
    private static ImageCache instance;
    private final LruCache<String, Bitmap> memory;

    private ImageCache(int maxKb) {
        memory = new LruCache<String, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(String url, Bitmap bitmap) {
                // Sizes are in KB to match the limit; each counts at least 1, so a bitmap under 1
                // KB still takes room.
                return Math.max(1, bitmap.getByteCount() / 1024);
            }
        };
    }

    public static synchronized ImageCache getInstance(Context context) {
        if (instance == null) {
            int memoryMb = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
            // For example, a memory class of 256 MB gives 256 * 1024 / 8 = 32768 KB.
            instance = new ImageCache(memoryMb * 1024 / 8);
        }
        return instance;
    }

    public Bitmap get(String url) {
        return memory.get(url);
    }

    public void put(String url, Bitmap bitmap) {
        memory.put(url, bitmap);
    }
}
