/* Stand-in for the YD SaaS mediation SDK (com.yd.saas, outside the project's own com.yd.saas.bd), which no registry serves: only the members its callers use. */
package com.yd.saas.base.custom;

/**
 * What the custom adapters of every format share. The mediation SDK loads an adapter by its class name, gives it
 * its listeners, then calls loadCustomNetworkAd with the network's server config (app_id, app_key, app_name,
 * slot_id, ...); the adapter reports the ad's price with setECPM before it reports the load.
 */
public abstract class CustomBaseAdapter<E> {
    protected CustomLoadListener mLoadListener;
    protected E mImpressionEventListener;
    private int ecpm;

    public void setListeners(CustomLoadListener loadListener, E eventListener) {
        mLoadListener = loadListener;
        mImpressionEventListener = eventListener;
    }

    public void setECPM(int ecpm) {
        this.ecpm = ecpm;
    }

    public int getECPM() {
        return ecpm;
    }

    /** The host's own auction result for this adapter's ad: won or not, the second price, the winner, the currency. */
    public void biddingResult(boolean isWinner, int secondPrice, int winSource, int currency) {
    }
}
