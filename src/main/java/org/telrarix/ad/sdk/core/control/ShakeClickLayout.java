/*
 * Inflates the shake prompt into itself. The two-argument constructor lets the prompt be declared
 * in XML layouts.
 */
package org.telrarix.ad.sdk.core.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import org.telrarix.ad.sdk.R;

/**
 * 摇一摇提示（control_shake_click）：点它与摇动手机一样算作点击。
 */
public class ShakeClickLayout extends RelativeLayout {
    public ShakeClickLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, the layout's views become this layout's children directly.
        LayoutInflater.from(context).inflate(R.layout.control_shake_click, this, true);
    }
}
