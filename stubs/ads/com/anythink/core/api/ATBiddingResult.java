/* Stand-in for the TopOn (AnyThink) mediation SDK (com.anythink), which no registry serves: only the members its callers use. */
package com.anythink.core.api;

/** A client-side bid: its price and currency, a token, and the notice that tells the network the auction's outcome. */
public class ATBiddingResult {
    public final double price;
    public final String token;
    public final ATBiddingNotice notice;
    public final ATAdConst.CURRENCY currency;

    private ATBiddingResult(double price, String token, ATBiddingNotice notice, ATAdConst.CURRENCY currency) {
        this.price = price;
        this.token = token;
        this.notice = notice;
        this.currency = currency;
    }

    public static ATBiddingResult success(double price, String token, ATBiddingNotice notice, ATAdConst.CURRENCY currency) {
        return new ATBiddingResult(price, token, notice, currency);
    }

    @Override
    public String toString() {
        return "bid " + price + " " + currency;
    }
}
