/*
 * Passes the mediation framework's bid outcome for one loaded ad back to the YoMoreAd SDK, naming
 * the other side "other" and sending prices as whole numbers.
 */
package com.veldetor.yy.taku;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingNotice;
import com.quaralix.sdk.core.scene.base.CommonAd;

import java.util.Map;

public class YoBiddingNotice implements ATBiddingNotice {

    private final CommonAd<?> commonAd;

    public YoBiddingNotice(CommonAd<?> commonAd) {
        this.commonAd = commonAd;
    }

    @Override
    public void notifyBidDisplay(boolean winner, double secondRmbPrice) {
    }

    @Override
    public void notifyBidWin(double winnerRmbPrice, double secondRmbPrice, Map<String, Object> payLoad) {
        if(commonAd != null) {
            // The second price is truncated; for example, 123.9 becomes 123.
            commonAd.bidWin("other", (int) secondRmbPrice);
        }
    }

    @Override
    public void notifyBidLoss(String winnerNetwortFirmID, double winnerRmbPrice, Map<String, Object> payLoad) {
        if(commonAd != null) {
            // loss reason: 2 when the reported network id is "2", otherwise 1
            int lossReason = 1;
            if("2".equals(winnerNetwortFirmID)) {
                lossReason = 2;
            }
            // The winner's price is truncated to an int in the same way as on a win.
            commonAd.bidLoss(
                    lossReason,
                    "other",
                    (int) winnerRmbPrice
            );
        }
    }

    @Override
    public ATAdConst.CURRENCY getNoticePriceCurrency() {
        return null;
    }

}
