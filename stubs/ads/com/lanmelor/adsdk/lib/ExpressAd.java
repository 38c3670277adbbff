/*
 * Stand-in for the Ptg ad SDK (com.lanmelor.adsdk.lib): a banner, or a native ad shown in the SDK's template views
 * (com.lanmelor) or in the app's own views (self-render). It serves no video.
 */
package com.lanmelor.adsdk.lib;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanmelor.AdData;
import com.lanmelor.BaseAdView;
import com.lanmelor.ThreeImageAdView;
import com.lanmelor.TopImageAdView;
import com.lanmelor.TopTextAdView;
import com.lanmelor.adsdk.lib.interf.NativeAdvertData;
import com.lanmelor.adsdk.lib.interf.PtgNativeExpressAd;
import com.lanmelor.adsdk.lib.interf.PtgVideoAdListener;
import com.lanmelor.adsdk.lib.model.AdError;
import com.lanmelor.adsdk.lib.model.AdSlot;
import com.lanmelor.adsdk.lib.model.PtgImageInfo;
import com.lanmelor.adsdk.lib.utils.dev.ScreenUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ExpressAd extends PlaceholderAd implements PtgNativeExpressAd {
    /** The native ad's material; null for a banner. */
    private final AdData data;
    private AdInteractionListener listener;
    private View view;
    private ViewGroup registered;

    ExpressAd(Context context, AdSlot slot, String style) {
        super(context, slot, style == null ? "横幅" : "信息流", 360, style == null ? 56 : 0, style == null ? 300 : 500);
        List<PtgImageInfo> images = new ArrayList<>();
        for (int i = "306".equals(style) ? 3 : 1; i > 0; i--) {
            images.add(new PtgImageInfo(PtgAdSdk.imageUrl(), 64, 36));
        }
        data = style == null ? null : new AdData(label(), "占位广告", PtgAdSdk.imageUrl(), style, 0, images, null);
    }

    @Override
    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void setVideoAdListener(PtgVideoAdListener listener) {
    }

    @Override
    public void render() {
        if (view == null) {
            view = data == null ? banner() : slot.isSelfRender() ? selfRendered() : template();
        }
        if (listener != null && view == null) {
            listener.onRenderFail(new AdError(PtgAdSdk.ERROR_NO_VIEWS, "self-render: registerAdvertViews first"));
        } else if (listener != null) {
            listener.onRenderSuccess(view);
        }
    }

    private View banner() {
        View banner = placeholder(context, "关闭", this::clicked, this::dismissed);
        whenAttached(banner, this::shown);
        return banner;
    }

    private View template() {
        String style = data.getStyle();
        BaseAdView template = "306".equals(style) ? new ThreeImageAdView(context)
                : "305".equals(style) ? new TopTextAdView(context) : new TopImageAdView(context);
        template.setAdViewListener(new BaseAdView.AdViewListener() {
            @Override
            public void onAdShown() {
                shown();
            }

            @Override
            public void onAdError(BaseAdView view, int code, Exception e) {
                if (listener != null) {
                    listener.onRenderFail(new AdError(code, String.valueOf(e)));
                }
            }

            @Override
            public void onAdClicked() {
                clicked();
            }

            @Override
            public void onAdClosed() {
                dismissed();
            }
        });
        template.adjustWidth(ScreenUtils.dp2px(width));
        template.setAd(data);
        return template;
    }

    /** The app's registered views, in the SDK's frame. */
    private View selfRendered() {
        if (registered == null) {
            return null;
        }
        if (registered.getParent() instanceof ViewGroup) {
            ((ViewGroup) registered.getParent()).removeView(registered);
        }
        FrameLayout frame = new FrameLayout(context);
        frame.addView(registered);
        return frame;
    }

    @Override
    public void registerAdvertViews(ViewGroup root, List<View> clickViews, List<View> creativeViews, View dislikeView) {
        registered = root;
        List<View> tappable = new ArrayList<>(clickViews != null ? clickViews : Collections.emptyList());
        if (creativeViews != null) {
            tappable.addAll(creativeViews);
        }
        for (View v : tappable) {
            v.setOnClickListener(x -> clicked());
        }
        if (dislikeView != null) {
            dislikeView.setOnClickListener(x -> dismissed());
        }
        whenAttached(root, this::shown);
    }

    private void shown() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    private void clicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    private void dismissed() {
        if (listener != null) {
            listener.onAdDismiss();
        }
    }

    @Override
    public View getExpressAdView() {
        return view;
    }

    @Override
    public View getMediaView() {
        return null;
    }

    @Override
    public NativeAdvertData getAdvertData() {
        return data;
    }

    @Override
    public boolean isVideo() {
        return false;
    }

    @Override
    public void startVideo() {
    }

    @Override
    public void pauseVideo() {
    }
}
