/*
 * Opens the target of an ad click. The options are a URL in an installed browser, the in-app web
 * view activity, a WeChat mini program, or a deep link. Each method returns false on empty input
 * or a caught error. Otherwise the browser, web view and deep link paths return the result of
 * IntentUtil.startActivity, while the WeChat path returns true once sendReq has been invoked. The
 * WeChat path uses reflection only, so it needs no compile-time WeChat SDK and returns false when
 * those classes are absent.
 */
package com.quaralix.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.quaralix.sdk.base.utils.ContextUtil;
import com.quaralix.sdk.core.view.YoWebViewActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public final class AppJumper {
    public static boolean goBrowser(Context context, String url) {
        SdkLog.debug("goBrowser：url=", url);
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (ContextUtil.getContext(context) == null){
            return false;
        }

        String packageName = null;
        // The browser list is loaded lazily into a shared static field and is created empty if
        // loading leaves it null.
        if(BrowserPackages.packageNames==null){
            ContextUtil.getContext(context);
            BrowserPackages.load();
        }
        if(BrowserPackages.packageNames==null){
            BrowserPackages.packageNames = new ArrayList<>();
        }
        // Default browsers, appended after the loaded ones
        BrowserPackages.packageNames.add("com.UCMobile");
        // Each call appends these ten names again to the shared list, so it grows with repeated
        // calls. Because the scan below stops at the first installed match, loaded entries keep
        // priority over these.
        BrowserPackages.packageNames.add("com.tencent.mtt");
        BrowserPackages.packageNames.add("com.qihoo.browser");
        BrowserPackages.packageNames.add("com.baidu.browser.apps");
        BrowserPackages.packageNames.add("sogou.mobile.explorer");
        BrowserPackages.packageNames.add("com.sogou.android.websearch");
        BrowserPackages.packageNames.add("com.quark.browser");
        BrowserPackages.packageNames.add("com.cat.readall");
        BrowserPackages.packageNames.add("com.opera.browser");
        BrowserPackages.packageNames.add("com.microsoft.emmx");

        ArrayList<String> packageNames = BrowserPackages.packageNames;
        if (packageNames != null && !packageNames.isEmpty()) {
            // The first installed package wins; with an empty loaded list and both Quark and Edge
            // installed, com.quark.browser is chosen because it comes earlier.
            for (String packageNameObj : packageNames) {
                if (IntentUtil.isInstalled(context, packageNameObj)) {
                    packageName = packageNameObj;
                    break;
                }
            }
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // When no listed browser is installed the intent has no package and the system picks the
        // handler.
        if (!TextUtils.isEmpty(packageName)) {
            intent.setPackage(packageName);
        }
        // NEW_TASK lets the start succeed from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return IntentUtil.startActivity(context, intent);
    }

    public static boolean startWebView(Context context, String url) {
        SdkLog.debug("startWebView：url=", url);
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // The URL is passed to YoWebViewActivity under the extra key "url".
        Intent intent = new Intent(context, YoWebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        return IntentUtil.startActivity(context, intent);
    }

    public static boolean goWechatProgram(final Context context, String appId, String wechatSourceId, String path, String data) {
        SdkLog.debug("goWechatProgram: wechatSourceId=" + wechatSourceId);
        // appId and wechatSourceId are required; path and data are set only when non-empty, and
        // miniprogramType is always 0.
        if (context != null && !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(wechatSourceId)) {
            try {
                Class<?> iwxapi = Class.forName("com.tencent.mm.opensdk.openapi.WXAPIFactory");
                Method createWXAPIMethod = iwxapi.getMethod("createWXAPI", Context.class, String.class, boolean.class);
                Object wxapi = createWXAPIMethod.invoke(null, context, appId, false);
                Class<?> reqClass = Class.forName("com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram$Req");
                Object req = reqClass.newInstance();

                Field userNamefield = reqClass.getDeclaredField("userName");
                // setAccessible lets the fields be written whatever their declared visibility.
                userNamefield.setAccessible(true);
                userNamefield.set(req, wechatSourceId);

                if (!TextUtils.isEmpty(path)) {
                    Field pathfield = reqClass.getDeclaredField("path");
                    pathfield.setAccessible(true);
                    pathfield.set(req, path);
                }

                if (!TextUtils.isEmpty(data)) {
                    Field extDatafield = reqClass.getDeclaredField("extData");
                    extDatafield.setAccessible(true);
                    extDatafield.set(req, data);
                }

                Field miniprogramTypefield = reqClass.getDeclaredField("miniprogramType");
                miniprogramTypefield.setAccessible(true);
                miniprogramTypefield.set(req, 0);

                // getMethod needs the declared parameter type, so sendReq is looked up on IWXAPI
                // with BaseReq rather than with the Req class.
                Class<?> baseReqClass = Class.forName("com.tencent.mm.opensdk.modelbase.BaseReq");
                Class<?> iwxapiClass = Class.forName("com.tencent.mm.opensdk.openapi.IWXAPI");
                Method sendReqMethod = iwxapiClass.getMethod("sendReq", baseReqClass);
                sendReqMethod.invoke(wxapi, req);
                return true;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return false;
    }

    public static boolean goDeepLink(Context context, String deepLink) {
        SdkLog.debug("goDeepLink：deepLink=", deepLink);
        if (TextUtils.isEmpty(deepLink)) {
            return false;
        }
        try {
            Uri uri = Uri.parse(deepLink);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // CLEAR_TASK combined with NEW_TASK clears the target's existing task before the
            // activity starts.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            return IntentUtil.startActivity(context, intent);
        } catch (Throwable e) {
        }
        return false;
    }
}
