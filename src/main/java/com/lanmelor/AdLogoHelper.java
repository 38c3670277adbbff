package com.lanmelor;

import android.view.View;
import android.widget.ImageView;

import com.lanmelor.adsdk.lib.R;

/** Puts the SDK's ad mark on a template view. */
public class AdLogoHelper {
    public static void setLogoView(ImageView logoView) {
        if (logoView != null) {
            logoView.setImageResource(R.drawable.ptg_ad_logo);
            logoView.setVisibility(View.VISIBLE);
        }
    }
}
