/* Stand-in for the TopOn (AnyThink) mediation SDK (com.anythink), which no registry serves: only the members its callers use. */
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

/**
 * What the custom adapters of every format share. The mediation SDK loads an adapter by its class name, then calls
 * internalLoad with the network's server config (slot_id, ...) and the app's local options: with a bidding listener
 * for a client-side bid (the adapter answers with its price), else as a waterfall load.
 */
public abstract class ATBaseAdAdapter {
    protected ATCustomLoadListener mLoadListener;
    protected ATBiddingListener mBiddingListener;

    public void internalLoad(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra,
                             ATCustomLoadListener loadListener, ATBiddingListener biddingListener) {
        mLoadListener = loadListener;
        mBiddingListener = biddingListener;
        if (biddingListener == null || !startBiddingRequest(context, serverExtra, localExtra, biddingListener)) {
            loadCustomNetworkAd(context, serverExtra, localExtra);
        }
    }

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra);

    /** False: the adapter does not bid, and is loaded as in a waterfall. */
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra,
                                       ATBiddingListener biddingListener) {
        return false;
    }

    /** The host is done with the ad: the adapter lets it go (nothing to let go by default). */
    public void destory() {
    }

    public abstract String getNetworkPlacementId();

    public abstract String getNetworkSDKVersion();

    public abstract String getNetworkName();

    /** The ad's extra information for the app; none by default. */
    public String getAdCustomExt() {
        return null;
    }
}
