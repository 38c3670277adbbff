/* Converts the Advista SDK's dp sizes to pixels of the screen. */
package com.sollalin.util;

import android.content.Context;

public final class DensityUtil {
    private DensityUtil() {
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
