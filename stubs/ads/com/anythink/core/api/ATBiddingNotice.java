/* Stand-in for the TopOn (AnyThink) mediation SDK (com.anythink), which no registry serves: only the members its callers use. */
package com.anythink.core.api;

import java.util.Map;

/** How the mediation SDK tells a bidding network the auction's outcome (prices in RMB). */
public interface ATBiddingNotice {
    void notifyBidWin(double winnerRmbPrice, double secondRmbPrice, Map<String, Object> payLoad);

    void notifyBidLoss(String winnerNetworkFirmId, double winnerRmbPrice, Map<String, Object> payLoad);

    void notifyBidDisplay(boolean winner, double secondRmbPrice);

    ATAdConst.CURRENCY getNoticePriceCurrency();
}
