/* Stand-in for the Ptg ad SDK (com.lanmelor.adsdk.lib): an interstitial, shown over the activity's content. */
package com.lanmelor.adsdk.lib;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanmelor.adsdk.lib.interf.PtgInteractionAd;
import com.lanmelor.adsdk.lib.model.AdSlot;

final class InteractionAd extends PlaceholderAd implements PtgInteractionAd {
    private AdInteractionListener listener;
    private View overlay;

    InteractionAd(Context context, AdSlot slot) {
        super(context, slot, "插屏", 300, 250, 800);
    }

    @Override
    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showInteractionAd(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout dim = new FrameLayout(activity);
        dim.setBackgroundColor(0x99000000);
        dim.addView(placeholder(activity, "关闭", () -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        }, () -> {
            content.removeView(overlay);
            if (listener != null) {
                listener.onAdDismiss();
            }
        }));
        overlay = dim;
        content.addView(dim, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ready = false;
        if (listener != null) {
            listener.onAdShow();
        }
    }
}
