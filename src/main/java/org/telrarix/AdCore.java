package org.telrarix;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.telrarix.ad.sdk.MobiConfig;
import org.telrarix.ad.sdk.callback.ConfigCallback;
import org.telrarix.ad.sdk.callback.ErrorCallback;
import org.telrarix.ad.sdk.callback.LoadCallback;
import org.telrarix.ad.sdk.callback.VoidCallback;
import org.telrarix.ad.sdk.core.BaseAd;

/**
 * SDK 核心：持有媒体配置、签名、云控与设备信息，经 AdRequester 请求广告。
 */
public class AdCore {
    private MobiConfig config;
    private SignHelper signHelper;
    private CloudConfig cloudConfig;
    private DeviceConfig deviceConfig;
    private volatile boolean run;
    /** 点击过的下载类广告，按其应用包名，待安装完成时上报 */
    private final Map<String, BaseAd> clickedApps = new ConcurrentHashMap<>();

    /**
     * Each call starts the core again with the new config; the callback runs at once on the calling thread.
     */
    public void start(Context context, MobiConfig config, VoidCallback callback) {
        Context app = context.getApplicationContext();
        this.config = config;
        signHelper = new SignHelper();
        cloudConfig = new CloudConfig(app);
        deviceConfig = new DeviceConfig(app);
        AdRequester.instance.init(config, signHelper, cloudConfig, deviceConfig);
        run = true;
        callback.exec();
    }

    public boolean isRun() {
        return run;
    }

    /** Runs the callback with the core's config, only once it has started. */
    public void withConfig(ConfigCallback callback) {
        if (run) {
            callback.exec(config, signHelper, cloudConfig, deviceConfig);
        }
    }

    public void requestAds(String adSlotId, LoadCallback successCallback, ErrorCallback errorCallback) {
        AdRequester.instance.requestAds(adSlotId, successCallback, errorCallback);
    }

    /** A click on an ad that promotes an app: its install is reported when the package is added. */
    public void clicked(String packageName, BaseAd ad) {
        if (packageName != null) {
            clickedApps.put(packageName, ad);
        }
    }

    public void packageAdded(String packageName) {
        BaseAd ad = clickedApps.remove(packageName);
        if (ad != null) {
            ad.reportEndInstall();
        }
    }
}
