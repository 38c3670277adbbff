/*
 * Shows a TextView found by id under parent with the given text, leaving it untouched when the
 * text is null or empty or the id is not found.
 */
package com.quaralix.sdk;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public final class TextViewUtil {

    public static void setTextIfPresent(String text, View parent, int viewId) {
        if (!TextUtils.isEmpty(text)) {
            TextView textView = (TextView) parent.findViewById(viewId);
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(text);
            }
        }
    }
}
