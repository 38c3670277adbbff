/* Stand-in for the ToBid/WindMill mediation SDK (com.windmill.sdk), which no registry serves: only the members its callers use. */
package com.windmill.sdk.models;

/** What the mediation SDK tells the app about the ad it shows: here the custom network that served it. */
public class AdInfo {
    private final int networkId;

    public AdInfo(int networkId) {
        this.networkId = networkId;
    }

    public int getNetworkId() { return networkId; }

    @Override
    public String toString() { return "AdInfo(network " + networkId + ")"; }
}
