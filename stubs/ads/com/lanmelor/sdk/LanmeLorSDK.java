/*
 * Stand-in for the LanmeLor ad SDK (com.lanmelor.sdk), which no registry serves. Ad services are
 * not rebuilt: this serves a placeholder ad, a view with the word "广告", and calls the listeners
 * as an ad SDK does — loaded (after a short load time), shown, clicked on a tap, closed by its close
 * button or, for a splash, when its countdown ends; a reward video rewards once its countdown has
 * run. Loaded ads wait in the slot's cache until shown; an ad cleared from it can't be shown. An
 * empty ad-slot id, or a request before init, fails with an error.
 */
package com.lanmelor.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanmelor.interfaces.OnNativeExpressAdListener;
import com.lanmelor.interfaces.OnRewardVideoAdListener;
import com.lanmelor.interfaces.OnSplashAdListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LanmeLorSDK {
    private static final String TAG = "LanmeLorSDK";
    /** How long a request takes to load, and how long a splash shows before it closes itself. */
    static final long LOAD_MS = 300;
    static final int SPLASH_SECONDS = 5;
    static final int REWARD_SECONDS = 15;

    private static final LanmeLorSDK INSTANCE = new LanmeLorSDK();

    Application application;
    private String appId;
    private final Handler main = new Handler(Looper.getMainLooper());
    /** Ads loaded and not shown yet, by slot id. */
    private final Map<String, List<Object>> cache = new LinkedHashMap<>();

    private LanmeLorSDK() {}

    public static LanmeLorSDK getInstance() {
        return INSTANCE;
    }

    /** Starts the SDK for the app; the switches (debug and privacy choices) change nothing here. */
    public void init(Application application, String appId, boolean debug, boolean useLocation,
                     boolean usePhoneState, boolean useOaid, boolean personalized) {
        this.application = application;
        this.appId = appId;
        Log.d(TAG, "init " + appId);
    }

    /** Why a request can't be served, or null. */
    private String refuse(String slotId) {
        if (appId == null || appId.isEmpty()) return "40001: SDK not initialised";
        if (slotId == null || slotId.isEmpty()) return "40002: empty ad slot id";
        return null;
    }

    private void cache(String slotId, Object ad) {
        List<Object> ads = cache.get(slotId);
        if (ads == null) cache.put(slotId, ads = new ArrayList<>());
        ads.add(ad);
    }

    /** Takes a loaded ad out of its slot's cache to show it; false when it was cleared. */
    private boolean take(String slotId, Object ad) {
        List<Object> ads = cache.get(slotId);
        return ads != null && ads.remove(ad);
    }

    /** The slot's cache as text: how many loaded ads wait to be shown. */
    public String dumpCache(String slotId) {
        List<Object> ads = cache.get(slotId);
        return slotId + ": " + (ads == null ? 0 : ads.size()) + " ad(s) loaded, not shown";
    }

    public void clearCache(String slotId) {
        cache.remove(slotId);
    }

    public void splash(Context context, String slotId, ViewGroup container, OnSplashAdListener listener) {
        String err = refuse(slotId);
        main.postDelayed(() -> {
            if (err != null) {
                listener.onError(err);
                return;
            }
            OnSplashAdListener.MgSplash ad = new OnSplashAdListener.MgSplash() {
                @Override
                public void show(ViewGroup into) {
                    if (!take(slotId, this)) listener.onError("40003: ad expired");
                    else showSplash(into, listener);
                }

                @Override
                public int getEcpm() {
                    return 0;
                }
            };
            cache(slotId, ad);
            listener.onLoad(ad);
        }, LOAD_MS);
    }

    public void onTemplate(Activity activity, String slotId, ViewGroup container, int width, int height,
                           OnNativeExpressAdListener listener) {
        String err = refuse(slotId);
        main.postDelayed(() -> {
            if (err != null) {
                listener.onError(err);
                return;
            }
            OnNativeExpressAdListener.MgNativeExpressAd loaded = new OnNativeExpressAdListener.MgNativeExpressAd() {
                @Override
                public void show(ViewGroup into) {
                    if (take(slotId, this)) showTemplate(into, width, height, listener);
                    else listener.onError("40003: ad expired");
                }
            };
            cache(slotId, loaded);
            listener.onLoad(loaded);
        }, LOAD_MS);
    }

    private void showTemplate(ViewGroup into, int width, int height, OnNativeExpressAdListener listener) {
        FrameLayout ad = adView(into.getContext(), "广告 " + width + "×" + height, 0xFFE3F2FD);
        ad.setOnClickListener(v -> listener.onClick());
        TextView close = closeButton(ad, "关闭");
        close.setOnClickListener(v -> {
            into.removeView(ad);
            listener.onClose();
        });
        into.addView(ad, new ViewGroup.LayoutParams(width, height));
        listener.onRenderSuccess(ad);
        listener.onShow();
    }

    public void reward(Activity activity, String slotId, OnRewardVideoAdListener listener) {
        String err = refuse(slotId);
        main.postDelayed(() -> {
            if (err != null) {
                listener.onError(err);
                return;
            }
            OnRewardVideoAdListener.MgRewardVideo loaded = new OnRewardVideoAdListener.MgRewardVideo() {
                @Override
                public void show(ViewGroup into) {
                    if (take(slotId, this)) showReward(into, listener);
                    else listener.onError("40003: ad expired");
                }
            };
            cache(slotId, loaded);
            listener.onLoad(loaded);
        }, LOAD_MS);
    }

    private void showReward(ViewGroup into, OnRewardVideoAdListener listener) {
        FrameLayout ad = adView(into.getContext(), "广告 激励视频", 0xFFC8E6C9);
        ad.setOnClickListener(v -> listener.onClick());
        TextView close = closeButton(ad, "关闭 (" + REWARD_SECONDS + " 秒后得奖励)");
        close.setOnClickListener(v -> {
            main.removeCallbacksAndMessages(ad);
            into.removeView(ad);
            listener.onClose();
        });
        for (int left = REWARD_SECONDS - 1; left >= 0; left--) {
            final int n = left;
            main.postAtTime(() -> {
                if (n == 0) {
                    close.setText("关闭 (已得奖励)");
                    listener.onReward();
                } else {
                    close.setText("关闭 (" + n + " 秒后得奖励)");
                }
            }, ad, android.os.SystemClock.uptimeMillis() + (REWARD_SECONDS - left) * 1000L);
        }
        into.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onShow();
    }

    private void showSplash(ViewGroup into, OnSplashAdListener listener) {
        FrameLayout ad = adView(into.getContext(), "广告", 0xFFFFE0B2);
        ad.setOnClickListener(v -> listener.onClick());
        TextView skip = closeButton(ad, "跳过 " + SPLASH_SECONDS);
        Runnable close = new Runnable() {
            boolean closed;

            @Override
            public void run() {
                if (closed) return;
                closed = true;
                main.removeCallbacksAndMessages(ad);
                into.removeView(ad);
                listener.onClose();
            }
        };
        skip.setOnClickListener(v -> close.run());
        for (int left = SPLASH_SECONDS - 1; left >= 0; left--) {
            final int n = left;
            main.postAtTime(() -> {
                if (n == 0) close.run();
                else skip.setText("跳过 " + n);
            }, ad, android.os.SystemClock.uptimeMillis() + (SPLASH_SECONDS - left) * 1000L);
        }
        into.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onShow();
    }

    /** The placeholder: one solid colour with the word "广告" in the middle. */
    private static FrameLayout adView(Context context, String label, int color) {
        FrameLayout ad = new FrameLayout(context);
        ad.setBackgroundColor(color);
        TextView text = new TextView(context);
        text.setText(label);
        text.setTextColor(Color.BLACK);
        text.setTextSize(20);
        ad.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return ad;
    }

    private static TextView closeButton(FrameLayout ad, String label) {
        TextView close = new TextView(ad.getContext());
        close.setText(label);
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(0x99000000);
        close.setPadding(16, 8, 16, 8);
        ad.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return close;
    }
}
