/*
 * Static entry points that a host app calls to set up and drive the short-video SDK and the ad
 * SDK. initApplication registers an app-wide view-model provider with the video SDK and starts the
 * ad SDK's quick setup. initSDK configures the video SDK with the app id, the channel, a numeric
 * user id and an MD5 hex of the second user id, and installs reward-ad and payment hooks. The two
 * show methods move their work onto the UI thread, ask the ad SDK to load a splash or template ad
 * into a view group, and relay load, close and error events to optional Kotlin callbacks.
 * toSplashActivity opens the full-screen splash screen instead.
 */
package uts.sdk.modules.fmshort;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.ex.videosdk.BCVideoSDK;
import com.lanmelor.interfaces.OnNativeExpressAdListener;
import com.lanmelor.interfaces.OnSplashAdListener;
import com.lanmelor.sdk.LanmeLorQuickUtil;
import com.lanmelor.sdk.LanmeLorSDK;

import sdkpay.UnpaidPayment;
import uts.sdk.modules.fmShort.ShortRewardAds;

public class ShortUtil {

    /**
     * The private constructor leaves only the static methods usable; the class is never
     * instantiated.
     */
    private ShortUtil(){}

    public static void toMgspSdk(Activity activity) {
        BCVideoSDK.Companion.getInstance().jumpHomeVideoActivity(activity, 1, true);
    }

    /**
     * setFlags runs before initVideoSDK here, as it does in initApplication. userId is narrowed
     * with longValue(), so a Double of 12.9 arrives as 12. strOaUserId is handed over only as its
     * MD5 hex, and a null value throws NullPointerException inside md5.
     */
    public static void initSDK(Application application, String strAppId, String appChannel, Number userId, String strOaUserId) {
        BCVideoSDK instance = BCVideoSDK.Companion.getInstance();
        instance.setFlags(17);
        instance.initVideoSDK(application, strAppId, appChannel, userId.longValue(), md5(strOaUserId));
        // Both hooks are singletons, so calling initSDK again registers the same objects again.
        instance.setCustomAdvListener(ShortRewardAds.INSTANCE);
        instance.setPaymentCallback(UnpaidPayment.INSTANCE);
        instance.enableReadPrivacyInfo(false);
    }
    public static void initLanmeLorSDK(Application application, String strAppId) {
        LanmeLorSDK.getInstance().init(application, strAppId, false, false, false, false, false);
    }
    public static void initApplication(Application application) {
        BCVideoSDK.Companion.getInstance().setFlags(17);
        // One store is created per call. The listener returns this same provider every time the
        // SDK asks, so the view models the SDK gets through it share one store and the
        // application's AndroidViewModelFactory.
        ViewModelStore appViewModelStore = new ViewModelStore();
        ViewModelProvider appViewModelProvider = new ViewModelProvider(appViewModelStore,
                ViewModelProvider.AndroidViewModelFactory.getInstance(application));
        BCVideoSDK.Companion.getInstance().initApplication(application, appViewModelStore, new BCVideoSDK.ApplicationListener() {
            @Override
            public ViewModelProvider getAppViewModelProvider() {
                return appViewModelProvider;
            }
        });
        LanmeLorQuickUtil.QuickApp(application);
    }

    public static void logout(){
        BCVideoSDK.Companion.getInstance().logout();
    }

    /**
     * This tag marks the splash container on the decor view so that a later call can find it and
     * remove it.
     */
    private static final String SPLASH_CONTAINER_TAG = "fm_short_splash_container";

    public static void showSplashInDecorView(final Activity activity, final String strAppUUID, final kotlin.jvm.functions.Function0<kotlin.Unit> onClose, final kotlin.jvm.functions.Function1<String, kotlin.Unit> onError, final kotlin.jvm.functions.Function0<kotlin.Unit> onLoad) {
        // A null activity gives nothing to post to, so the error is reported at once on the
        // caller's thread.
        if (activity == null) {
            if (onError != null) onError.invoke("activity is null");
            return;
        }
        // View changes must run on the UI thread; runOnUiThread runs the block immediately if the
        // caller is already on it, and posts it otherwise.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Window window = activity.getWindow();
                if (window == null) {
                    if (onError != null) onError.invoke("window is null");
                    return;
                }
                View decor = window.getDecorView();
                if (decor == null) {
                    if (onError != null) onError.invoke("decorView is null");
                    return;
                }
                // 获取ViewGroup
                ViewGroup decorViewGroup = (ViewGroup) decor;
                // 移除旧的container（如果存在）
                View oldContainer = decorViewGroup.findViewWithTag(SPLASH_CONTAINER_TAG);
                // Removing an earlier container first stops repeated calls from stacking
                // containers; for example, a second call replaces the first call's container.
                if (oldContainer != null) {
                    decorViewGroup.removeView(oldContainer);
                }
                // 创建新的container
                final FrameLayout splashContainer = new FrameLayout(activity);
                splashContainer.setTag(SPLASH_CONTAINER_TAG);
                // With MATCH_PARENT on both sides, the container covers the whole window.
                splashContainer.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // 添加到根视图
                decorViewGroup.addView(splashContainer);
                // 加载广告
                LanmeLorSDK.getInstance().splash(activity, strAppUUID, splashContainer, new OnSplashAdListener() {
                    @Override
                    public void onLoad(MgSplash ad) {
                        // The caller's onLoad fires before ad.show, so it hears about the load
                        // before the ad is placed.
                        if (onLoad != null) onLoad.invoke();
                        ad.show(splashContainer);
                    }
                    @Override
                    public void onClick() {}
                    @Override
                    public void onShow() {}
                    @Override
                    public void onClose() {
                        // The container stays attached after close; the next call's tag lookup
                        // removes it.
                        if (onClose != null) onClose.invoke();
                    }
                    @Override
                    public void onError(String err) {
                        // 错误时移除展示容器
                        ViewGroup parent = (ViewGroup) splashContainer.getParent();
                        if (parent != null) parent.removeView(splashContainer);
                        if (onError != null) onError.invoke(err);
                    }
                });
            }
        });
    }

    /**
     * Unlike the splash variant, the caller supplies the host group and the size. The null check
     * on the group runs inside the UI-thread block, so that error is reported on the UI thread.
     */
    public static void showTemplateInDecorView(final Activity activity, final String strAppUUID, final ViewGroup decorGroup, final int viewWidth, final int viewHeight, final kotlin.jvm.functions.Function0<kotlin.Unit> onClose, final kotlin.jvm.functions.Function1<String, kotlin.Unit> onError, final kotlin.jvm.functions.Function0<kotlin.Unit> onLoad) {
        if (activity == null) {
            if (onError != null) {
                onError.invoke("activity is null");
            }
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (decorGroup == null) {
                    if (onError != null) {
                        onError.invoke("decorGroup is null");
                    }
                    return;
                }

                LanmeLorSDK.getInstance().onTemplate(activity, strAppUUID, decorGroup, viewWidth, viewHeight, new OnNativeExpressAdListener() {
                    @Override
                    public void onLoad(MgNativeExpressAd ad) {
                        if (onLoad != null) {
                            onLoad.invoke();
                        }
                        // The ad is shown in the same group it was requested for.
                        ad.show(decorGroup);
                    }

                    @Override
                    public void onRenderFail() {
                        // A render failure is reported through onError with the fixed text
                        // "onRenderFail", so callers get render and load failures on one callback.
                        if (onError != null) {
                            onError.invoke("onRenderFail");
                        }
                    }

                    @Override
                    public void onClose() {
                        if (onClose != null) {
                            onClose.invoke();
                        }
                    }

                    // 以下为必须实现的回调
                    @Override public void onClick() {}
                    @Override public void onShow() {}
                    @Override public void onError(String err) {
                        if (onError != null) {
                            onError.invoke(err);
                        }
                    }
                    @Override public void onRenderSuccess(View ad) {}
                    @Override public void onPlayFinished() {}
                    @Override public void onLeftApplication() {
                    }
                });
            }
        });
    }

    /**
     * Hashes the bytes of txt in the platform default charset and returns lowercase hex, two
     * digits per byte, 32 characters for the 16-byte digest. It returns "" only when MD5 is
     * unavailable.
     */
    public static String md5(String txt) {
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
            byte[] bts = md.digest(txt.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : bts) {
                // b & 0xFF maps the signed byte to 0..255, so a byte of -1 gives "ff" instead of
                // "ffffffff". A value under 16, such as 10, gives "a", which the next branch pads
                // to "0a".
                String tmp = Integer.toHexString(b & 0xFF);
                if (tmp.length() == 1) {
                    sb.append("0").append(tmp);
                } else {
                    sb.append(tmp);
                }
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void toSplashActivity(Activity activity) {
        // Opens the full-screen splash screen, which finishes itself when its ad closes or fails.
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /**
     * Each call returns a new, empty store, so this owner keeps no view models from one call to
     * the next.
     */
    static class AppViewModelStoreOwner implements ViewModelStoreOwner {
        @Override
        public ViewModelStore getViewModelStore() {
            return new ViewModelStore();
        }
    }

}
