/*
 * Builds the extra interactive view for a native-style ad on top of an existing ad layout,
 * choosing the layout by the ad type read from the data proxy. createView inflates or looks up the
 * view, wires it through the callback and AdViewBinder, and keeps the view to animate together
 * with its scale animation. The activity lifecycle then drives that animation: onResume starts it,
 * onPause clears it, and destroy drops both references.
 */
package com.quaralix.sdk;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.quaralix.sdk.base.utils.ContextUtil;
import com.quaralix.sdk.base.utils.ViewUtil;
import com.quaralix.sdk.core.impl.view.YoDataProxy;
import com.quaralix.sdk.multi.pack.R;

public final class NativeAdViewBinder implements AdViewLifecycle {
    public final AdCallback callback;
    public View adView;
    public Animation scaleAnimation;

    public NativeAdViewBinder(AdCallback adCallback) {
        this.callback = adCallback;
    }

    @Override
    public void onResume(Activity activity) {
        View view = this.adView;
        // Nothing runs for ad type 2, since createView never stores a view or animation for that
        // type.
        if (view == null || this.scaleAnimation == null) {
            return;
        }
        view.startAnimation(this.scaleAnimation);
    }

    @Override
    public void onPause(Activity activity) {
        View view = this.adView;
        if (view != null) {
            view.clearAnimation();
        }
    }

    @Override
    public void onDestroy(Activity activity) {
    }

    @Override
    public void onViewEvent(View view, int i) {
    }

    /**
     * When the callback is non-null it must be a SplashAdCallback, or the casts below throw
     * ClassCastException; types other than 1 to 4 return null and leave no state behind.
     */
    public View createView(Activity activity, ViewGroup viewGroup, YoDataProxy yoDataProxy) {
        int adType = DataProxyHelper.getAdType(yoDataProxy);
        int adStyle = DataProxyHelper.getAdStyle(yoDataProxy);
        AdCallback adCallback = this.callback;
        if (adType == 1) {
            FrameLayout extendContainer = (FrameLayout) viewGroup.findViewById(R.id.yo_view_extend_container);
            View buttonView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.yo_view_button_circle_half, extendContainer, false);
            View submitView = buttonView.findViewById(R.id.yo_owner_submit);
            if (adCallback != null) {
                ((SplashAdCallback) adCallback).bindView(submitView, true, false);
                ((SplashAdCallback) adCallback).bindView(buttonView, false, false);
            }
            ViewUtil.addToFrameLayoutBottom(extendContainer, buttonView);
            this.adView = buttonView;
            this.scaleAnimation = ViewUtil.getScaleAnim(1.2f);
            return buttonView;
        }
        if (adType == 2) {
            // Type 2 reuses views already in the given group instead of inflating a new one, and
            // returns the owner view, which can be null if the layout lacks it.
            View ownerView = viewGroup.findViewById(R.id.yo_owner_view);
            AdViewBinder.bind(viewGroup, yoDataProxy, adCallback);
            if (ownerView != null && adCallback != null) {
                ((SplashAdCallback) adCallback).bindView(ownerView, false, false);
            }
            View closeView = viewGroup.findViewById(R.id.yo_owner_close);
            if (closeView != null) {
                closeView.setOnClickListener(new CloseClickListener(adCallback));
            }
            return ownerView;
        }
        if (adType == 4 || adType == 3) {
            FrameLayout adContainer = (FrameLayout) viewGroup.findViewById(R.id.yo_ad_container);
            View cardView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.yo_view_card_b, adContainer, false);
            AdViewBinder.bind(cardView, yoDataProxy, adCallback);
            View cardSubmitView = cardView.findViewById(R.id.yo_owner_submit);
            if (adCallback != null) {
                ((SplashAdCallback) adCallback).bindView(cardSubmitView, true, false);
                ((SplashAdCallback) adCallback).bindView(cardView, false, false);
            }
            ViewUtil.addToFrameLayoutBottom(adContainer, cardView);
            // Only a type 4 ad with style 4 sets the bottom spacer's height to 24 dp; type 3 and
            // other styles keep the height from the layout.
            if (adType == 4 && adStyle == 4) {
                View sizeBottomView = cardView.findViewById(R.id.yo_size_bottom);
                ViewGroup.LayoutParams layoutParams = sizeBottomView.getLayoutParams();
                if (layoutParams != null) {
                    layoutParams.height = ViewUtil.dpToPx(ContextUtil.getContext(sizeBottomView), 24.0f);
                }
            }
            // The returned view is the whole card, but only its submit button is animated, with a
            // smaller scale than the type 1 button.
            this.adView = cardView.findViewById(R.id.yo_owner_submit);
            this.scaleAnimation = ViewUtil.getScaleAnim(1.1f);
            return cardView;
        }
        return null;
    }

    @Override
    public void destroy() {
        View view = this.adView;
        if (view != null) {
            view.clearAnimation();
        }
        this.adView = null;
        this.scaleAnimation = null;
    }
}
