/*
 * Handles package broadcasts whose action equals PackageEventMonitor.watchedAction. It takes the
 * package name from the intent data and drops a repeat of the same name within one second, using
 * the time and name stored on PackageEventMonitor. It then reports the package plus event 103 when
 * open install is enabled, and event 104 otherwise.
 */
package com.quaralix.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class PackageChangeReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null || !PackageEventMonitor.watchedAction.equals(intent.getAction())) {
            return;
        }

        // The package name is the scheme-specific part of the intent's data URI. Missing data
        // gives an empty string, which returns below.
        String packageName = intent.getData() != null ? intent.getData().getSchemeSpecificPart() : "";
        if (StringUtil.isEmpty(packageName)) {
            return;
        }

        // skip the same package reported again within one second
        long now = System.currentTimeMillis();
        // Math.abs also treats a clock moved backward within a second as a repeat.
        if (Math.abs(now - PackageEventMonitor.lastEventTime) < 1000L && packageName.equals(PackageEventMonitor.lastPackageName)) {
            return;
        }

        // The time and name are recorded before reporting, so a repeat arriving during the report
        // is still filtered.
        PackageEventMonitor.lastEventTime = now;
        PackageEventMonitor.lastPackageName = packageName;

        if (PlatformUtil.isOpenInstallEnabled()) {
            PackageEventReporter.report(packageName, null);
            PackageEventReporter.report(AppContextProvider.context, 103);
        } else {
            PackageEventReporter.report(AppContextProvider.context, 104);
        }
    }
}
