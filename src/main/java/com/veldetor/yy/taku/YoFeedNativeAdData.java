/*
 * Presents one loaded SDK ad to the mediation framework's native rendering, holding either an
 * express FeedAd or a self-rendered NativeAd. Each constructor sets exactly one of the two. In
 * express mode getAdMediaView returns the SDK's finished view. In native mode it returns the
 * advance view, the getters expose text and icon assets, and prepare registers the click views.
 * SDK interaction events are turned into the framework's notify calls, and calling getAdMediaView
 * before prepare lets the advance view join the clickable views.
 */
package com.veldetor.yy.taku;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.quaralix.sdk.core.scene.FeedAd;
import com.quaralix.sdk.core.scene.FeedInteractionListenerSimple;
import com.quaralix.sdk.core.scene.NativeAd;
import com.quaralix.sdk.core.scene.NativeInteractionListenerSimple;
import com.quaralix.sdk.core.scene.NativeViewProviderSimple;

import java.util.ArrayList;
import java.util.List;

public class YoFeedNativeAdData extends CustomNativeAd {

    /**
     * Application context, or null when a null context was given. Both view factories are built
     * with it.
     */
    private Context applicationContext;

    private FeedAd yoFeedAd;
    private NativeAd yoNativeAd;
    /**
     * Filled by getAdMediaView in native mode and read later by prepare.
     */
    private View advanceView;

    /**
     * Express variant: isNativeExpress returns true and the text getters fall back to the
     * framework defaults.
     */
    public YoFeedNativeAdData(Context context, YoFeedNativeAd adapter, FeedAd feedAd) {
        setContext(context);
        this.yoFeedAd = feedAd;
    }

    /**
     * Self-rendered variant: it supplies title, description, icon, button text and source from the
     * SDK ad.
     */
    public YoFeedNativeAdData(Context context, YoFeedNativeAd adapter, NativeAd nativeAd) {
        setContext(context);
        this.yoNativeAd = nativeAd;
    }

    /**
     * Keeps the application context rather than the given one, so the wrapper holds no reference
     * to an Activity.
     */
    private void setContext(Context context) {
        if (context != null) {
            this.applicationContext = context.getApplicationContext();
        }
    }

    @Override
    public boolean isNativeExpress() {
        // Express exactly when built from a FeedAd.
        return yoFeedAd != null;
    }

    @Override
    public View getAdMediaView(Object... objects) {
        if (yoFeedAd != null) {
            // When the SDK says the ad cannot show, null is returned and no interaction listener
            // is attached.
            if (!yoFeedAd.isCanShow()) return null;
            yoFeedAd.setInteractionListener(new FeedInteractionListenerSimple() {
                @Override
                public void onAdShowed() {
                    notifyAdImpression();
                }

                @Override
                public void onAdShowFail(int errorCode, String msg) {

                }

                @Override
                public void onAdClicked() {
                    notifyAdClicked();
                }

                @Override
                public void onAdClosed() {
                    // The SDK's close event is reported to the framework as a dislike click.
                    notifyAdDislikeClick();
                }

                @Override
                public void onVideoStart() {
                    super.onVideoStart();
                    notifyAdVideoStart();
                }

                @Override
                public void onVideoComplete() {
                    super.onVideoComplete();
                    notifyAdVideoEnd();
                }
            });
            // The view is built from the application context with a null second argument.
            return yoFeedAd.getAdView(applicationContext, null);
        } else if (yoNativeAd != null) {
            if (!yoNativeAd.isCanShow()) return null;
            yoNativeAd.setInteractionListener(new NativeInteractionListenerSimple() {
                @Override
                public void onAdShowed() {
                    notifyAdImpression();
                }

                @Override
                public void onAdShowFail(int errorCode, String errorMsg) {

                }

                @Override
                public void onAdClicked() {
                    notifyAdClicked();
                }

                @Override
                public void onAdClosed() {
                    notifyAdDislikeClick();
                }

                @Override
                public void onVideoStart() {
                    super.onVideoStart();
                    notifyAdVideoStart();
                }

                @Override
                public void onVideoComplete() {
                    super.onVideoComplete();
                    notifyAdVideoEnd();
                }
            });
            // Stored so that prepare can add this view to the clickable views.
            advanceView = yoNativeAd.getAdvanceView(applicationContext, null);
            return advanceView;
        }
        // Reached only when neither ad is set.
        return super.getAdMediaView(objects);
    }

    @Override
    public String getTitle() {
        if (yoNativeAd != null) {
            return yoNativeAd.getTitle();
        }
        return super.getTitle();
    }

    @Override
    public String getDescriptionText() {
        if (yoNativeAd != null) {
            return yoNativeAd.getDescription();
        }
        return super.getDescriptionText();
    }

    @Override
    public String getMainImageUrl() {
        return super.getMainImageUrl();
    }

    @Override
    public String getIconImageUrl() {
        if (yoNativeAd != null) {
            return yoNativeAd.getProductIconUrl();
        }
        return super.getIconImageUrl();
    }

    @Override
    public String getCallToActionText() {
        if (yoNativeAd != null) {
            return yoNativeAd.getButtonText();
        }
        return super.getCallToActionText();
    }

    @Override
    public String getAdFrom() {
        if (yoNativeAd != null) {
            return yoNativeAd.getSource();
        }
        return super.getAdFrom();
    }

    @Override
    public void prepare(View parentView, ATNativePrepareInfo view) {
        // Only the self-rendered ad needs click registration, because the express view handles its
        // own interaction.
        if (yoNativeAd != null) {
            ViewGroup viewGroup = null;
            if (parentView instanceof ViewGroup) {
                viewGroup = (ViewGroup) parentView;
            }

            final List<View> clickViewList = new ArrayList<>();
            if (view != null) {
                // Clickable views are the framework-supplied ones plus the advance view, if
                // getAdMediaView has already created it.
                clickViewList.addAll(view.getClickViewList());
            }
            if (advanceView != null) {
                clickViewList.add(advanceView);
            }

            yoNativeAd.registerViewForInteraction(viewGroup, new NativeViewProviderSimple() {
                @Override
                public List<View> getClickViewList() {
                    // With an empty list, the SDK's default click views are used instead.
                    if (clickViewList != null && !clickViewList.isEmpty()) return clickViewList;
                    return super.getClickViewList();
                }
            });
        }
        // Runs for both modes, after any SDK registration.
        super.prepare(parentView, view);
    }

    @Override
    public void clear(View view) {
        super.clear(view);
    }

    @Override
    public void onPause() {
        // Pause and resume are forwarded to whichever ad this wrapper holds.
        super.onPause();
        if (yoFeedAd != null) {
            yoFeedAd.pause();
        }
        if (yoNativeAd != null) {
            yoNativeAd.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (yoFeedAd != null) {
            yoFeedAd.resume();
        }
        if (yoNativeAd != null) {
            yoNativeAd.resume();
        }
    }
}
