/*
 * Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: a native ad that the app renders in its own layout from the ad's texts, with the SDK's media view
 * (getAdvanceView); it counts as shown once the registered layout is on screen (see CommonAd). It has no video.
 */
package com.quaralix.sdk.core.scene;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.scene.base.CommonAd;
import com.quaralix.sdk.core.scene.base.CommonInteractionListener;

import java.util.Collections;
import java.util.List;

public class NativeAd extends CommonAd<CommonInteractionListener> {
    public NativeAd(AdInfo adInfo, AdParams params, String format) {
        super(adInfo, params, format, 320, 180, 500);
    }

    public String getTitle() {
        return label();
    }

    public String getDescription() {
        return "YoMoreAd 占位广告";
    }

    /** The advertised product's icon: the placeholder has none. */
    public String getProductIconUrl() {
        return null;
    }

    public String getButtonText() {
        return "查看详情";
    }

    public String getSource() {
        return "YoMoreAd";
    }

    /** The ad's media view, with its close button (the user dislikes the ad). */
    public View getAdvanceView(Context context, ViewGroup parent) {
        return view(context, "关闭", v -> {
            if (listener != null) {
                listener.onAdClosed();
            }
        });
    }

    /** Binds the app's layout: a tap on a click view (none given: the whole layout) is a click. */
    public void registerViewForInteraction(ViewGroup container, NativeViewProvider provider) {
        List<View> clickViews = provider != null ? provider.getClickViewList() : null;
        if (clickViews == null || clickViews.isEmpty()) {
            clickViews = Collections.singletonList(container);
        }
        for (View view : clickViews) {
            view.setOnClickListener(v -> clicked());
        }
        adserve.PlaceholderView.whenAttached(container, this::showed);
    }

    public void pause() {
    }

    public void resume() {
    }
}
