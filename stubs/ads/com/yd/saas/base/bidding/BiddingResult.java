/* Stand-in for the YD SaaS mediation SDK (com.yd.saas, outside the project's own com.yd.saas.bd), which no registry serves: only the members its callers use. */
package com.yd.saas.base.bidding;

/** YD's auction result for a client-side bid: won or not, the ad's price, the second price, the winner's advertiser id. */
public interface BiddingResult {
    void biddingResult(boolean isWinner, int price, int secondPrice, int advId);
}
