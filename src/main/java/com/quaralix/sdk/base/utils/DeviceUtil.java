/*
 * Collects device, network, screen and app facts on Android and caches each one in a public static
 * field, so later calls skip the platform lookup. Most getters follow one pattern: return the
 * cached value if it is set; otherwise, if the paired *Time stamp (SystemClock.elapsedRealtime
 * milliseconds) is inside a throttle window, return the cached value anyway; otherwise write the
 * stamp, query the platform and store the result. In most getters the stamp is written before the
 * query, so a failed or null lookup is not retried until the window has passed. Some getters share
 * state: display width and height are filled together, pxRatio and screen size come from
 * initDisplayMetrics, IMEI and IMSI come from loadPhoneIds and share imeiTime, and both user
 * agents come from getUserAgent.
 */
package com.quaralix.sdk.base.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.app.ActivityCompat;

import com.quaralix.sdk.OaidCallback;
import com.quaralix.sdk.Logger;
import com.quaralix.sdk.IoUtils;
import com.quaralix.sdk.MdidListenerHandler;
import com.quaralix.sdk.OaidFetchTask;
import com.quaralix.sdk.OaidCache;
import com.quaralix.sdk.core.QuaraLixAdLib;

import java.io.BufferedReader;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds only static state and static methods. The fields are plain public statics with no
 * synchronization, so calls from the main thread and from the work thread used by initUserAgent
 * and getOAID read and write the same fields.
 */
public class DeviceUtil {
    /**
     * For the string fields, null means not fetched yet. Several getters treat any non-null value,
     * even an empty string, as final and never query again.
     */
    public static String userAgentWeb;
    public static String userAgentHttp;
    public static String language;
    public static String country;
    public static String networkType;
    public static String oaid;
    public static String updateMark;
    public static String bootMark;
    public static String cnUser;
    public static String appName;
    public static String mac;
    /**
     * -1 means not fetched; getAppVersionCode only trusts values above 0 as cached.
     */
    public static long appVersionCode = -1;
    public static String ipv6;
    public static String timeZoneId;
    /**
     * Two elements in the order longitude, latitude, as built in getLocation; null until a
     * location has been found.
     */
    public static double[] location;

    /**
     * These four use -1 as the not-fetched marker because their getters test for >= 0, so a
     * computed 0 (for example operator type "unknown") still counts as cached.
     */
    public static int ppi = -1;
    public static float pxRatio = -1;
    public static double screenSizeInInch = -1;
    public static int operateType = -1;

    /**
     * These use 0 as the not-fetched marker, so a real result of 0 is looked up again on every
     * call.
     */
    public static double cpuFrequency;
    public static int cpuCount;
    public static int screenWidthPx;
    public static int screenHeightPx;
    public static int displayWidthPx;
    public static int displayHeightPx;
    public static String ip;
    public static String imei;
    public static String imsi;
    public static String androidId;
    /**
     * Build timestamp in nanoseconds, derived from a seconds value in getSystemUpdateTimeNanos; 0
     * means not known.
     */
    public static long systemUpdateTimeNanos;

    //Time
    public static long systemUpdateTime;
    /**
     * Each of these holds the elapsedRealtime millisecond stamp of the last lookup attempt and is
     * compared against a 60000 ms window, or 300000 ms for ipTime and networkTypeTime.
     */
    public static long cpuFrequencyTime;
    /**
     * installInfoTime is only the throttle stamp for getInstallTime; the install time value itself
     * is kept in installTime.
     */
    public static long installInfoTime;
    public static long appVersionTime;
    public static long macTime;
    /**
     * Stores a value, not a throttle stamp: the package's firstInstallTime in milliseconds since
     * the epoch.
     */
    public static long installTime;
    /**
     * Shared by getIMEI and getIMSI, so a lookup made for either one throttles both.
     */
    public static long imeiTime;
    public static long operateTypeTime;
    public static long bootMarkTime;
    public static long updateMarkTime;
    public static long cnUserTime;
    public static long ipTime;
    public static long networkTypeTime;
    public static long androidIdTime;
    public static long oaidTime;
    public static long userAgentTime;
    public static long ipv6Time;
    public static long locationTime;

    public static String getIP(Context context, boolean allowWifi) {

        // Uses a 5-minute window. Inside it, a cached non-empty ip is returned; an empty cache
        // drops through to the fallback rather than querying again.
        if (SystemClock.elapsedRealtime() - ipTime < 300000L) {
            Logger.log("Device：getIP 获取时间限制,value=", ip);
            if (!TextUtils.isEmpty(ip)) {
                return ip;
            }
        } else {
            // The stamp is set before the query, so a failure still blocks new attempts for five
            // minutes.
            ipTime = SystemClock.elapsedRealtime();
            ConnectivityManager conn = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (conn != null) {
                NetworkInfo info = conn.getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    // On mobile data, every network interface is scanned, not only the cellular
                    // one, and the first non-loopback IPv4 address found wins.
                    if (info.getType() == ConnectivityManager.TYPE_MOBILE) { //当前使用2G/3G/4G网络
                        try {
                            Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
                            while (enumeration.hasMoreElements()) {
                                NetworkInterface nif = enumeration.nextElement();
                                Enumeration<InetAddress> inetAddresses = nif.getInetAddresses();
                                while (inetAddresses.hasMoreElements()) {
                                    InetAddress inetAddress = inetAddresses.nextElement();
                                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                                        ip = inetAddress.getHostAddress();
                                        Logger.log("Device：getIP 获取（通过NetworkInfo）,value=", ip);
                                        return ip;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any error while enumerating interfaces returns the fallback without
                            // changing the cached ip.
                            return "192.168.0.0";
                        }
                    } else if (info.getType() == ConnectivityManager.TYPE_WIFI && allowWifi) { //当前使用无线网络
                        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                        if (wifiManager != null) {
                            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                            int ipAddress = wifiInfo.getIpAddress();
                            ip = (ipAddress & 0xFF) + "." + ((ipAddress >> 8) & 0xFF) + "." + ((ipAddress >> 16) & 0xFF) + "." + (ipAddress >> 24 & 0xFF);
                            Logger.log("Device：getIP 获取（通过WifiInfo）,value=", ip);
                            return ip;
                        }
                    }
                }
            }
        }
        // Reached when there is no connectivity service, no connected network, another network
        // type, Wi-Fi with allowWifi false, or no IPv4 address found.
        return "192.168.0.0";
    }

    // 获取当前设备经纬度
    public static double[] getLocation(Context context) {
        // Within one minute of the last successful provider check, the cached array is returned
        // even if it is null.
        if (SystemClock.elapsedRealtime() - locationTime < 60000) {
            Logger.log("Device：getLocation 获取时间限制,value=", location);
            return location;
        } else {
            // Needs at least one of the fine or coarse location permissions; without both, it
            // returns null and leaves locationTime unchanged, so the next call checks again.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean network = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // locationTime is only stamped when GPS or network location is enabled; with both
            // disabled, every call repeats the check.
            if (gps || network) {
                locationTime = SystemClock.elapsedRealtime();
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                // Only enabled providers are listed, and only their last-known fixes are read, so
                // no new location request is made.
                List<String> providers = locationManager.getProviders(true);
                Location bestLocation = null;
                if (providers != null) {
                    for (String provider : providers) {
                        Location l = locationManager.getLastKnownLocation(provider);
                        if (l == null) {
                            continue;
                        }
                        // getAccuracy is a radius in meters, so the smaller value wins. For
                        // example, a GPS fix at 5 m beats a network fix at 40 m.
                        if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                            bestLocation = l;
                        }
                    }
                }
                if (bestLocation != null) {
                    double lon = bestLocation.getLongitude(); // 经度
                    double lat = bestLocation.getLatitude(); // 纬度
                    location = new double[]{lon, lat};
                    Logger.log("Device：getLocation 获取,value=", location);
                    return location;
                } else {
                    // No provider had a cached fix. The static location keeps its old value, which
                    // the next call within the minute will return.
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Returns the OAID at once only if it is already known, either in this class or in OaidCache.
     * Otherwise it starts an asynchronous fetch and returns null, and the value can arrive later
     * through the callback.
     */
    public static String getOAID(final Context context, final OaidCallback<String> callback) {
        // A non-null oaid is final for the life of the process.
        if (oaid != null) {
            Logger.log("Device：getOAID 已获取,value=", oaid);
            return oaid;
        }
        // Within a minute of the last attempt, returns the current field, which is null here
        // because the non-null case returned above.
        if (SystemClock.elapsedRealtime() - oaidTime < 60000) {
            Logger.log("Device：getOAID 获取时间限制,value=", oaid);
            return oaid;
        }
        oaidTime = SystemClock.elapsedRealtime();
        String cachedOaid = OaidCache.oaid;
        String result;
        // A value already in OaidCache is passed to the callback synchronously, on the caller's
        // thread, and is then also returned.
        if (cachedOaid != null) {
            if (callback != null) {
                callback.onSuccess(cachedOaid);
            }
            result = OaidCache.oaid;
        } else {
            AtomicInteger requestState = OaidCache.requestState;
            // getAndSet(1) lets only a caller that finds the state other than 1 start a fetch. A
            // concurrent or repeated caller sees 1 and just returns null, and its callback is not
            // registered here.
            if (requestState.getAndSet(1) != 1) {
                // The callback is passed both to the background task and to the reflective
                // listener below, so both paths start for the same request.
                ThreadUtils.runInGlobalWorkThread(new OaidFetchTask(context, callback));
                // 通过反射调用 MdidSdkHelper.InitSdk，结果经代理的 IIdentifierListener 回调
                try {
                    // The helper and listener types are found by name at runtime. If they are
                    // absent, Class.forName throws, the Throwable is printed, and only the
                    // background task remains.
                    Class<?> helperClass = Class.forName("com.bun.miitmdid.core.MdidSdkHelper");
                    Class<?> listenerClass = Class.forName("com.bun.miitmdid.interfaces.IIdentifierListener");
                    Method initSdk = helperClass.getMethod("InitSdk", Context.class, boolean.class, listenerClass);
                    // A dynamic proxy implements the listener interface without compiling against
                    // it. MdidListenerHandler receives every call made on that interface.
                    Object listener = Proxy.newProxyInstance(listenerClass.getClassLoader(), new Class[]{listenerClass}, new MdidListenerHandler(callback));
                    // InitSdk is static, so the receiver passed to invoke is ignored. The
                    // application context is passed so that no shorter-lived context is held.
                    initSdk.invoke(helperClass, context.getApplicationContext(), Boolean.TRUE, listener);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            result = null;
        }
        // On the fetch path result is null, so oaid stays null and later calls after the
        // one-minute window check OaidCache again.
        oaid = result;
        Logger.log("Device：getOAID 获取,value=", result);
        return oaid;
    }

    /**
     * Reads the build's UTC date property in seconds and converts it to nanoseconds. 0 means it
     * could not be read.
     */
    public static long getSystemUpdateTimeNanos(Context context) {
        if (systemUpdateTimeNanos != 0) {
            return systemUpdateTimeNanos;
        }
        // The early return above means this branch always returns 0, which holds back the next
        // reflective read for one minute.
        if (SystemClock.elapsedRealtime() - systemUpdateTime < 60000) {
            return DeviceUtil.systemUpdateTimeNanos;
        }
        systemUpdateTime = SystemClock.elapsedRealtime();
        try {
            String systemUpdateTime = null;
            try {
                // SystemProperties is a hidden platform class, so it is reached through
                // reflection; any failure there is silently ignored and leaves the value null.
                Class<?> amsClass = Class.forName("android.os.SystemProperties");
                Method method = amsClass.getMethod("get", String.class);
                systemUpdateTime = (String) method.invoke(null, "ro.build.date.utc");
            } catch (Exception e) {
            }
            if (systemUpdateTime != null && !systemUpdateTime.isEmpty()) {
                // Seconds times 1e9 gives nanoseconds, so a property of 7 becomes 7,000,000,000. A
                // non-numeric property makes parseLong throw, and the outer catch leaves the field
                // at 0.
                DeviceUtil.systemUpdateTimeNanos = Long.parseLong(systemUpdateTime) * 1000000000L;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DeviceUtil.systemUpdateTimeNanos;
    }

    /**
     * 获取当前设备 mac 地址
     */
    public static String getMac(Context context) {
        // Starts empty, so any failure below caches "" in mac. Because the null check above then
        // passes, the address is never read again in this process.
        String macStr = "";
        if (mac != null) {
            Logger.log("Device：getMac 已获取,value=", mac);
            return mac;
        }
        if (SystemClock.elapsedRealtime() - macTime < 60000) {
            Logger.log("Device：getMac 获取时间限制,value=", mac);
            return mac;
        }
        macTime = SystemClock.elapsedRealtime();
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // The loop ends when the interface named wlan0 is found, when it has no hardware
            // address, or when enumeration fails and the Throwable is caught below.
            while (true) {
                NetworkInterface networkInterface = interfaces.nextElement();
                if (networkInterface == null) break;
                if (networkInterface.getName().equalsIgnoreCase("wlan0")) {
                    byte[] addr = networkInterface.getHardwareAddress();

                    if(addr==null){
                        break;
                    }

                    StringBuilder buf = new StringBuilder();
                    for (byte b : addr) {
                        // Each byte is printed as two uppercase hex digits plus a colon. For
                        // example, bytes 02 00 00 00 00 00 become "02:00:00:00:00:00:" before the
                        // trailing colon is removed.
                        buf.append(String.format("%02X:", b));
                    }
                    if (!TextUtils.isEmpty(buf)) {
                        buf.deleteCharAt(buf.length() - 1);
                    }
                    macStr = buf.toString();
                    break;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        mac = macStr;
        Logger.log("Device：getMac 获取,value=",macStr);
        return macStr;
    }

    /**
     * Computes both pxRatio and screenSizeInInch from the resource DisplayMetrics, which is why
     * getPxRatio and getScreenSizeInInch both call it.
     */
    public static void initDisplayMetrics(Context context) {
        if (context == null) {
            return;
        }
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        pxRatio = dm.density;

        // Pixels divided by dots per inch gives the physical size of each side in inches.
        float x = dm.widthPixels / dm.xdpi;
        float y = dm.heightPixels / dm.ydpi;
        double screenSize = Math.sqrt(x * x + y * y);
        // Rounds to one decimal. For example, 1080 px / 420 dpi = 2.571 in and 2340 px / 420 dpi =
        // 5.571 in give a diagonal of 6.136, which becomes 61.36 and then 61, so the result is
        // 6.1.
        screenSize = Math.round(screenSize * 10) / 10.0;
        screenSizeInInch = screenSize;
    }

    /**
     * Fills imei and imsi together. On API 29 and above both are set to empty strings without
     * reading the telephony service and without touching imeiTime.
     */
    public static void loadPhoneIds(Context context) {
        if (Build.VERSION.SDK_INT >= 29) {
            imei = "";
            imsi = "";
        } else {
            // Without READ_PHONE_STATE, it returns before stamping imeiTime, so getIMEI and
            // getIMSI keep retrying on every call.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            if (context == null) {
                return;
            }
            imeiTime = SystemClock.elapsedRealtime();
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // getImei exists from API 26; earlier releases use getDeviceId.
                imei = tm.getImei();
            } else {
                imei = tm.getDeviceId();
            }
            imsi = tm.getSubscriberId();
            // A null IMEI is turned into "" so getIMEI treats it as fetched, while a null IMSI
            // stays null and getIMSI may ask again after the window.
            if (imei == null) {
                imei = "";
            }
        }

    }

    /**
     * A null ANDROID_ID, or an exception, leaves androidId null, so another read happens only
     * after the one-minute window.
     */
    public static String getAndroidId(Context context) {
        if (androidId != null) {
            Logger.log("Device：getAndroidId 已获取,value=", androidId);
            return androidId;
        }
        if (SystemClock.elapsedRealtime() - androidIdTime < 60000) {
            Logger.log("Device：getAndroidId 获取时间限制,value=", androidId);
            return androidId;
        }
        if (context != null) {
            try {
                androidIdTime = SystemClock.elapsedRealtime();
                androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                Logger.log("Device：getAndroidId 获取,value=", androidId);
            } catch (Exception e) {
            }
        }
        return androidId;
    }

    /**
     * 获取app名称
     */
    public static String getAppName(Context context) {
        // An empty name counts as not cached, so a failed lookup is repeated on every call, with
        // no throttle.
        if (!TextUtils.isEmpty(appName)) {
            return appName;
        }
        if (context == null) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            // getApplicationLabel returns the manifest label, or the package name when no label is
            // set.
            appName = packageManager.getApplicationLabel(applicationInfo).toString();
        } catch (Exception e) {
        }
        return appName;
    }

    /**
     * Returns the app's version code, or -1 when there is no context or the lookup fails.
     */
    public static long getAppVersionCode(Context context) {
        if (appVersionCode > 0) {
            return appVersionCode;
        }
        if (context == null) {
            return -1;
        }
        if (SystemClock.elapsedRealtime() - appVersionTime < 60000) {
            // Inside the window this returns the stored value, which is -1 if the previous attempt
            // failed.
            return DeviceUtil.appVersionCode;
        }
        appVersionTime = SystemClock.elapsedRealtime();
        long versionCode;
        try {
            int flag = 0;
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), flag);
            // From API 28 the long version code includes the major version bits; older releases
            // only expose the int versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
        } catch (Throwable e) {
            // A failure returns -1 without storing it, so the field keeps its -1 and a retry
            // happens after the window.
            return -1;
        }
        DeviceUtil.appVersionCode = versionCode;
        return appVersionCode;
    }

    /**
     * Caches the result of QuaraLixAdLib.bm(); a Throwable or null result leaves bootMark null
     * until the next attempt after one minute.
     */
    public static String getBootMark() {
        if (bootMark != null) {
            return bootMark;
        }
        if (SystemClock.elapsedRealtime() - bootMarkTime < 60000) {
            return DeviceUtil.bootMark;
        }
        bootMarkTime = SystemClock.elapsedRealtime();
        try {
            bootMark = QuaraLixAdLib.bm();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return bootMark;
    }

    /**
     * 获取系统启动时间的纳秒时间戳
     */
    public static long getBootTimeNanos() {
        // Current wall-clock time in nanoseconds minus the nanoseconds elapsed since boot gives
        // the wall-clock time of boot. It is not cached, so each call recomputes it and can differ
        // slightly.
        return System.currentTimeMillis() * 1000000 - SystemClock.elapsedRealtimeNanos();
    }

    /**
     * Returns the SIM operator string (MCC followed by MNC) or "000" on failure. Any non-null
     * result, including "" or "000", is cached for the rest of the process.
     */
    public static String getCnUser(Context context) {
        if (cnUser != null) {
            return cnUser;
        }
        if (SystemClock.elapsedRealtime() - cnUserTime < 60000) {
            return DeviceUtil.cnUser;
        }
        // This local variable shadows the static field, which is written only once at the end.
        String cnUser = "000";
        if (context != null) {
            try {
                // The stamp is set only when a context is given; with a null context, "000" is
                // stored straight away, and the null check above then keeps it.
                cnUserTime = SystemClock.elapsedRealtime();
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String imsi = telephonyManager.getSimOperator();
                cnUser = imsi;
            } catch (Throwable e) {
                cnUser = "000";
            }
        }
        DeviceUtil.cnUser = cnUser;
        return cnUser;
    }

    public static String getCountry() {
        if (country != null) {
            return country;
        }
        // Read once; later changes to the default locale are not picked up.
        country = Locale.getDefault().getCountry();
        return country;
    }

    public static int getCpuCount() {
        if (cpuCount != 0) {
            return cpuCount;
        }
        // The processor count is read once, from the processors available to the runtime at that
        // moment.
        cpuCount = Runtime.getRuntime().availableProcessors();
        return cpuCount;
    }

    /**
     * Returns the maximum clock speed of cpu0 in GHz, rounded to two decimals, or 0 when it cannot
     * be read.
     */
    public static double getCpuFrequency() {
        if (cpuFrequency != 0) {
            return cpuFrequency;
        }
        if (SystemClock.elapsedRealtime() - cpuFrequencyTime < 60000) {
            return DeviceUtil.cpuFrequency;
        }
        cpuFrequencyTime = SystemClock.elapsedRealtime();
        FileReader fr = null;
        BufferedReader br = null;
        try {
            fr = new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
            br = new BufferedReader(fr);
            String text = br.readLine();
            // The sysfs value is in kHz, so dividing by 1e6 gives GHz. For example, 2841600 gives
            // 2.8416, which rounds to 2.84 below. The int is cast to float first, so very large
            // values lose precision.
            double result = (float) Integer.parseInt(text.trim()) / 1E06;
            cpuFrequency = Math.round(result * 100.0) / 100.0;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // Closing both readers is harmless because closeQuietly is applied to each; closing
            // the BufferedReader also closes the FileReader it wraps.
            IoUtils.closeQuietly(fr);
            IoUtils.closeQuietly(br);
        }
        return cpuFrequency;
    }

    public static long getDeviceActiveTimeNanos(Context context) {
        // Build.TIME is the build timestamp in milliseconds, so multiplying by 1e6 gives
        // nanoseconds. The context is not used.
        return Build.TIME * 1000000L;
    }

    /**
     * Fills both display fields from one query, so a later getDisplayWidth call returns from
     * cache.
     */
    public static int getDisplayHeight(Context context) {
        if (displayHeightPx != 0) {
            return displayHeightPx;
        }
        if (context == null) {
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        // getMetrics reports the area available to apps, which can be smaller than getRealSize
        // (used by getScreenWidth and getScreenHeight) because it may leave out system bars.
        display.getMetrics(dm);
        displayHeightPx = dm.heightPixels;
        displayWidthPx = dm.widthPixels;
        return displayHeightPx;
    }

    public static int getDisplayWidth(Context context) {
        if (displayWidthPx != 0) {
            return displayWidthPx;
        }
        if (context == null) {
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(dm);
        displayWidthPx = dm.widthPixels;
        displayHeightPx = dm.heightPixels;
        return displayWidthPx;
    }

    /**
     * Returns the IMEI, loading it through loadPhoneIds when needed. On API 29 and above the
     * result is always "".
     */
    public static String getIMEI(Context context) {
        if (imei != null) {
            Logger.log("Device：getIMEI 已获取,value=", imei);
        } else {
            // The window is measured from imeiTime, which getIMSI also triggers through
            // loadPhoneIds.
            if (SystemClock.elapsedRealtime() - imeiTime < 60000) {
                Logger.log("Device：getIMEI 获取时间限制,value=", imei);
                return imei;
            }
            loadPhoneIds(context);
            Logger.log("Device：getIMEI 获取,value=", imei);
        }
        return imei;
    }

    public static String getIMSI(Context context) {
        if (imsi != null) {
            return imsi;
        }
        // Uses imeiTime because imsi is loaded together with imei. A permission-less call never
        // stamps it, so retries are not throttled in that case.
        if (SystemClock.elapsedRealtime() - imeiTime < 60000) {
            return DeviceUtil.imsi;
        }
        loadPhoneIds(context);
        return imsi;
    }

    /**
     * 获取ipv6
     */
    public static String getIPv6(Context context) {
        // Returns the first non-loopback IPv6 address on an interface whose name starts with
        // "wlan", and only while Wi-Fi is enabled. An empty cache does not count as cached.
        if (!TextUtils.isEmpty(ipv6)) {
            return ipv6;
        }
        if (context == null) {
            return null;
        }
        if (SystemClock.elapsedRealtime() - ipv6Time < 60000) {
            return DeviceUtil.ipv6;
        }
        ipv6Time = SystemClock.elapsedRealtime();
        try {
       	    WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
       	    if (wifiManager != null && wifiManager.isWifiEnabled()) {
       	        List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
       	        for (NetworkInterface netInterface: interfaces) {
       	            if (netInterface.getName().startsWith("wlan")) {
       	                List<InetAddress> addresses = Collections.list(netInterface.getInetAddresses());
       	                for (InetAddress inetAddr: addresses) {
       	                    if (inetAddr instanceof Inet6Address && !inetAddr.isLoopbackAddress()) {
       	                        ipv6 = inetAddr.getHostAddress();
       	                        // getHostAddress of an IPv6 address may include a scope suffix
       	                        // such as "%wlan0" for link-local addresses, and that text is
       	                        // cached as is.
       	                        return ipv6;
       	                    }
       	                }
       	            }
       	        }
       	    }
        } catch (Exception e) {
       	    e.printStackTrace();
        }
        // On no match or failure, returns null without touching ipv6, so the next attempt comes
        // after the window.
        return null;
    }

    /**
     * Returns the package's firstInstallTime in epoch milliseconds. A result of 0 from a failed
     * lookup is not treated as cached, so another lookup happens after the window.
     */
    public static long getInstallTime(Context context) {
        if (installTime > 0) {
            return installTime;
        }
        if (SystemClock.elapsedRealtime() - installInfoTime < 60000) {
            return DeviceUtil.installTime;
        }
        installInfoTime = SystemClock.elapsedRealtime();
        // There is no null check on context here, unlike most other getters.
        PackageManager packageManager = context.getPackageManager();
        long time = 0;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            time = packageInfo.firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        DeviceUtil.installTime = time;
        return time;
    }

    public static String getLanguage() {
        if (language != null) {
            return language;
        }
        // Read once; returns the language code of the default locale as it was at the first call.
        language = Locale.getDefault().getLanguage();
        return language;
    }

    /**
     * 获取网络类型
     */
    public static String getNetworkType(Context context) {
        // Maps the active connection to "WIFI", "4G", "3G", "2G" or "UNKNOW". It re-queries at
        // most once every five minutes, and there is no permanent cache.
        if (context == null) {
            return null;
        }
        if (SystemClock.elapsedRealtime() - networkTypeTime < 300000L) {
            Logger.log("Device：getNetworkType 获取时间限制,value=", networkType);
            return networkType;
        }
        // Stamped before the lookup, so if networkInfo is null the method returns null now, while
        // calls in the next five minutes return the older stored networkType.
        networkTypeTime = SystemClock.elapsedRealtime();
        String netType = null;
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (networkInfo == null) {
                return null;
            }
            int nType = networkInfo.getType();
            if (nType == ConnectivityManager.TYPE_WIFI) {
                netType = "WIFI";
            } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                int nSubType = networkInfo.getSubtype();
                switch (nSubType) {
                    // Only LTE counts as 4G. Newer subtypes not listed, such as NR, fall to the
                    // default and report "UNKNOW".
                    case TelephonyManager.NETWORK_TYPE_LTE:  //13
                        netType = "4G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_GPRS: //1
                    case TelephonyManager.NETWORK_TYPE_EDGE: //2
                    case TelephonyManager.NETWORK_TYPE_CDMA: //4
                    case TelephonyManager.NETWORK_TYPE_1xRTT: //7
                    case TelephonyManager.NETWORK_TYPE_IDEN: //11
                        netType = "2G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSPA: //10
                    case TelephonyManager.NETWORK_TYPE_EVDO_A: //6
                    case TelephonyManager.NETWORK_TYPE_EVDO_0: //5
                    case TelephonyManager.NETWORK_TYPE_UMTS: //3
                    case TelephonyManager.NETWORK_TYPE_EHRPD: //14
                    case TelephonyManager.NETWORK_TYPE_HSUPA: //9
                    case TelephonyManager.NETWORK_TYPE_EVDO_B: //12
                    case TelephonyManager.NETWORK_TYPE_HSDPA: //8
                    case TelephonyManager.NETWORK_TYPE_HSPAP: //15
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA: //17
                        netType = "3G";
                        break;
                    case TelephonyManager.NETWORK_TYPE_UNKNOWN: //0
                    default:
                        netType = "UNKNOW";
                        break;
                }

            } else {
                netType = "UNKNOW";
            }
        } catch (Exception ex) {
        }
        networkType = netType;
        Logger.log("Device：getNetworkType 获取,value=", networkType);
        return networkType;
    }

    /**
     * 1:移动,2:联通,3:电信,4:其他,0:未知(国内不是移动，电信，联通，就是未知)
     */
    public static int getOperateType(Context context) {
        // Returns 1, 2, 3 or 4 for an MCC 460 network according to its MNC, 0 for any other
        // network or an empty operator, and -1 for a null context.
        int operator = 0;
        if (operateType >= 0) {
            return operateType;
        }
        if (context == null) {
            return -1;
        }
        if (SystemClock.elapsedRealtime() - operateTypeTime < 60000) {
            return DeviceUtil.operateType;
        }
        operateTypeTime = SystemClock.elapsedRealtime();
        TelephonyManager tManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operatorStr = tManager.getNetworkOperator();
        if (!TextUtils.isEmpty(operatorStr) && operatorStr.length() >= 3) {
            //460 MCC
            String mnc = "";
            // The digits after the 3-digit MCC are parsed as the MNC. For example, "46001" gives
            // "01", which is 1, so the result is 2, and "46011" gives 11, so the result is 3.
            if (operatorStr.startsWith("460")) {
                mnc = operatorStr.substring(3);
                int mncInt = Integer.parseInt(mnc);
                switch (mncInt) {
                    case 0:
                    case 2:
                    case 4:
                    case 7:
                        operator = 1;
                        break;
                    case 1:
                    case 6:
                    case 9:
                        operator = 2;
                        break;
                    case 3:
                    case 5:
                    case 11:
                        operator = 3;
                        break;
                    default:
                        operator = 4;
                        break;
                }
            } else {
                //国际的不考虑
                operator = 0;
            }
        } else {
            //国际的不考虑
            operator = 0;
        }
        // Once stored, any value, including 0, is at least 0, so the first check above returns it
        // for the rest of the process.
        operateType = operator;
        return operateType;
    }

    /**
     * Computes pixels per inch along the diagonal: diagonal pixels divided by diagonal inches. The
     * result is stored as an int but returned as a float.
     */
    public static float getPPI(Context context) {
        if (ppi >= 0) {
            return ppi;
        }

        if (context == null) {
            return -1;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(displayMetrics);
        float realWidth = (float) displayMetrics.widthPixels / displayMetrics.xdpi;
        float realHeight = (float) displayMetrics.heightPixels / displayMetrics.ydpi;
        float diagonal = (float) Math.sqrt(Math.pow(realWidth, 2) + Math.pow(realHeight, 2));
        // For example, 1080x2340 px at 420 dpi on both axes gives 2577.2 px over 6.136 in, which
        // is about 420.
        float result = (float) Math.sqrt(Math.pow(displayMetrics.widthPixels, 2) + Math.pow(displayMetrics.heightPixels, 2)) / diagonal;
        ppi = (int) result;
        return ppi;
    }

    /**
     * Returns the display density factor. If it is not yet set, initDisplayMetrics fills both
     * pxRatio and screenSizeInInch.
     */
    public static float getPxRatio(Context context) {
        if (pxRatio >= 0) {
            return pxRatio;
        }
        if (context == null) {
            return -1;
        }
        initDisplayMetrics(context);
        return pxRatio;
    }

    /**
     * Uses getRealSize, the full physical resolution including system bars, and stores both screen
     * dimensions at once.
     */
    public static int getScreenHeight(Context context) {
        if (screenHeightPx != 0) {
            return screenHeightPx;
        }
        if (context == null) {
            return 0;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            // A missing WindowManager returns -1 without caching, while a null context returns 0.
            return -1;
        }
        Point point = new Point();
        Display display = wm.getDefaultDisplay();
        display.getRealSize(point);
        screenWidthPx = point.x;
        screenHeightPx = point.y;
        Logger.log("Device：getScreenWidth高度获取,value=", screenHeightPx);
        return screenHeightPx;
    }


    public static
    String getScreenOrientation(Context context) {
        if (context == null) {
            return null;
        }
        // Rotations 0 and 180 collapse to ROTATION_0 and rotations 90 and 270 to ROTATION_90. Any
        // other value leaves orientation at 0, which is ROTATION_0, so the result is "PORTRAIT".
        // The value is recomputed on every call because it can change.
        int orientation = 0;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int rotation = display.getRotation();
        switch (rotation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                orientation = Surface.ROTATION_0;
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                orientation = Surface.ROTATION_90;
                break;
        }
        String result = "";
        switch (orientation) {
            case Surface.ROTATION_0:
                result = "PORTRAIT";
                break;
            case Surface.ROTATION_90:
                result = "LANDSCAPE";
                break;
        }

        return result;
    }

    /**
     * Returns the diagonal in inches rounded to one decimal, as computed in initDisplayMetrics.
     */
    public static double getScreenSizeInInch(Context context) {
        if (screenSizeInInch >= 0) {
            return screenSizeInInch;
        }
        if (context == null) {
            return -1;
        }
        initDisplayMetrics(context);
        return screenSizeInInch;
    }

    /**
     * Same query as getScreenHeight, and it fills both screen fields the same way.
     */
    public static int getScreenWidth(Context context) {
        if (screenWidthPx != 0) {
            return screenWidthPx;
        }
        if (context == null) {
            return 0;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }
        Point point = new Point();
        Display display = wm.getDefaultDisplay();
        display.getRealSize(point);
        screenWidthPx = point.x;
        screenHeightPx = point.y;
        Logger.log("Device：getScreenWidth宽度获取,value=", screenWidthPx);
        return screenWidthPx;
    }

    public static String getTimeZoneId() {
        if (timeZoneId != null) {
            return timeZoneId;
        }
        // Read once; a later change to the device time zone is not reflected.
        timeZoneId = TimeZone.getDefault().getID();
        return timeZoneId;
    }

    /**
     * Caches the result of QuaraLixAdLib.um() in the same way getBootMark handles its value.
     */
    public static String getUpdateMark() {
        if (updateMark != null) {
            return updateMark;
        }
        if (SystemClock.elapsedRealtime() - updateMarkTime < 60000) {
            return DeviceUtil.updateMark;
        }
        updateMarkTime = SystemClock.elapsedRealtime();
        try {
            updateMark = QuaraLixAdLib.um();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return updateMark;
    }

    /**
     * Fills both user agent fields at most once per minute. A failure in the WebView call leaves
     * userAgentWeb null while userAgentHttp may already be set.
     */
    public static void getUserAgent(Context context) {
        if (SystemClock.elapsedRealtime() - userAgentTime < 60000) {
            return;
        }
        userAgentTime = SystemClock.elapsedRealtime();
        try {
            // http.agent is the system property that holds the default HTTP user agent of the
            // runtime.
            userAgentHttp = System.getProperty("http.agent");
            userAgentWeb = WebSettings.getDefaultUserAgent(context);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static String getUserAgentHttp() {
        if (userAgentHttp == null) {
            // Inside the one-minute window after another attempt, getUserAgent returns at once and
            // this can still return null.
            getUserAgent(ContextUtil.getContext());
        }
        return userAgentHttp;
    }

    public static String getUserAgentWeb() {
        if (userAgentWeb == null) {
            getUserAgent(ContextUtil.getContext());
        }
        return userAgentWeb;
    }

    /**
     * 初始化获取UserAgent
     */
    public static void initUserAgent(final Context context) {
        // Skips the background load if either value is already known.
        if (userAgentWeb != null || userAgentHttp != null) {
            return;
        }

        // Runs the load on a work thread so that the caller does not wait for
        // WebSettings.getDefaultUserAgent.
        ThreadUtils.runInGlobalWorkThread(new Runnable() {
            @Override
            public void run() {
                DeviceUtil.getUserAgent(context);
            }
        });
    }

    /**
     * 网络是否可用
     */
    public static boolean isNetworkAvail(Context context) {
        // A null context is treated as an available network rather than an unavailable one.
        if (context == null) {
            return true;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork == null) {
            return false;
        }
        // Reports whether the active network is available, which is not the same check as
        // isConnected.
        return activeNetwork.isAvailable();
    }
}
