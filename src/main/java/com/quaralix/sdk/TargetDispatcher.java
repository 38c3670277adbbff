/*
 * Routes an ad click to the action its target type calls for. handleTarget chooses between the
 * landing page, the download flow, opening the app, a WeChat mini program, or a quick link, and
 * falls back to the landing page when the chosen path reports not handled. The download flow opens
 * an already installed app; otherwise it goes to a store detail page, a local download, a
 * confirmation dialog or the in-app download URL, and ends with the download URL if nothing
 * handled the click.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.quaralix.sdk.base.utils.ContextUtil;
import com.quaralix.sdk.base.utils.ThreadUtils;
import com.quaralix.sdk.core.impl.view.YoDataProxy;
import com.quaralix.sdk.core.view.YoDownloadPreDialog;

/**
 * 广告目标分发器，根据 {@link YoDataProxy#getTargetType()} 将广告分发到对应的落地方式。
 */
public final class TargetDispatcher {

    /**
     * 打开落地页。
     *
     * @param context 上下文
     * @param proxy 广告数据代理
     * @return true=已处理，false=未处理
     */
    public static boolean openLandingPage(Context context, YoDataProxy proxy) {

        // A null proxy gives type 0 and a null URL, which takes the browser path.
        int targetLandType = proxy != null ? proxy.getTargetLandType() : 0;
        String targetLandPageUrl = proxy != null ? proxy.getTargetLandPageUrl() : null;

        // Only land type 2 opens in-app; every other value opens the browser.
        if (targetLandType == 2) {
            return ActionLauncher.openInApp(context, targetLandPageUrl);
        } else {
            return ActionLauncher.openInBrowser(context, targetLandPageUrl);
        }
    }

    /**
     * 按下载类型处理下载类广告：已安装则直接打开应用，否则跳转商店详情、本地下载或弹出下载确认框；
     * 均未处理时打开下载链接。
     *
     * @param context 上下文
     * @param proxy 广告数据代理
     * @param callback 广告回调
     * @return true=已处理，false=未处理
     */
    public static boolean openLandingPage(Context context, YoDataProxy proxy, AdCallback callback) {

        int targetDownloadType = proxy != null ? proxy.getTargetDownloadType() : 0;

        String packageName = DataProxyHelper.getProductPackageName(proxy);

        // An installed package short-circuits the download flow and the result of opening the app
        // is returned directly.
        boolean processed = AppInstallChecker.isInstalled(context, packageName);
        if (processed) {
            return AppOpener.open(context, proxy);
        }

        Logger.debug("click-goDownloadApp：downloadType=", targetDownloadType);

        if (targetDownloadType == 1) {

            processed = false;

            // Type 1 requires a context and a package name; otherwise processed stays false and
            // the download URL fallback runs.
            if (context != null && !TextUtils.isEmpty(packageName)) {
                boolean installed = AppInstallChecker.isInstalled(ContextUtil.getContext(), packageName);
                if (installed) {
                    activateApp(context, proxy);
                    processed = true;
                } else {
                    Logger.debug("goStoreDetail：packageName=", packageName);
                    Context appContext;
                    boolean opened;
                    if (!TextUtils.isEmpty(packageName) && (appContext = ContextUtil.getContext(context)) != null) {
                        opened = StoreLauncher.openDetail(appContext, packageName);
                    } else {
                        opened = false;
                    }
                    if (opened) {
                        // The store visit is tracked only when the store page actually opened.
                        DownloadTracker.trackStoreDetail(proxy, packageName);
                        processed = true;
                    }
                }
            }

        } else if (targetDownloadType == 2) {

            int localDngType = proxy != null ? proxy.getTargetDownloadLocalType() : 0;

            // Local type 101 starts the download directly. Any other value shows a finished file,
            // shows a dialog, or skips.
            if (localDngType == 101) {
                processed = DownloadStarter.start(context, proxy, false);
            } else {

                int progress = DataProxyHelper.getDownloadProgress(proxy);
                // A progress of exactly 100 means the downloaded file is handed to DownloadTracker
                // instead of downloading again.
                if (progress == 100) {
                    String filePath = proxy != null ? proxy.getDownloadFilePath() : null;
                    processed = DownloadTracker.trackFile(proxy, filePath);
                } else {
                    // With a null callback, processed stays false and the download URL fallback
                    // runs. When the AdUi reward dialog is already shown, the click counts as
                    // handled without showing the pre-download dialog.
                    if (callback != null) {
                        SplashAdCallback sp = (SplashAdCallback) callback;
                        AdUi adUi = sp.adUi;
                        if (!adUi.rewardDialogShown.get()) {
                            DownloadDialogCallback dc = new DownloadDialogCallback(sp);
                            processed = YoDownloadPreDialog.showDialog(context, proxy, dc);
                        } else {
                            processed = true;
                        }
                    }
                }
            }

        } else if (targetDownloadType == 3) {
            processed = ActionLauncher.openInApp(context, DataProxyHelper.getProductDownloadUrl(proxy));
        }

        // Any download type that was not handled, including unknown types, ends by opening the
        // download URL in-app.
        if (processed) {
            return true;
        } else {
            return ActionLauncher.openInApp(context, DataProxyHelper.getProductDownloadUrl(proxy));
        }
    }

    /**
     * 打开快应用链接。
     *
     * @param context 上下文
     * @param proxy 广告数据代理
     * @return true=已处理，false=未处理
     */
    public static boolean openQuickLink(Context context, YoDataProxy proxy) {
        String targetQuickLink = proxy != null ? proxy.getTargetQuickLink() : null;
        if (!TextUtils.isEmpty(targetQuickLink)) {
            return ActionLauncher.openDeepLink(context, targetQuickLink);
        }
        return false;
    }

    /**
     * 激活应用（打开应用 -> 走落地页逻辑）。
     *
     * @param context 上下文
     * @param proxy 广告数据代理
     */
    public static void activateApp(Context context, YoDataProxy proxy) {
        // Tries the app first, then the landing page. notifyActiveSuccess fires only if one of
        // them worked.
        boolean processed = AppOpener.open(context, proxy);
        if (!processed) {
            processed = openLandingPage(context, proxy);
        }
        if (proxy != null && processed) {
            proxy.notifyActiveSuccess();
        }
    }

    /**
     * 根据广告目标类型进行分发。
     *
     * @param applicationContext 上下文
     * @param dataProxy 广告数据代理
     * @param callback 广告回调
     * @return 成功打开返回 true，也就是已经处理
     */
    public static boolean handleTarget(Context applicationContext, YoDataProxy dataProxy, AdCallback callback) {

        if (dataProxy == null) {
            return false;
        }

        // Types outside 1 to 7 match no branch and go straight to the landing page fallback.
        int targetType = dataProxy.getTargetType();
        Logger.debug("click-goTarget：targetType=", targetType);

        boolean processed = false;
        if (targetType == 1) { // landing page
            processed = openLandingPage(applicationContext, dataProxy);
        } else if (targetType == 2) { // download app
            processed = openLandingPage(applicationContext, dataProxy, callback);
        } else if (targetType == 3) { // call external third app
            processed = AppOpener.open(applicationContext, dataProxy);
        } else if (targetType == 4) {
            processed = AppOpener.open(applicationContext, dataProxy);
            if (!processed) {
                processed = openLandingPage(applicationContext, dataProxy, callback);
            }
        } else if (targetType == 5 || targetType == 6) {
            // Deeplink start is reported before launching. A failed launch reports failure at once
            // and continues to the landing page fallback.
            dataProxy.notifyDeeplinkStart();
            boolean b = ActionLauncher.openWechatMiniProgram(applicationContext, dataProxy.getWechatAppId(), dataProxy.getWechatSourceId(), dataProxy.getWechatPath(), dataProxy.getTargetQuickLink());
            if (!b) {
                dataProxy.notifyDeeplinkFailure();
            } else {
                // On success, DeeplinkResultTask checks after 1000 ms whether the app went to the
                // background and reports success or failure from that.
                ThreadUtils.runInUIThreadDelayed(new DeeplinkResultTask(applicationContext, dataProxy), 1000);
                processed = true;
            }
        } else if (targetType == 7) {
            processed = openQuickLink(applicationContext, dataProxy);
        }

        // Every unhandled target, including a failed app open for type 3, ends on the landing
        // page.
        if (!processed) {
            processed = openLandingPage(applicationContext, dataProxy);
        }

        return processed;
    }
}
