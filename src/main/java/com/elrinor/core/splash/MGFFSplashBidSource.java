/*
 * Wraps one splash ad SDK as a bid source: loadADFun waits for SDK init, requests a splash ad, and
 * reports its eCPM or an error once to the bid callback. The loaded ad is kept in mAdModel, shown
 * by show into a container, and told the auction outcome by biddingResult. stateLock guards
 * destroyed, mAdModel, callback and the per-request token loadResultDelivered. Each load installs
 * a fresh token, so results from older loads are dropped and their ads destroyed. destroy marks
 * every token and the dismiss flag as delivered, so late SDK callbacks do nothing.
 */
package com.elrinor.core.splash;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.elrinor.core.AdBidManager;
import com.elrinor.core.AllBidSource;
import com.elrinor.core.utils.AdChannel;
import com.elrinor.core.utils.ConfigUtils;
import com.elrinor.core.utils.SDKLogUtil;
import com.elrinor.core.utils.init.MGFFInitManager;
import com.elrinor.core.utils.model.AdInfoBean;
import com.lanmelor.adsdk.lib.PtgAdSdk;
import com.lanmelor.adsdk.lib.interf.PtgSplashAd;
import com.lanmelor.adsdk.lib.model.AdBidLossReason;
import com.lanmelor.adsdk.lib.model.AdError;
import com.lanmelor.adsdk.lib.model.AdSlot;
import com.lanmelor.adsdk.lib.provider.PtgAdNative;
import com.lanmelor.adsdk.lib.utils.dev.ScreenUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class MGFFSplashBidSource implements AllBidSource {

    /**
     * Also returned by getAdName, so the log tag doubles as the source's name.
     */
    private final String TAG = "MgSDK_BID " + getClass().getSimpleName();
    private final String appId;
    private final String slotId;
    private final String key;
    AdInfoBean adInfoBean;
    private final Object stateLock = new Object();

    /*
    初始化引用
    */
    private AdBidManager.AdBidCallback callback;
    private AdEventCallback adEventCallback;

    /*
    广告对象
    */
    private PtgSplashAd mAdModel;

    /**
     * eCPM of the last accepted ad; stays 0 until a load succeeds.
     */
    private double price;

    public MGFFSplashBidSource(String appId, String slotId, String key) {
        this.appId = appId;
        this.slotId = slotId;
        this.key = key;
    }

    @Override
    public String getAdName() {
        return TAG;
    }

    @Override
    public String getSlotId() {
        return slotId;
    }

    @Override
    public void loadADFun(Context context, AdBidManager.AdBidCallback callback) {
        // The new AtomicBoolean acts as an identity token for this request: code later compares it
        // with == against the field, so calling loadADFun again before the first result makes the
        // earlier request stale. Clearing destroyed lets a destroyed source load again.
        final AtomicBoolean requestResultDelivered;
        final AdBidManager.AdBidCallback requestCallback;
        synchronized (stateLock) {
            this.callback = callback;
            requestCallback = callback;
            loadResultDelivered = new AtomicBoolean();
            requestResultDelivered = loadResultDelivered;
            dismissDelivered.set(false);
            destroyed = false;
        }
        // Built before init completes, so adInfoBean() returns this bean even if the load later
        // fails.
        adInfoBean = new AdInfoBean(slotId, AdChannel.fw, appId, PtgAdSdk.getConfig().getSdkVersionName(), ConfigUtils.getOAID(context), ConfigUtils.getAndroidId(context));
        float screenRealWidth = ScreenUtils.getScreenRealWidth(context);
        float screenRealHeight = ScreenUtils.getScreenRealHeight(context);
        // 转换成dp单位
        float dpScreenWidth = ScreenUtils.px2dp(screenRealWidth);
        float dpScreenHeight = ScreenUtils.px2dp(screenRealHeight);
        MGFFInitManager.getInstance().initSDK(context, appId, key, () -> {
                    AdSlot adSlot = new AdSlot.Builder()
                            .setPtgSlotId(slotId)
                            .setExpressViewAcceptedDpSize(dpScreenWidth, dpScreenHeight)
                            .build();
                    // Init may finish after destroy or after a newer loadADFun; in either case no
                    // ad is requested for this now-stale call.
                    synchronized (stateLock) {
                        if (destroyed || loadResultDelivered != requestResultDelivered) {
                            return;
                        }
                    }
                    // The listener captures this request's token and callback, not the fields, so
                    // a later load cannot redirect this result to its own callback.
                    PtgAdSdk.get().loadSplashAd(context, adSlot, buildSplashAdListener(requestResultDelivered, requestCallback));
                });
    }

    @Override
    public boolean isReady() {
        // Also defers to the SDK's own readiness, so a stored ad that is not yet ready still
        // reports false.
        return mAdModel!=null &&  mAdModel.isReady();
    }

    @Override
    public void show(Activity activity, ViewGroup container) {
        final PtgSplashAd currentAd;
        // Snapshot under the lock; resetting dismissDelivered allows exactly one onDismiss per
        // show call.
        synchronized (stateLock) {
            currentAd = mAdModel;
            dismissDelivered.set(false);
        }
        // Returns without any event, so the caller receives neither show nor dismiss.
        if (currentAd == null || container == null) {
            return;
        }
        // Each handler carries currentAd so notifyDismissOnce can drop events from an ad that has
        // since been replaced or destroyed.
        currentAd.setSplashInteractionListener(new PtgSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                SDKLogUtil.d(TAG, "onAdClicked: ");
                if (adEventCallback != null) {
                    adEventCallback.onClick();
                }
            }

            @Override
            public void onAdShow() {
                SDKLogUtil.d(TAG, "onAdShow: ");
                if (adEventCallback != null) {
                    adEventCallback.onShow();
                }
            }

            // Skip, time-over, render error and onDismiss all funnel into one dismiss; e.g. a skip
            // followed by onDismiss(type) yields a single adEventCallback.onDismiss.
            @Override
            public void onAdSkip() {
                SDKLogUtil.d(TAG, "onAdSkip: ");
                notifyDismissOnce(currentAd);
            }

            @Override
            public void onAdTimeOver() {
                SDKLogUtil.d(TAG, "onAdTimeOver: ");
                notifyDismissOnce(currentAd);
            }

            // Only logged; a successful render raises no event.
            @Override
            public void onRenderSuccess() {
                SDKLogUtil.d(TAG, "onRenderSuccess: ");
            }

            @Override
            public void onRenderError(AdError adError) {
                SDKLogUtil.d(TAG, "onRenderError: ");
                notifyDismissOnce(currentAd);
            }

            @Override
            public void onDismiss(int type) {
                SDKLogUtil.d(TAG, "onDismiss: " + type);
                notifyDismissOnce(currentAd);
            }
        });
        currentAd.showAd(container);
    }

    @Override
    public void destroy() {
        final PtgSplashAd adToDestroy;
        synchronized (stateLock) {
            destroyed = true;
            loadResultDelivered.set(true);
            dismissDelivered.set(true);
            callback = null;
            adEventCallback = null;
            adToDestroy = mAdModel;
            mAdModel = null;
        }
        if (adToDestroy != null) {
            adToDestroy.destroy();
        }
    }

    @Override
    public void setAdEventCallback(AdEventCallback adEventCallback) {
        this.adEventCallback = adEventCallback;
    }

    @Override
    public AdInfoBean adInfoBean() {
        return adInfoBean;
    }

    @Override
    public double getPrice() {
        return price;
    }

    @Override
    public void biddingResult(boolean isWinner, int winPrice, int secondPrice, int reason) {
        if (mAdModel == null) {
            return;
        }
        if (isWinner) {
            mAdModel.notifyBidWin(winPrice, secondPrice);
        } else {
            AdBidLossReason adBidLossReason = new AdBidLossReason();
            adBidLossReason.setWinPrice(winPrice);
            mAdModel.notifyBidLoss(adBidLossReason);
        }
    }

    private boolean destroyed;
    private AtomicBoolean loadResultDelivered = new AtomicBoolean();
    private final AtomicBoolean dismissDelivered = new AtomicBoolean();

    private PtgAdNative.SplashAdListener buildSplashAdListener(final AtomicBoolean requestResultDelivered,
                                                                   final AdBidManager.AdBidCallback requestCallback) {
        return new PtgAdNative.SplashAdListener() {
            @Override public void onTimeout() {
                SDKLogUtil.d(TAG, "onTimeout: ");
                failOnce(new RuntimeException("FW splash ad load timeout"));
            }

            // Under the lock: a non-null ad for the current, live request is accepted only on the
            // first delivery and its eCPM becomes price; a second distinct ad for the same
            // request, or any ad for a stale or destroyed request, is destroyed; a null ad on the
            // current request becomes a single failure.
            @Override public void onSplashAdLoad(PtgSplashAd ptgSplashAd) {
                PtgSplashAd adToDestroy = null;
                boolean deliverSuccess = false;
                boolean deliverFailure = false;
                double successPrice = 0;
                synchronized (stateLock) {
                    if (ptgSplashAd != null) {
                        if (!destroyed && loadResultDelivered == requestResultDelivered) {
                            if (requestResultDelivered.compareAndSet(false, true)) {
                                mAdModel = ptgSplashAd;
                                price = mAdModel.getEcpm();
                                successPrice = price;
                                deliverSuccess = requestCallback != null;
                            } else if (ptgSplashAd != mAdModel) {
                                adToDestroy = ptgSplashAd;
                            }
                        } else {
                            // 已销毁或请求已过期，释放该广告
                            adToDestroy = ptgSplashAd;
                        }
                    } else if (!destroyed && loadResultDelivered == requestResultDelivered) {
                        deliverFailure = requestCallback != null
                                && requestResultDelivered.compareAndSet(false, true);
                    }
                }
                // The release and both callbacks run after the lock is released, so a callback
                // that calls back into this source cannot deadlock.
                if (adToDestroy != null) {
                    adToDestroy.destroy();
                }
                if (deliverFailure) {
                    requestCallback.onError(new NullPointerException("FW splash ad is null"));
                    return;
                }
                if (deliverSuccess) {
                    requestCallback.onSuccess(successPrice);
                }
            }

            // Like a null ad, this delivers at most one failure, and only if the request is still
            // current and not destroyed; the SDK message is wrapped in a RuntimeException.
            @Override public void onError(AdError adError) {
                SDKLogUtil.d(TAG, "onError: " + adError.getErrorCode() + " msg: " + adError.getMessage());
                failOnce(new RuntimeException(adError.getMessage()));
            }

            private void failOnce(Exception error) {
                boolean deliverFailure = false;
                synchronized (stateLock) {
                    if (!destroyed && loadResultDelivered == requestResultDelivered
                            && requestCallback != null && requestResultDelivered.compareAndSet(false, true)) {
                        deliverFailure = true;
                    }
                }
                if (deliverFailure) {
                    requestCallback.onError(error);
                }
            }
        };
    }

    /**
     * Fires adEventCallback.onDismiss only if not destroyed, sourceAd is still mAdModel, and no
     * dismiss has been sent since the last show; the callback is read under the lock but invoked
     * outside it.
     */
    private void notifyDismissOnce(PtgSplashAd sourceAd) {
        AdEventCallback callback;
        synchronized (stateLock) {
            if (destroyed || sourceAd != mAdModel || !dismissDelivered.compareAndSet(false, true)) {
                return;
            }
            callback = adEventCallback;
        }
        if (callback != null) {
            callback.onDismiss();
        }
    }
}
