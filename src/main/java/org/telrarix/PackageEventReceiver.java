/*
 * Forwards package-added broadcasts to AdCore.packageAdded with the package name, so an
 * app-install ad that was clicked gets its install report. Broadcasts that arrive before register
 * has run are ignored.
 */
package org.telrarix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * 监听应用安装：点击过的广告所推广的应用装好后，由 AdCore 上报安装完成。
 */
public class PackageEventReceiver extends BroadcastReceiver {
    private AdCore adCore;

    public void register(Context context, AdCore adCore) {
        this.adCore = adCore;
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        // ACTION_PACKAGE_ADDED intents carry a package: URI, so the filter needs this scheme or no
        // broadcast would match.
        filter.addDataScheme("package");
        context.getApplicationContext().registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (adCore != null && intent.getData() != null) {
            // For package:com.example.app the scheme-specific part is com.example.app.
            adCore.packageAdded(intent.getData().getSchemeSpecificPart());
        }
    }
}
