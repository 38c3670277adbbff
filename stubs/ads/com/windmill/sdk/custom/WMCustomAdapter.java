/* Stand-in for the ToBid/WindMill mediation SDK (com.windmill.sdk), which no registry serves: only the members its callers use. */
package com.windmill.sdk.custom;

import android.content.Context;

import com.windmill.sdk.base.WMAdapterError;
import com.windmill.sdk.models.BidPrice;

import java.util.Map;

/**
 * What the custom-network adapters of every format share. The mediation SDK loads an adapter by its class name,
 * attaches itself (attachHost) with the network's id and bidding type (1 = client-side bidding), then calls loadAd
 * with the app's options and the network's server config (placementId, custom_info). Each callX the adapter makes
 * reaches the host's onAdapterCallback under that name.
 */
public abstract class WMCustomAdapter {

    /** The mediation SDK's end of an adapter's callbacks. */
    public interface Host {
        void onAdapterCallback(String name, Object... args);
    }

    private Host host;
    private int networkId;
    private int biddingType;

    public void attachHost(Host host, int networkId, int biddingType) {
        this.host = host;
        this.networkId = networkId;
        this.biddingType = biddingType;
    }

    protected void call(String name, Object... args) {
        if (host != null) {
            host.onAdapterCallback(name, args);
        }
    }

    public int getBiddingType() {
        return biddingType;
    }

    int getNetworkId() {
        return networkId;
    }

    public abstract void loadAd(Context context, Map<String, Object> localExtra, Map<String, Object> serverExtra);

    public abstract boolean isReady();

    public abstract void destroyAd();

    /** The auction's outcome: won or lost, the winning price, and its details (bidding_ecpm, winner_channel, ...). */
    public abstract void notifyBiddingResult(boolean isWin, String price, Map<String, Object> info);

    public void callLoadSuccess() {
        call("callLoadSuccess");
    }

    public void callLoadFail(WMAdapterError error) {
        call("callLoadFail", error);
    }

    public void callLoadBiddingSuccess(BidPrice price) {
        call("callLoadBiddingSuccess", price);
    }
}
