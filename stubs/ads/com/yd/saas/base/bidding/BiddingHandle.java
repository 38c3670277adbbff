/* Stand-in for the YD SaaS mediation SDK (com.yd.saas, outside the project's own com.yd.saas.bd), which no registry serves: only the members its callers use. */
package com.yd.saas.base.bidding;

import android.content.Context;

import com.yd.saas.common.saas.bean.AdSource;

/** An adapter whose network bids on YD's server: it puts its SDK's bidding token into the source (buyer_id). */
public interface BiddingHandle {
    void handleBiddingSource(Context context, AdSource adSource);
}
