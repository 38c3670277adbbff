/* Stand-in for the Ptg ad SDK (com.lanmelor.adsdk.lib), which no registry serves: only the members its callers use. */
package com.lanmelor.adsdk.lib.model;

import java.util.Map;

/** Why an ad lost the mediation host's auction: a loss code, the winner's network and price, extra values. */
public class AdBidLossReason {
    private String lossCode;
    private String winAdnId;
    private double winPrice;
    private Map<String, String> extraParams;

    public void setLossCode(String lossCode) { this.lossCode = lossCode; }

    public void setWinAdnId(String winAdnId) { this.winAdnId = winAdnId; }

    public void setWinPrice(double winPrice) { this.winPrice = winPrice; }

    public void setExtraParams(Map<String, String> extraParams) { this.extraParams = extraParams; }

    @Override
    public String toString() {
        return "code " + lossCode + ", winner " + winAdnId + " at " + winPrice + ", " + extraParams;
    }
}
