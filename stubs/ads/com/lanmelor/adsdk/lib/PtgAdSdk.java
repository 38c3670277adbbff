/*
 * Stand-in for the Ptg ad SDK (com.lanmelor.adsdk.lib), which no registry serves: only the members its callers use.
 * It serves one placeholder ad per request without a server: each shows the word 广告, its format, the size asked
 * (or the format's own) and the load type, and calls its listeners as an ad SDK does: loaded (on the main thread),
 * shown, clicked on a tap, closed. A request before init, or with an empty slot id, fails with an AdError. Native
 * ads take the creative styles 304, 305, 306 in turn and show in the SDK's template views (com.lanmelor). Prices are
 * the stand-in's own floor per format. Bid results, which the SDK would send to its server, are kept in reports.
 */
package com.lanmelor.adsdk.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.lanmelor.adsdk.lib.interf.PtgCustomController;
import com.lanmelor.adsdk.lib.model.AdError;
import com.lanmelor.adsdk.lib.model.AdSlot;
import com.lanmelor.adsdk.lib.provider.PtgAdNative;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class PtgAdSdk implements PtgAdNative {
    public static final int ERROR_NOT_INITIALISED = 40000;
    public static final int ERROR_EMPTY_SLOT = 40001;
    public static final int ERROR_NO_VIEWS = 40002;

    public static PtgCustomController tempPtgCustomController;
    /** The bid results told to the ads, in order. */
    public static final List<String> reports = new ArrayList<>();

    private static final PtgAdSdk INSTANCE = new PtgAdSdk();
    private static final String[] NATIVE_STYLES = {"304", "305", "306"};
    private static PtgSDKConfig config;
    private static int nativeServed;

    public static void init(Context context, PtgSDKConfig sdkConfig) {
        config = sdkConfig;
    }

    public static PtgSDKConfig getConfig() {
        return config != null ? config : new PtgSDKConfig.Builder().build();
    }

    public static void setPtgCustomController(PtgCustomController controller) {
        tempPtgCustomController = controller;
    }

    public static PtgAdNative get() {
        return INSTANCE;
    }

    @Override
    public void loadBannerExpressAd(Context context, AdSlot slot, NativeExpressAdListener listener) {
        serve(slot, listener::onError, () -> listener.onNativeExpressAdLoad(new ExpressAd(context, slot, null)));
    }

    @Override
    public void loadNativeExpressAd(Context context, AdSlot slot, NativeExpressAdListener listener) {
        serve(slot, listener::onError, () -> listener.onNativeExpressAdLoad(
                new ExpressAd(context, slot, NATIVE_STYLES[nativeServed++ % NATIVE_STYLES.length])));
    }

    @Override
    public void loadInteractionExpressAd(Context context, AdSlot slot, InteractionExpressAdListener listener) {
        serve(slot, listener::onError, () -> listener.onInteractionAdLoad(new InteractionAd(context, slot)));
    }

    @Override
    public void loadRewardVideoAd(Context context, AdSlot slot, RewardVideoAdListener listener) {
        serve(slot, listener::onError, () -> listener.onRewardVideoAdLoad(new RewardVideoAd(context, slot)));
    }

    @Override
    public void loadSplashAd(Context context, AdSlot slot, SplashAdListener listener) {
        serve(slot, listener::onError, () -> listener.onSplashAdLoad(new SplashAd(context, slot)));
    }

    private static void serve(AdSlot slot, Consumer<AdError> fail, Runnable load) {
        AdError error = config == null || TextUtils.isEmpty(config.getMediaId())
                ? new AdError(ERROR_NOT_INITIALISED, "PtgAdSdk.init has not run with a media id")
                : TextUtils.isEmpty(slot.getPtgSlotId()) ? new AdError(ERROR_EMPTY_SLOT, "slot id is empty") : null;
        new Handler(Looper.getMainLooper()).post(error == null ? load : () -> fail.accept(error));
    }

    /** The address of the placeholder image that the ads show. */
    static String imageUrl() {
        return PtgAdSdk.class.getResource("ptg_ad_image.png").toString();
    }

    static void report(String line) {
        reports.add(line);
        Log.i("PtgAdSdk", line);
    }
}
