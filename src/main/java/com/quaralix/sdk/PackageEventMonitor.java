/*
 * Holds static state shared with PackageChangeReceiver: the receiver instance, the last package
 * name and time used to drop repeats, two flags, and two strings decrypted when the class loads.
 * It can also unregister the receiver from the application context.
 */
package com.quaralix.sdk;

import android.content.Context;

public final class PackageEventMonitor {

    public static PackageChangeReceiver receiver;
    /**
     * Updated only after a package event passes the repeat filter.
     */
    public static long lastEventTime = 0L;
    public static String lastPackageName = "";
    public static boolean registered;
    public static boolean monitoring;
    public static final String watchedAction = StringCipher.decrypt("EA9A921F26C9F756EE5EB88FB401E4F3EA2728EF7EBA7AD5648FDA268027D42ECA14D33564C2BABB01A990F5BD0C9B0D", StringCipher.getKey());

    public static final String decodedConstant = StringCipher.decrypt("FA17490EA41F02079515F39FA675DCC6", StringCipher.getKey());

    /**
     * 注销广播注册
     */
    public static void unregisterPackageReceiver() {
        Context context = AppContextProvider.context;
        if (context != null) {
            // Locks on a string literal. Literals are interned, so any code synchronizing on the
            // same literal shares this lock. If unregistering throws, the error is swallowed and
            // the receiver field stays set.
            synchronized ("z3") {
                try {
                    if (receiver != null) {
                        context.unregisterReceiver(receiver);
                        receiver = null;
                    }
                } catch (Throwable ignored) {

                }
            }
        }
    }
}
