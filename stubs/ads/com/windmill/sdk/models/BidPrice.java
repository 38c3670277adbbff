/* Stand-in for the ToBid/WindMill mediation SDK (com.windmill.sdk), which no registry serves: only the members its callers use. */
package com.windmill.sdk.models;

/** A custom network's bid in a client-side auction. */
public class BidPrice {
    private final String price;

    public BidPrice(String price) {
        this.price = price;
    }

    public String getPrice() { return price; }

    @Override
    public String toString() { return "BidPrice(" + price + ")"; }
}
