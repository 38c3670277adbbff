/* Stand-in for the YD SaaS mediation SDK (com.yd.saas, outside the project's own com.yd.saas.bd), which no registry serves: only the members its callers use. */
package com.yd.saas.common.saas.bean;

/**
 * One network's slot in YD's config: the network (advertiser id) and its slot (tagid); how it bids: client-side
 * (isC2SBidAd, the adapter sets price from its SDK), or on YD's server (isSDKBidAd: buyer_id is the SDK's bidding
 * token, token the server's answer to load with); price in 分.
 */
public class AdSource {
    public int advId;
    public String tagid;
    public boolean isC2SBidAd;
    public boolean isSDKBidAd;
    public int price;
    public String buyer_id;
    public String token;
}
