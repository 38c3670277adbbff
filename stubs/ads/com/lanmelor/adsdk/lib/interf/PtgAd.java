/* Stand-in for the Ptg ad SDK (com.lanmelor.adsdk.lib), which no registry serves: only the members its callers use. */
package com.lanmelor.adsdk.lib.interf;

import com.lanmelor.adsdk.lib.model.AdBidLossReason;

/** A loaded ad: the mediation host's auction result is told to it. */
public interface PtgAd {
    void notifyBidWin(double price, double secondPrice);

    void notifyBidLoss(AdBidLossReason reason);
}
