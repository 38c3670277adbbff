/*
 * Presents a loaded ad-SDK native ad as mediation native-ad data for self-rendered layouts. The
 * constructor captures the ad, its advert data, the owning adapter and a logo bitmap. The getters
 * map that data to mediation values, and the bind methods attach images, media and click tracking
 * to host views. bindViewForInteraction installs the SDK listener that forwards clicks, exposures
 * and render failures both to the host's interaction listener and to the adapter. That listener
 * and the dislike callback must be set before the SDK fires those events, or the events are not
 * relayed to them. destroy releases the ad and clears every reference.
 */
package com.veldetor.tobid.mgwf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.czhj.sdk.common.utils.ImageManager;
import com.lanmelor.adsdk.lib.interf.NativeAdvertData;
import com.lanmelor.adsdk.lib.interf.PtgNativeExpressAd;
import com.lanmelor.adsdk.lib.interf.PtgVideoAdListener;
import com.lanmelor.adsdk.lib.model.AdError;
import com.lanmelor.adsdk.lib.model.PtgImageInfo;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.custom.WMCustomNativeAdapter;
import com.windmill.sdk.natives.WMImage;
import com.windmill.sdk.natives.WMNativeAdContainer;
import com.windmill.sdk.natives.WMNativeAdData;
import com.windmill.sdk.natives.WMNativeAdRender;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PtgNativeSelfRender extends WMNativeAdData {

    private final String TAG = "PtgNativeSelfRenderTag";

    /**
     * Null when the adapter received no ad, and cleared again by destroy; nearly every method
     * checks it before use.
     */
    protected PtgNativeExpressAd tempNativeExpressAd;
    /**
     * Read once from the ad in the constructor. Title, description, icon, images, style and action
     * all come from this object.
     */
    protected NativeAdvertData tempNativeAdvertData;
    /**
     * Used for ad info and for reporting click, show and show-error events back to the mediation
     * layer.
     */
    protected WMCustomNativeAdapter customNativeAdapter;
    protected NativeAdInteractionListener adInteractionListener;
    protected DislikeInteractionCallback dislikeInteractionCallback;

    /**
     * Loaded once per instance and recycled in destroy.
     */
    private Bitmap logoBitmap;

    public PtgNativeSelfRender(Context context, PtgNativeExpressAd TemptNativeExpressAd, WMCustomNativeAdapter customNativeAdapter) {
        PtgLogUtils.d(TAG, "PtgNativeSelfRender");
        this.tempNativeExpressAd = TemptNativeExpressAd;
        this.customNativeAdapter = customNativeAdapter;
        if (this.tempNativeExpressAd != null) {
            this.tempNativeAdvertData = this.tempNativeExpressAd.getAdvertData();
        }
        this.logoBitmap = PtgBitmapUtils.loadLogo();
    }

    /**
     * Trace of the mapping: a video ad gives 4 whatever its style; otherwise style "306" gives 3,
     * "304" or "305" gives 1, and any other style gives 2. Without advert data the result is 0.
     * connectAdToView passes this value to createView.
     */
    @Override
    public int getAdPatternType() {
        PtgLogUtils.d(TAG, "getAdPatternType");
        if (tempNativeAdvertData != null) {
            if (tempNativeExpressAd.isVideo()) {
                return 4;
            }
            String style = tempNativeAdvertData.getStyle();
            if ("306".equals(style)) {
                return 3;
            } else if ("304".equals(style) || "305".equals(style)) {
                return 1;
            }
            return 2;
        }

        return 0;
    }

    /**
     * Returns null because this wrapper serves the self-render path; the SDK's express view is
     * attached in connectAdToView instead.
     */
    @Override
    public View getExpressAdView() {
        PtgLogUtils.d(TAG, "getExpressAdView");
        return null;
    }

    @Override
    public int getInteractionType() {
        PtgLogUtils.d(TAG, "getInteractionType");
        if (tempNativeAdvertData != null) {
            int action = tempNativeAdvertData.getAction();
            // maps the SDK's action (1 download, 0 url) to the mediation interaction type
            if (action == 1) {
                return 2;
            } else if (action == 0) {
                return 1;
            }
        }
        return 0;
    }

    @Override
    public void render() {
        PtgLogUtils.d(TAG, "render");

    }

    @Override
    public boolean isExpressAd() {
        PtgLogUtils.d(TAG, "isExpressAd");
        return false;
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
        if (tempNativeAdvertData != null) {
            return tempNativeAdvertData.getTitle();
        }
        return "";
    }

    @Override
    public String getDesc() {
        PtgLogUtils.d(TAG, "getDesc");
        if (tempNativeAdvertData != null) {
            return tempNativeAdvertData.getDesc();
        }
        return "";
    }

    @Override
    public Bitmap getAdLogo() {
        PtgLogUtils.d(TAG, "getAdLogo");
        return logoBitmap;
    }

    @Override
    public String getIconUrl() {
        PtgLogUtils.d(TAG, "getIconUrl");
        if (tempNativeAdvertData != null) {
            return tempNativeAdvertData.getLogo();
        }
        return "";
    }

    /**
     * The network id comes from the adapter's ad info for this object, or 0 once destroy has
     * cleared the adapter.
     */
    @Override
    public int getNetworkId() {
        int networkId = customNativeAdapter != null ? customNativeAdapter.getAdInFo(this).getNetworkId() : 0;
        PtgLogUtils.d(TAG, "getNetworkId:" + networkId);
        return networkId;
    }

    /**
     * Creates and fills the host layout first, then renders the SDK ad. When the SDK produces an
     * express view, that view replaces the container's children. Otherwise the host's rendered
     * view is used. With no ad, the created view is not attached, and with no adRender nothing
     * happens.
     */
    @Override
    public void connectAdToView(final Activity activity, WMNativeAdContainer container, WMNativeAdRender adRender) {
        PtgLogUtils.d(TAG, "connectAdToView");
        if (adRender != null) {
            View view = adRender.createView(activity, getAdPatternType());
            adRender.renderAdView(view, this);
            if (tempNativeExpressAd != null) {
                tempNativeExpressAd.render();
                View expressAdView = tempNativeExpressAd.getExpressAdView();
                if (null != container && expressAdView != null) {
                    container.removeAllViews();
                    container.addView(expressAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                } else if (null != container && view != null) {
                    container.removeAllViews();
                    container.addView(view);
                }
            }
        }
    }

    /**
     * Style "306" pairs images with views by index up to the shorter list, skipping empty URLs;
     * for example, 3 views and 2 images load 2. Any other style loads only the first image into
     * the first view. The same placeholder is shown while loading and on error.
     */
    @Override
    public void bindImageViews(Context context, List<ImageView> container, int placeHolderId) {
        PtgLogUtils.d(TAG, "bindImageViews");
        if (tempNativeExpressAd != null && !container.isEmpty()) {
            if (tempNativeAdvertData == null) {
                return;
            }

            List<PtgImageInfo> imageInfos = tempNativeAdvertData.getImageList();
            if (imageInfos == null || imageInfos.isEmpty()) {
                return;
            }

            if ("306".equals(tempNativeAdvertData.getStyle())) {
                int length = Math.min(container.size(), imageInfos.size());
                for (int i = 0; i < length; i++) {
                    String imgUrl = imageInfos.get(i).getImageUrl();
                    if (!TextUtils.isEmpty(imgUrl)) {
                        ImageManager.with(context)
                                .load(imgUrl)//传入图片的url地址
                                .placeholder(placeHolderId)//加载成功之前占位图（可选）
                                .error(placeHolderId)//图片加载过程中出差的展位图（可选）
                                .into(container.get(i));//ImageView
                    }
                }
            } else {
                ImageManager.with(context)
                        .load(imageInfos.get(0).getImageUrl())//传入图片的url地址
                        .placeholder(placeHolderId)//加载成功之前占位图（可选）
                        .error(placeHolderId)//图片加载过程中出差的展位图（可选）
                        .into(container.get(0));//ImageView
            }

        }
    }

    /**
     * Always empty, so callers get image data through getImageList instead.
     */
    @Override
    public List<String> getImageUrlList() {
        PtgLogUtils.d(TAG, "getImageUrlList");
        return Collections.emptyList();
    }

    @Override
    public List<WMImage> getImageList() {
        PtgLogUtils.d(TAG, "getImageList");
        if (tempNativeAdvertData != null) {
            List<PtgImageInfo> imageInfos = tempNativeAdvertData.getImageList();
            if (imageInfos == null || imageInfos.isEmpty()) {
                return Collections.emptyList();
            }

            List<WMImage> imageList = new ArrayList<>();
            for (final PtgImageInfo imageInfo : imageInfos) {
                // Each wrapper reads width, height and URL from the SDK image info when asked, and
                // is always reported as valid.
                imageList.add(new WMImage() {
                    @Override
                    public int getHeight() {
                        return imageInfo.getHeight();
                    }

                    @Override
                    public int getWidth() {
                        return imageInfo.getWidth();
                    }

                    @Override
                    public String getImageUrl() {
                        return imageInfo.getImageUrl();
                    }

                    @Override
                    public boolean isValid() {
                        return true;
                    }
                });
            }
            return imageList;
        }
        return Collections.emptyList();
    }

    /**
     * Does nothing unless the root view is a ViewGroup and the ad is still present. The listener
     * set here is what drives all click, show and error reporting.
     */
    @Override
    public final void bindViewForInteraction(Context context, View nativeAdView, List<View> clickViews, List<View> creativeViews, View dislike) {
        PtgLogUtils.d(TAG, "bindViewForInteraction " + (nativeAdView instanceof ViewGroup));
        if (tempNativeExpressAd != null && nativeAdView instanceof ViewGroup) {
            if (clickViews != null && creativeViews != null && !creativeViews.isEmpty()) {
                // Creative views are appended into the caller's own click list, so they are
                // registered as clickable as well.
                clickViews.addAll(creativeViews);
            }
            tempNativeExpressAd.registerAdvertViews((ViewGroup) nativeAdView, clickViews, creativeViews, dislike);
            tempNativeExpressAd.setExpressInteractionListener(new PtgNativeExpressAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    PtgLogUtils.d(TAG, "onAdClicked");
                    if (adInteractionListener != null && customNativeAdapter != null) {
                        // The host listener gets the callback first, then the adapter's click is
                        // reported; each step is skipped if its target is null.
                        adInteractionListener.onADClicked(customNativeAdapter.getAdInFo(PtgNativeSelfRender.this));
                    }
                    if (customNativeAdapter != null) {
                        customNativeAdapter.callNativeAdClick(PtgNativeSelfRender.this);
                    }
                }

                @Override
                public void onAdShow() {
                    PtgLogUtils.d(TAG, "onAdShow");
                    if (adInteractionListener != null && customNativeAdapter != null) {
                        adInteractionListener.onADExposed(customNativeAdapter.getAdInFo(PtgNativeSelfRender.this));
                    }
                    if (customNativeAdapter != null) {
                        customNativeAdapter.callNativeAdShow(PtgNativeSelfRender.this);
                    }
                }

                @Override
                public void onRenderFail(AdError adError) {
                    PtgLogUtils.d(TAG, "onAdFailed");
                    if (adInteractionListener != null && customNativeAdapter != null) {
                        // The host receives the shared play error carrying the SDK message, while
                        // the adapter receives an adapter error built from the SDK error.
                        WindMillError windClickError = WindMillError.ERROR_AD_ADAPTER_PLAY;
                        windClickError.setMessage(adError.getMessage());
                        adInteractionListener.onADError(customNativeAdapter.getAdInFo(PtgNativeSelfRender.this), windClickError);
                    }
                    if (customNativeAdapter != null) {
                        customNativeAdapter.callNativeAdShowError(PtgNativeSelfRender.this, PtgAdapterProxy.getAdapterError(WindMillError.ERROR_AD_ADAPTER_PLAY.getErrorCode(), adError));
                    }
                }

                @Override
                public void onRenderSuccess(View view) {
                    PtgLogUtils.d(TAG, "onRenderSuccess");
                }

                @Override
                public void onAdDismiss() {
                    PtgLogUtils.d(TAG, "onAdDismiss");
                    if (dislikeInteractionCallback != null) {
                        // An SDK dismiss is reported to the dislike callback as a selection with
                        // fixed arguments.
                        dislikeInteractionCallback.onSelected(0, "fancy", true);
                    }
                }
            });
        }
    }

    @Override
    public void setInteractionListener(NativeAdInteractionListener interactionListener) {
        PtgLogUtils.d(TAG, "setInteractionListener");
        // A null listener is ignored, so any previously set listener stays in place.
        if (interactionListener != null) {
            this.adInteractionListener = interactionListener;
        }
    }

    @Override
    public void bindMediaView(Context context, ViewGroup root) {
        PtgLogUtils.d(TAG, "bindMediaView");
        if (root != null && tempNativeExpressAd != null) {
            View mediaView = tempNativeExpressAd.getMediaView();
            if (mediaView != null) {
                // The media view is detached from any current parent before it is added; a view
                // that already has a parent cannot be added to another.
                if (mediaView.getParent() != null) {
                    ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                }
                root.removeAllViews();
                root.addView(mediaView);
            }
        }
    }

    @Override
    public void startVideo() {
        // The base implementation runs first, and only video ads are started on the SDK side;
        // pauseVideo follows the same order.
        super.startVideo();
        PtgLogUtils.d(TAG, "startVideo");
        if (tempNativeExpressAd != null && tempNativeExpressAd.isVideo()) {
            tempNativeExpressAd.startVideo();
        }
    }

    @Override
    public void pauseVideo() {
        super.pauseVideo();
        PtgLogUtils.d(TAG, "pauseVideo");
        if (tempNativeExpressAd != null && tempNativeExpressAd.isVideo()) {
            tempNativeExpressAd.pauseVideo();
        }
    }

    @Override
    public CustomizeVideo getCustomizeVideo() {
        return super.getCustomizeVideo();
    }

    @Override
    public void setMediaListener(final NativeADMediaListener customMediaListener) {
        PtgLogUtils.d(TAG, "setMediaListener");
        if (tempNativeExpressAd != null && customMediaListener != null) {
            // Bridges SDK video events to the host media listener. Progress updates are not
            // forwarded, and every SDK error becomes the same mediation play error, dropping the
            // SDK code and message.
            tempNativeExpressAd.setVideoAdListener(new PtgVideoAdListener() {
                @Override
                public void onVideoStart() {
                    if (customMediaListener != null) {
                        customMediaListener.onVideoStart();
                    }
                }

                @Override
                public void onVideoPause() {
                    if (customMediaListener != null) {
                        customMediaListener.onVideoPause();
                    }
                }

                @Override
                public void onVideoResume() {
                    if (customMediaListener != null) {
                        customMediaListener.onVideoResume();
                    }
                }

                @Override
                public void onVideoProgressUpdate(long progress, long videoDuration) {

                }

                @Override
                public void onVideoComplete() {
                    if (customMediaListener != null) {
                        customMediaListener.onVideoCompleted();
                    }
                }

                @Override
                public void onVideoError(int errorCode, String errorMessage) {
                    if (customMediaListener != null) {
                        customMediaListener.onVideoError(WindMillError.ERROR_AD_PLAY);
                    }
                }
            });
        }
    }

    @Override
    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
        PtgLogUtils.d(TAG, "setDislikeInteractionCallback");
        // As with the interaction listener, null leaves the existing callback unchanged; it is
        // only used on SDK dismiss.
        if (callback != null) {
            this.dislikeInteractionCallback = callback;
        }
    }

    @Override
    public void setDownloadListener(AppDownloadListener listener) {
        PtgLogUtils.d(TAG, "setDownloadListener");
    }

    @Override
    public Object getOriginNativeAdData() {
        return tempNativeExpressAd;
    }

    @Override
    public void destroy() {
        PtgLogUtils.d(TAG, "destroy");
        // Destroys the SDK ad and drops all references, so later getters return defaults and later
        // events reach neither the host nor the adapter.
        if (tempNativeExpressAd != null) {
            tempNativeExpressAd.destroy();
            tempNativeExpressAd = null;
        }
        tempNativeAdvertData = null;
        adInteractionListener = null;
        customNativeAdapter = null;
        dislikeInteractionCallback = null;
        PtgBitmapUtils.recycleBitmap(logoBitmap);
    }
}
