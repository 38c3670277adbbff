/*
 * Gathers device, network and location details from Android system services into fresh
 * RequestAdsDTO parts on each call, with nothing cached. Every value therefore reflects the
 * device's state at the time of the request. A missing service, a missing permission or no data
 * leaves the matching DTO fields at their defaults rather than failing.
 */
package org.telrarix;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import org.telrarix.ad.sdk.vo.mgo.RequestAdsDTO;

/**
 * 设备信息，随广告请求与上报发送。
 */
public class DeviceConfig {
    private final Context context;

    public DeviceConfig(Context context) {
        this.context = context;
    }

    /**
     * Reads the secure ANDROID_ID setting through the app's content resolver.
     */
    public String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** OAID comes from the device maker's identifier service, which this device does not have: empty. */
    public String getAndroidOAID() {
        return "";
    }

    public String getPackageApp() {
        return context.getPackageName();
    }

    public RequestAdsDTO.NetworkInfo getNetworkInfo() {
        RequestAdsDTO.NetworkInfo network = new RequestAdsDTO.NetworkInfo();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager or no active network leaves connectionType at its default.
        NetworkInfo active = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that exists but is not connected is treated like no network.
        if (active != null && active.isConnected()) {
            // Maps the transport to a code: Wi-Fi gives 1, mobile 2 and Ethernet 3; any other
            // connected type, such as Bluetooth, gives 0.
            switch (active.getType()) {
                case ConnectivityManager.TYPE_WIFI: network.connectionType = 1; break;
                case ConnectivityManager.TYPE_MOBILE: network.connectionType = 2; break;
                case ConnectivityManager.TYPE_ETHERNET: network.connectionType = 3; break;
                default: network.connectionType = 0;
            }
        }
        return network;
    }

    public RequestAdsDTO.GeoInfo getGeoInfo() {
        RequestAdsDTO.GeoInfo geo = new RequestAdsDTO.GeoInfo();
        // Only coarse location permission is checked; without it lat and lng stay unset.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Takes the network provider's last known fix without asking for a new one, so the
            // result may be null or old.
            Location location = manager == null ? null : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (location != null) {
                geo.lat = location.getLatitude();
                geo.lng = location.getLongitude();
            }
        }
        return geo;
    }

    public RequestAdsDTO.DeviceInfo getDeviceInfo() {
        RequestAdsDTO.DeviceInfo device = new RequestAdsDTO.DeviceInfo();
        // The screen size is the display metrics of the app's resources, in pixels.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        device.osVersion = Build.VERSION.RELEASE;
        device.brand = Build.BRAND;
        device.model = Build.MODEL;
        device.androidId = getAndroidId();
        // The OAID is always the empty string from getAndroidOAID.
        device.oaid = getAndroidOAID();
        device.screenWidth = metrics.widthPixels;
        device.screenHeight = metrics.heightPixels;
        return device;
    }
}
