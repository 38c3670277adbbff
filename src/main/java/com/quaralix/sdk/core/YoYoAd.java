package com.quaralix.sdk.core;

import android.content.Context;

import com.quaralix.sdk.AdCallbacks;
import com.quaralix.sdk.AdInitManager;
import com.quaralix.sdk.AdLoader;
import com.quaralix.sdk.core.scene.BannerLoadListener;
import com.quaralix.sdk.core.scene.FeedLoadListener;
import com.quaralix.sdk.core.scene.InterstitialLoadListener;
import com.quaralix.sdk.core.scene.NativeLoadListener;
import com.quaralix.sdk.core.scene.RewardLoadListener;
import com.quaralix.sdk.core.scene.SplashLoadListener;

/**
 * YoYoAd - 枢纽层广告 SDK 统一入口
 */
public class YoYoAd {

    /**
     * 获取 SDK 版本名
     *
     * @return 版本名（如 "2.0.1.0"）
     */
    public static String getSdkVersionName() {
        return "2.0.1.0";
    }

    /**
     * 获取 SDK 版本号
     *
     * @return 版本号
     */
    public static int getSdkVersionCode() {
        return 2010;
    }

    /**
     * 初始化 SDK
     *
     * @param context  上下文（Activity 或 Application）
     * @param config   SDK 配置，为 null 时按 null 配置初始化
     * @param callback 初始化结果回调，可为 null
     */
    public static void init(Context context, AdConfig config, InitCallback callback) {
        // AdConfig is mapped field by field into a YMConfig. Mediation is always switched off on
        // this path, whatever the caller wants; only the four values read here carry over.
        YMConfig ymConfig = config == null ? null :
                YMConfig.newBuilder()
                        .setDebug(config.isDebug())
                        .setAppId(config.getAppId())
                        .setUseMediation(false)
                        .setWechatAppId(config.getWechatAppId())
                        .setCustomController(config.getCustomController())
                        .build();
        // A null config reaches initSdk as null rather than as a default YMConfig.
        AdInitManager.Holder.INSTANCE.initSdk(context, ymConfig, callback);
    }

    /**
     * 启动入口，无需额外操作
     */
    public static void start() {
    }


    // ==================== 广告加载 ====================

    /**
     * 加载 Banner 广告（半屏底部横幅）
     *
     * @param context  上下文（建议传 Activity）
     * @param params   广告加载参数
     * @param listener 加载回调
     */
    public static void loadBannerAd(Context context, AdParams params, BannerLoadListener listener) {
        // Without a loader the listener gets failure code 800 at once; the same holds for every
        // load method below, and nothing is queued or retried.
        AdLoader loader = AdInitManager.Holder.INSTANCE.getLoader();
        if (loader == null) {
            AdCallbacks.notifyLoadFailed(listener, 800, "\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u91cd\u542f\u540e\u5c1d\u8bd5");
            return;
        }
        // Params and listener are forwarded without null checks here.
        loader.loadBannerAd(context, params, listener);
    }

    /**
     * 加载半屏信息流广告（Banner 形式）
     *
     * @param context  上下文（建议传 Activity）
     * @param params   广告加载参数
     * @param listener 加载回调
     */
    public static void loadFeedAd(Context context, AdParams params, FeedLoadListener listener) {
        AdLoader loader = AdInitManager.Holder.INSTANCE.getLoader();
        if (loader == null) {
            AdCallbacks.notifyLoadFailed(listener, 800, "\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u91cd\u542f\u540e\u5c1d\u8bd5");
            return;
        }
        loader.loadFeedAd(context, params, listener);
    }

    /**
     * 加载信息流原生广告
     *
     * @param context  上下文
     * @param params   广告加载参数
     * @param listener 加载回调
     */
    public static void loadFeedNativeAd(Context context, AdParams params, NativeLoadListener listener) {
        AdLoader loader = AdInitManager.Holder.INSTANCE.getLoader();
        if (loader == null) {
            AdCallbacks.notifyLoadFailed(listener, 800, "\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u91cd\u542f\u540e\u5c1d\u8bd5");
            return;
        }
        loader.loadFeedNativeAd(context, params, listener);
    }

    /**
     * 加载开屏广告
     *
     * @param activity 上下文（建议传 Activity）
     * @param params   广告加载参数
     * @param listener 加载回调
     */
    public static void loadSplashAd(Context activity, AdParams params, SplashLoadListener listener) {
        // The Context is forwarded as given; nothing here checks that it is an Activity.
        AdLoader loader = AdInitManager.Holder.INSTANCE.getLoader();
        if (loader == null) {
            AdCallbacks.notifyLoadFailed(listener, 800, "\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u91cd\u542f\u540e\u5c1d\u8bd5");
            return;
        }
        loader.loadSplashAd(activity, params, listener);
    }

    /**
     * 加载插屏广告
     *
     * @param context  上下文
     * @param params   广告加载参数
     * @param listener 加载回调
     */
    public static void loadInterstitialAd(Context context, AdParams params, InterstitialLoadListener listener) {
        AdLoader loader = AdInitManager.Holder.INSTANCE.getLoader();
        if (loader == null) {
            AdCallbacks.notifyLoadFailed(listener, 800, "\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u91cd\u542f\u540e\u5c1d\u8bd5");
            return;
        }
        loader.loadInterstitialAd(context, params, listener);
    }

    /**
     * 加载插屏原生广告
     *
     * @param context  上下文（建议传 Activity）
     * @param params   广告加载参数
     * @param listener 加载回调
     */
    public static void loadInterstitialNativeAd(Context context, AdParams params, NativeLoadListener listener) {
        AdLoader loader = AdInitManager.Holder.INSTANCE.getLoader();
        if (loader == null) {
            AdCallbacks.notifyLoadFailed(listener, 800, "\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u91cd\u542f\u540e\u5c1d\u8bd5");
            return;
        }
        loader.loadInterstitialNativeAd(context, params, listener);
    }

    /**
     * 加载激励视频广告
     *
     * @param context  上下文（建议传 Activity）
     * @param params   广告加载参数
     * @param listener 加载回调
     */
    public static void loadRewardVideoAd(Context context, AdParams params, RewardLoadListener listener) {
        AdLoader loader = AdInitManager.Holder.INSTANCE.getLoader();
        if (loader == null) {
            AdCallbacks.notifyLoadFailed(listener, 800, "\u52a0\u8f7d\u5931\u8d25\uff0c\u8bf7\u91cd\u542f\u540e\u5c1d\u8bd5");
            return;
        }
        loader.loadRewardVideoAd(context, params, listener);
    }
}
