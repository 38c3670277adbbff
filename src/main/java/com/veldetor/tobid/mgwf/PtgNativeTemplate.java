/*
 * Wraps one loaded express ad from PtgNativeExpressAd as a WMNativeAdData so the mediation layer
 * can show it as a finished view. The constructor creates an empty FrameLayout, and
 * getExpressAdView hands out that layout from the start. render registers the ad's listener and
 * starts rendering; on success the ad's view is moved into the layout. Show, click, render-failure
 * and dismiss events are relayed both to the listeners set through the setter methods and to the
 * owning WMCustomNativeAdapter. The text, image and binding methods return empty values or do
 * nothing, and destroy releases the ad and drops every reference.
 */
package com.veldetor.tobid.mgwf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lanmelor.adsdk.lib.interf.PtgNativeExpressAd;
import com.lanmelor.adsdk.lib.model.AdError;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.custom.WMCustomNativeAdapter;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.natives.WMImage;
import com.windmill.sdk.natives.WMNativeAdContainer;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRender;

import java.util.Collections;
import java.util.List;

public class PtgNativeTemplate extends WMNativeAdData {

    private final String TAG = "PtgNativeTemplateTag";
    /**
     * 模板广告
     */
    protected PtgNativeExpressAd tempNativeExpressAd;
    /**
     * 广告容器
     */
    protected final ViewGroup advertLayout;
    /**
     * Receives the dismiss event as a selection. It is set only through
     * setDislikeInteractionCallback and cleared by destroy.
     */
    protected DislikeInteractionCallback dislikeInteractionCallback;
    /**
     * Mediation-side listener for exposure, click, render success and error. It stays null until
     * setInteractionListener is given a non-null listener.
     */
    protected NativeAdInteractionListener adInteractionListener;
    /**
     * Owning adapter: it supplies the AdInfo passed with each listener call and receives the show,
     * click and show-error reports. It is null after destroy, so every use is null-checked.
     */
    protected WMCustomNativeAdapter customNativeAdapter;

    public PtgNativeTemplate(Context context, PtgNativeExpressAd ad, WMCustomNativeAdapter adapter) {
        PtgLogUtils.d(TAG, "PtgNativeTemplate");
        tempNativeExpressAd = ad;
        customNativeAdapter = adapter;
        // The container exists before rendering, so getExpressAdView never returns null. It stays
        // empty until onRenderSuccess fills it.
        advertLayout = new FrameLayout(context);
    }

    @Override
    public int getInteractionType() {
        PtgLogUtils.d(TAG, "getInteractionType");
        return 0;
    }

    @Override
    public int getAdPatternType() {
        PtgLogUtils.d(TAG, "getAdPatternType");
        return 0;
    }

    /**
     * 渲染成功后调用该获取view方法返回展示
     */
    @Override
    public View getExpressAdView() {
        PtgLogUtils.d(TAG, "getExpressAdView");
        // Before render succeeds this is the empty container, not the ad. The rendered view is
        // later added to this same object, so a caller holding it early still ends up showing the
        // ad.
        return advertLayout;
    }

    /**
     * 调用渲染操作
     */
    @Override
    public void render() {
        PtgLogUtils.d(TAG, "render");
        // After destroy the ad is null, so render does nothing and no callback ever fires.
        if (tempNativeExpressAd != null) {
            // The listener is registered before render() is called below, so the render result and
            // later events reach it.
            tempNativeExpressAd.setExpressInteractionListener(new PtgNativeExpressAd.AdInteractionListener() {
                @Override
                public void onAdShow() {
                    PtgLogUtils.d(TAG, "onAdShow");

                    // Exposure goes to two places. The mediation listener also needs the adapter
                    // for AdInfo, while the adapter's own report still runs when no listener is
                    // set.
                    if (adInteractionListener != null && customNativeAdapter != null) {
                        adInteractionListener.onADExposed(customNativeAdapter.getAdInFo(PtgNativeTemplate.this));
                    }
                    if(customNativeAdapter != null){
                        customNativeAdapter.callNativeAdShow(PtgNativeTemplate.this);
                    }
                }

                @Override
                public void onAdClicked() {
                    PtgLogUtils.d(TAG, "onAdClicked");

                    if (adInteractionListener != null && customNativeAdapter != null) {
                        adInteractionListener.onADClicked(customNativeAdapter.getAdInFo(PtgNativeTemplate.this));
                    }
                    if (customNativeAdapter != null) {
                        customNativeAdapter.callNativeAdClick(PtgNativeTemplate.this);
                    }
                }

                @Override
                public void onAdDismiss() {
                    PtgLogUtils.d(TAG, "onAdDismiss");

                    // Dismissal is reported as a dislike selection at index 0 with a fixed reason
                    // text. With no callback set it is only logged.
                    if (dislikeInteractionCallback != null) {
                        dislikeInteractionCallback.onSelected(0, "fancy", true);
                    }
                }

                @Override
                public void onRenderFail(AdError adError) {
                    PtgLogUtils.d(TAG, "onAdFailed");
                    // The listener gets the SDK message under the adapter play error code. The
                    // adapter gets an error built by PtgAdapterProxy from the same code and the
                    // original AdError.
                    if (adInteractionListener != null && customNativeAdapter != null) {
                        WindMillError errorMillError = WindMillError.ERROR_AD_ADAPTER_PLAY;
                        errorMillError.setMessage(adError.getMessage());
                        adInteractionListener.onADError(customNativeAdapter.getAdInFo(PtgNativeTemplate.this), errorMillError);
                    }
                    if (customNativeAdapter != null) {
                        WMAdapterError adapterError = PtgAdapterProxy.getAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), adError);
                        customNativeAdapter.callNativeAdShowError(PtgNativeTemplate.this, adapterError);
                    }
                }

                @Override
                public void onRenderSuccess(View view) {
                    PtgLogUtils.d(TAG, "onRenderSuccess");
                    // The view is read again from the ad rather than taken from the callback's
                    // argument.
                    View renderView = tempNativeExpressAd.getExpressAdView();
                    if (renderView != null) {
                        // An Android View can have only one parent, so it is detached from any
                        // earlier parent first; addView would throw otherwise.
                        ViewParent parent = renderView.getParent();
                        if (parent instanceof ViewGroup) {
                            ViewGroup viewGroup = (ViewGroup) parent;
                            viewGroup.removeView(renderView);
                        }
                    }
                    // Clearing first keeps exactly one rendered view in the container if rendering
                    // succeeds more than once.
                    advertLayout.removeAllViews();
                    advertLayout.addView(renderView);
                    // Reported once the ad view is in the container, with the rendered view's size.
                    if (adInteractionListener != null && customNativeAdapter != null) {
                        // getWidth and getHeight give the laid-out size, which is 0 if no layout
                        // pass has run yet. A null view also reports 0 by 0.
                        adInteractionListener.onADRenderSuccess(customNativeAdapter.getAdInFo(PtgNativeTemplate.this),
                                advertLayout, renderView != null ? renderView.getWidth() : 0,
                                renderView != null ? renderView.getHeight() : 0);
                    }
                }
            });
            tempNativeExpressAd.render();
        }
    }

    @Override
    public boolean isExpressAd() {
        PtgLogUtils.d(TAG, "isExpressAd");
        // Reports the ad as express: it is shown through getExpressAdView, while the text, image
        // and binding methods below return empty values or do nothing.
        return true;
    }

    @Override
    public boolean isNativeDrawAd() {
        PtgLogUtils.d(TAG, "isNativeDrawAd");
        return false;
    }

    @Override
    public String getCTAText() {
        PtgLogUtils.d(TAG, "getCTAText");
        return "";
    }

    @Override
    public String getTitle() {
        PtgLogUtils.d(TAG, "getTitle");
        return "";
    }

    @Override
    public String getDesc() {
        PtgLogUtils.d(TAG, "getDesc");
        return "";
    }

    @Override
    public Bitmap getAdLogo() {
        PtgLogUtils.d(TAG, "getAdLogo");
        return null;
    }

    @Override
    public String getIconUrl() {
        PtgLogUtils.d(TAG, "getIconUrl");
        return "";
    }

    @Override
    public int getNetworkId() {
        // Taken from the adapter's AdInfo for this ad. It is 0 once the adapter is gone, as after
        // destroy.
        int networkId = customNativeAdapter != null ? customNativeAdapter.getAdInFo(this).getNetworkId() : 0;
        PtgLogUtils.d(TAG, "getNetworkId:" + networkId);
        return networkId;
    }

    @Override
    public void connectAdToView(Activity activity, WMNativeAdContainer mAdContainerView, WMNativeAdRender moreNativeAdRenderer) {
        PtgLogUtils.d(TAG, "connectAdToView");
    }

    @Override
    public void bindImageViews(Context context, List<ImageView> builderImageList, int defaultPicResId) {
        PtgLogUtils.d(TAG, "bindImageViews");
    }

    @Override
    public List<String> getImageUrlList() {
        PtgLogUtils.d(TAG, "getImageUrlList");
        return Collections.emptyList();
    }

    @Override
    public List<WMImage> getImageList() {
        PtgLogUtils.d(TAG, "getImageList");
        return Collections.emptyList();
    }

    @Override
    public void bindViewForInteraction(Context context, View contentView, List<View> clickViews, List<View> creativeViewList, View videoPlayView) {
        PtgLogUtils.d(TAG, "bindViewForInteraction");
    }

    @Override
    public void setInteractionListener(NativeAdInteractionListener interactionListener) {
        PtgLogUtils.d(TAG, "setInteractionListener");
        // A null listener is ignored, so this cannot clear an existing listener; only destroy
        // does.
        if (interactionListener != null) {
            adInteractionListener = interactionListener;
        }
    }

    @Override
    public void bindMediaView(Context context, ViewGroup mediaViewLayout) {
        PtgLogUtils.d(TAG, "bindMediaView");
    }

    @Override
    public void setMediaListener(NativeADMediaListener nativeADMediaListener) {
        PtgLogUtils.d(TAG, "setMediaListener");
    }

    @Override
    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback dislikeInteractionCallback) {
        PtgLogUtils.d(TAG, "setDislikeInteractionCallback");
        if (dislikeInteractionCallback != null) {
            this.dislikeInteractionCallback = dislikeInteractionCallback;
        }
    }

    @Override
    public void setDownloadListener(AppDownloadListener downloadListener) {
        PtgLogUtils.d(TAG, "setDownloadListener");
    }

    @Override
    public Object getOriginNativeAdData() {
        // Returns the raw SDK ad object, or null after destroy.
        return tempNativeExpressAd;
    }

    @Override
    public void destroy() {
        PtgLogUtils.d(TAG, "destroy");
        // 对象置空，回收内存
        if (tempNativeExpressAd != null) {
            tempNativeExpressAd.destroy();
            tempNativeExpressAd = null;
        }
        adInteractionListener = null;
        customNativeAdapter = null;
        dislikeInteractionCallback = null;
    }
}
