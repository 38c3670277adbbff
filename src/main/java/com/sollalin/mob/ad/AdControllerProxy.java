/*
 * Wraps a TemplateAd and exposes show, close, destroy and query calls that still work when no ad
 * is present. The public entry points such as showAd, getAdView and isReady hand their work to
 * SdkGuard.runSafely or callSafely. Those calls run the final helper methods, which read or drive
 * the shared templateAd field. The show paths pick an Activity from several sources in a fixed
 * order. When no usable Activity is found, they report failure through the ad's listener via
 * notifyShowError.
 */
package com.sollalin.mob.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.sollalin.entity.BidRequestEntity;
import com.sollalin.entity.ErrorMsg;
import com.sollalin.log.ALog;
import com.sollalin.log.LogUtils;
import com.sollalin.mob.ad.listener.AdListener;
import com.sollalin.mob.view.BaseAdView;
import com.sollalin.util.ActivityResolver;
import com.sollalin.util.SdkGuard;

import java.lang.ref.WeakReference;

public class AdControllerProxy {

    /**
     * 底层广告对象，所有公开方法最终都委托到它。
     */
    public final TemplateAd templateAd;

    /**
     * 使用目标广告对象构造代理控制器。
     */
    public AdControllerProxy(TemplateAd templateAd) {
        this.templateAd = templateAd;
    }

    /**
     * 通知展示失败详情。
     */
    public static void notifyShowError(AdListener listener){
        // A null listener means there is nobody to tell, so the error is dropped without any log.
        if(listener==null){
            return;
        }
        try{
            // Sends one fixed error code with the text looked up for that code in
            // ErrorMsg.messages; anything the listener throws is logged and kept from escaping
            // into the show call.
            listener.onShowError(70009, (String) ErrorMsg.messages.get(70009));
        } catch (Throwable t) {
            LogUtils.logError("AdControllerProxy", t);
        }
    }

    /**
     * 在指定 Activity 中展示广告。
     */
    public final void showInActivity(Activity A) {
      // 校验广告对象，
        if(templateAd==null||!SdkGuard.isValidActivity(A)){
            // With no ad there is no listener to reach, so null is passed and notifyShowError
            // returns at once.
            notifyShowError(templateAd==null?null:templateAd.listener);
            return;
        }
        // activity展示
        templateAd.showActivity(A);
    }


    /**
     * 返回当前模板实例上的广告展示视图。
     */
    public final BaseAdView resolveAdView() {
        if (templateAd == null) {
            return null;
        }
        try {
            // Feeds ads use only getFeedsView: a null result is returned as is, with no fallback
            // to adView.
            if (templateAd.scene == BidRequestEntity.SpaceScene.feeds) {
                BaseAdView v = templateAd.getFeedsView();
                if (v != null) {
                    return v;
                }
                return null;
            }
        } catch (Throwable t) {
            // If getFeedsView throws, the error is logged and control falls through to return
            // adView.
            ALog.log("ADVISTA", "getAdView error");
            LogUtils.logError("TemplateAd", t);
        }
        return templateAd.adView;
    }

    public void closeAd() {
        SdkGuard.runSafely("AdControllerProxy", () -> {
            if (templateAd == null) {
                return;
            }
            templateAd.close();
        });
    }

    /**
     * 安全返回模板实例当前 ECPM。
     */
    public final Integer resolveEcpm() {
        AdDataProxy adData = templateAd != null ? templateAd.adData : null;
        // Returns 0 when there is no ad or no adData; otherwise the value comes from
        // AdDataUtil.getEcpm on the bid data.
        return adData != null ? AdDataUtil.getEcpm(adData.bidData) : 0;
    }

    public void destroyAd() {
        SdkGuard.runSafely("AdControllerProxy", () -> {
            if (templateAd == null) {
                return;
            }
            templateAd.destroy();
        });
    }

    /**
     * 安全返回模板实例的 requestId。
     */
    public final String resolveRequestId() {
        return templateAd != null ? templateAd.requestId : null;
    }

    /**
     * 安全读取广告是否已经准备好可展示。
     */
    public final Boolean queryReady() {
        // Both state readers return false, never null, when there is no ad.
        return templateAd != null && templateAd.ready;
    }

    /**
     * 安全读取广告当前是否处于展示中。
     */
    public final Boolean queryShowing() {
        return templateAd != null && templateAd.showing;
    }


    public BaseAdView getAdView() {
        return SdkGuard.callSafely(this::resolveAdView, null);
    }

    /**
     * 返回当前广告的 ECPM。
     */
    public int getECPM() {
        // The Integer from resolveEcpm is unboxed into int, with 0 as the fallback given to
        // callSafely.
        return SdkGuard.callSafely(this::resolveEcpm, 0);
    }

    /**
     * 返回广告请求标识。
     */
    public String getRequestId() {
        return SdkGuard.callSafely(this::resolveRequestId, null);
    }


    /**
     * 从当前可用 Activity 中展示广告。
     */
    public final void showAdFromBestActivity() {
        if (templateAd == null) {
            return;
        }
        Activity A = templateAd.activity;
        // The weak reference is tried only when activity is null; a stored Activity that is set
        // but no longer valid goes straight to the top Activity.
        if (A == null && templateAd.activityRef != null) {
            A = templateAd.activityRef.get();
        }
        if (!SdkGuard.isValidActivity(A)) {
            A = ActivityResolver.getTopActivity();
        }
        // Order tried: stored Activity, then weak reference, then the top Activity from
        // ActivityResolver; if none is valid, the listener gets the show error.
        if (!SdkGuard.isValidActivity(A)) {
            ALog.log("ADVISTA", "showAd(): no valid Activity. Use showAd(Activity) if load used non-Activity Context");
            notifyShowError(templateAd.listener);
            return;
        }
        templateAd.showActivity(A);
    }

    public boolean isReady() {
        return SdkGuard.callSafely(this::queryReady, Boolean.FALSE);
    }

    public boolean isShow() {
        return SdkGuard.callSafely(this::queryShowing, Boolean.FALSE);
    }

    public void setAdListener(AdListener listener) {
        SdkGuard.runSafely("AdControllerProxy", () -> applyAdListener(listener));
    }

    public void showAd() {
        SdkGuard.runSafely("AdControllerProxy", this::showAdFromBestActivity);
    }



    public void showAd(Activity activity) {
        SdkGuard.runSafely("AdControllerProxy", () -> showInActivity(activity));
    }



    public void showAd(ViewGroup group) {
        SdkGuard.runSafely("AdControllerProxy", () -> {
            if (templateAd == null || group == null) {
                return;
            }
            Activity A = templateAd.activity;
            // Unlike showAdFromBestActivity, here the weak reference is also tried when the stored
            // Activity is set but invalid.
            if (!SdkGuard.isValidActivity(A) && templateAd.activityRef != null) {
                A = templateAd.activityRef.get();
            }
            if (!SdkGuard.isValidActivity(A)) {
                // Next comes the Activity behind the container's Context, and after that the top
                // Activity.
                A = SdkGuard.findActivity(group.getContext());
            }
            if (!SdkGuard.isValidActivity(A)) {
                A = ActivityResolver.getTopActivity();
            }
            if (SdkGuard.isValidActivity(A)) {
                templateAd.showActivityGroup(A, group);
            } else {
                // With no valid Activity from any source, the ad is still shown in the container
                // and no show error is sent.
                templateAd.showGroup(group);
            }
        });
    }


    /**
     * 在指定 Activity 和容器内展示广告。
     */
    public final void showInGroup(ViewGroup group, Activity A) {
        // All three inputs are required; a null container here reports a show error, while
        // showAd(ViewGroup) returns without one.
        if (templateAd == null || group == null || !SdkGuard.isValidActivity(A)) {
            notifyShowError(templateAd==null?null:templateAd.listener);
            return;
        }
        templateAd.showActivityGroup(A, group);
    }

    public void showAd(Activity activity, ViewGroup group) {
        // The argument order is swapped, because showInGroup takes the container first.
        SdkGuard.runSafely("AdControllerProxy", () -> showInGroup(group, activity));
    }


    /**
     * 更新广告事件监听。
     */
    public final void applyAdListener(AdListener listener) {
        if (templateAd == null) {
            return;
        }
        // Replaces the ad's listener; passing null clears it.
        templateAd.listener = listener;
        if (templateAd.listenerSlot != null && listener != null) {
            templateAd.listenerSlot = new WeakReference<>(listener);
        }
    }
}
