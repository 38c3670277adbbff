/*
 * Stand-in for the YoMoreAd SDK (com.quaralix.sdk): its own ad module's loader. The ad network's service is not
 * rebuilt: each request is answered with one placeholder ad of its format (see CommonAd), on the main thread as the
 * SDK does; a request without a slot (ad id) fails with ERROR_NO_AD_ID.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.quaralix.sdk.core.AdParams;
import com.quaralix.sdk.core.scene.AdInfo;
import com.quaralix.sdk.core.scene.BannerAd;
import com.quaralix.sdk.core.scene.BannerLoadListener;
import com.quaralix.sdk.core.scene.FeedAd;
import com.quaralix.sdk.core.scene.FeedLoadListener;
import com.quaralix.sdk.core.scene.InterstitialAd;
import com.quaralix.sdk.core.scene.InterstitialLoadListener;
import com.quaralix.sdk.core.scene.NativeAd;
import com.quaralix.sdk.core.scene.NativeLoadListener;
import com.quaralix.sdk.core.scene.RewardLoadListener;
import com.quaralix.sdk.core.scene.RewardVideoAd;
import com.quaralix.sdk.core.scene.SplashAd;
import com.quaralix.sdk.core.scene.SplashLoadListener;
import com.quaralix.sdk.core.scene.base.CommonAd;
import com.quaralix.sdk.core.scene.base.CommonLoadListener;

import java.util.Collections;
import java.util.UUID;
import java.util.function.Function;

final class PlaceholderAdLoader implements AdLoader {
    static final int ERROR_NO_AD_ID = 802;

    @Override
    public void loadBannerAd(Context context, AdParams params, BannerLoadListener listener) {
        serve(params, listener, info -> new BannerAd(info, params));
    }

    @Override
    public void loadFeedAd(Context context, AdParams params, FeedLoadListener listener) {
        serve(params, listener, info -> new FeedAd(info, params));
    }

    @Override
    public void loadFeedNativeAd(Context context, AdParams params, NativeLoadListener listener) {
        serve(params, listener, info -> new NativeAd(info, params, "原生信息流"));
    }

    @Override
    public void loadSplashAd(Context context, AdParams params, SplashLoadListener listener) {
        serve(params, listener, info -> new SplashAd(info, params));
    }

    @Override
    public void loadInterstitialAd(Context context, AdParams params, InterstitialLoadListener listener) {
        serve(params, listener, info -> new InterstitialAd(info, params));
    }

    @Override
    public void loadInterstitialNativeAd(Context context, AdParams params, NativeLoadListener listener) {
        serve(params, listener, info -> new NativeAd(info, params, "原生插屏"));
    }

    @Override
    public void loadRewardVideoAd(Context context, AdParams params, RewardLoadListener listener) {
        serve(params, listener, info -> {
            RewardVideoAd ad = new RewardVideoAd(info, params);
            post(() -> listener.onAdReady(ad));
            return ad;
        });
    }

    private <T extends CommonAd<?>> void serve(AdParams params, CommonLoadListener<T> listener, Function<AdInfo, T> ad) {
        if (params == null || TextUtils.isEmpty(params.getAdId())) {
            post(() -> AdCallbacks.notifyLoadFailed(listener, ERROR_NO_AD_ID, "广告位ID不能为空"));
            return;
        }
        AdInfo info = new AdInfo(UUID.randomUUID().toString(), params.getAdId());
        post(() -> listener.onLoaded(Collections.singletonList(ad.apply(info))));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
