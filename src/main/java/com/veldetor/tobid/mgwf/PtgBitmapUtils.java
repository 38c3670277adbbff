package com.veldetor.tobid.mgwf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/**
 * The ad mark that self-render ads hand to the app (getAdLogo), read from the image beside this class.
 */
public class PtgBitmapUtils {

    public static Bitmap loadLogo() {
        try (InputStream in = PtgBitmapUtils.class.getResourceAsStream("ptg_ad_logo.png")) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            PtgLogUtils.d("loadLogo: " + e.getMessage());
            return null;
        }
    }

    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
