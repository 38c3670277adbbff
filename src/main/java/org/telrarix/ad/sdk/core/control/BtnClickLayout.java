/*
 * A RelativeLayout inflated from control_btn_click that holds an icon and a text label. It exposes
 * setters that pass values straight to those two child views.
 */
package org.telrarix.ad.sdk.core.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.telrarix.ad.sdk.R;

public class BtnClickLayout extends RelativeLayout {

    public ImageView icon;
    public TextView descText;

    public BtnClickLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.control_btn_click, this, true);

        // These lookups depend on the inflate call above attaching the layout to this view; if it
        // did not, both fields would be null.
        icon = findViewById(R.id.tv_mg_down_img);
        descText = findViewById(R.id.tv_mg_down_desc);
    }

    /**
     * 设置图标资源
     */
    public void setImageResource(int resId) {
        icon.setImageResource(resId);
    }

    /**
     * 设置按钮文字
     */
    public void setText(String text) {
        descText.setText(text);
    }

    /**
     * 空实现
     */
    public void setOnClickListener(BtnClickListener listener) {
    }

    /**
     * 自定义回调接口
     */
    public interface BtnClickListener {
    }
}
