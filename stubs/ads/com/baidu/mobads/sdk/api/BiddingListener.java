/* Stand-in for the Baidu Mobile Ads SDK (com.baidu.mobads.sdk), which no registry serves: only the members its callers use. */
package com.baidu.mobads.sdk.api;

import java.util.Map;

/** The SDK's answer to an auction result told to it: taken or not, the loss reason told, the values it took. */
public interface BiddingListener {
    void onBiddingResult(boolean taken, String lossReason, Map<String, Object> info);
}
