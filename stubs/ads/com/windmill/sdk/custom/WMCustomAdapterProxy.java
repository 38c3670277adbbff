/* Stand-in for the ToBid/WindMill mediation SDK (com.windmill.sdk), which no registry serves: only the members its callers use. */
package com.windmill.sdk.custom;

import android.content.Context;

import java.util.Map;

/** A custom network's init, loaded by class name and called once with the network's server config. */
public abstract class WMCustomAdapterProxy {
    private WMCustomAdapter.Host host;

    public void attachHost(WMCustomAdapter.Host host) {
        this.host = host;
    }

    public abstract void initializeADN(Context context, Map<String, Object> config);

    public abstract String getNetworkSdkVersion();

    public abstract int baseOnToBidCustomAdapterVersion();

    public abstract void notifyPrivacyStatusChange();

    public void callInitSuccess() {
        if (host != null) {
            host.onAdapterCallback("callInitSuccess");
        }
    }

    public void callInitFail(int code, String message) {
        if (host != null) {
            host.onAdapterCallback("callInitFail", code, message);
        }
    }
}
