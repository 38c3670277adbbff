/*
 * Turns the mediation layer's bidding outcome into the network SDK's win or loss notice for one
 * ad. receiveBidResult parses the price string first. On a win it sends that price with a second
 * price read from info. On a loss it builds an AdBidLossReason with fixed codes, the parsed price
 * and string values copied from info. Every exception inside is swallowed, so callers never see
 * one from it.
 */
package com.veldetor.tobid.mgwf;

import android.text.TextUtils;

import com.lanmelor.adsdk.lib.interf.PtgAd;
import com.lanmelor.adsdk.lib.model.AdBidLossReason;

import java.util.HashMap;
import java.util.Map;

public class PtgBiddingNotice {
    /**
     * 回传竞价结果
     */
    public static void receiveBidResult(PtgAd ptgAd, boolean isWin, String winnerPrice, Map<String, Object> info) {

        PtgLogUtils.d("receiveBidResult，win：" + isWin + " price:" + winnerPrice);

        // The outcome is logged before this check, so results for a null ad still show up in the
        // log.
        if (ptgAd == null) {
            return;
        }

        try {
            // 我方ecpm
            double myEcpm = 0;
            // An empty, null or unparsable price leaves myEcpm at 0; "35.5" gives 35.5.
            if (!TextUtils.isEmpty(winnerPrice)) {
                try {
                    myEcpm = Double.parseDouble(winnerPrice);
                } catch (Exception e) {
                    PtgLogUtils.d("castBiddingInfo ecpm parse error");
                }
            }

            if (isWin) {
                // 竞胜通知
                double secondPrice = buildSecondPrice(info);
                ptgAd.notifyBidWin(myEcpm, secondPrice);
            } else {
                // 竞败通知
                AdBidLossReason reason = buildBidLossReason(myEcpm, info);
                ptgAd.notifyBidLoss(reason);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * 构造第二胜者的ecpm
     */
    private static double buildSecondPrice(Map<String, Object> info) {
        if (info != null) {
            // Only a boxed Double counts: an Integer, Long or String under bidding_ecpm, or a
            // missing key or null info, gives 0.
            Object secondPrice = info.get("bidding_ecpm");
            if (secondPrice instanceof Double) {
                try {
                    return (double) secondPrice;
                } catch (Exception e) {
                    PtgLogUtils.d("secondPrice ecpm parse error");
                }
            }
        }
        return 0;
    }

    /**
     * 构造竞败原因
     */
    private static AdBidLossReason buildBidLossReason(double myEcpm, Map<String, Object> info) {
        // The loss reason uses a fixed loss code and winner id, and stores this call's parsed
        // price as the win price.
        AdBidLossReason bidLossReason = new AdBidLossReason();
        // 模拟低价
        bidLossReason.setLossCode("1005");

        // 模拟winner_adnId
        bidLossReason.setWinAdnId("-1");

        // 我方ecpm
        bidLossReason.setWinPrice(myEcpm);

        // 额外参数
        Map<String, String> extraParams = buildExtraParams(info);

        bidLossReason.setExtraParams(extraParams);
        return bidLossReason;
    }

    /**
     * 构造extra
     */
    private static Map<String, String> buildExtraParams(Map<String, Object> info) {
        // Missing keys are stored with null values. A value that is not a String throws at its
        // cast, and the catch keeps only the keys copied before it; for example a Double under
        // bidding_ecpm keeps the four winner and loser keys and drops the four from bidding_ecpm
        // on.
        Map<String, String> extra = new HashMap<>();
        if (info != null) {
            try {
                extra.put("winner_ecpm", (String) info.get("winner_ecpm"));
                extra.put("winner_channel", (String) info.get("winner_channel"));
                extra.put("loser_ecpm", (String) info.get("loser_ecpm"));
                extra.put("loser_channel", (String) info.get("loser_channel"));

                extra.put("bidding_ecpm", (String) info.get("bidding_ecpm"));
                extra.put("bidding_channel", (String) info.get("bidding_channel"));
                extra.put("waterfall_ecpm", (String) info.get("waterfall_ecpm"));
                extra.put("waterfall_channel", (String) info.get("waterfall_channel"));
            } catch (Exception ignore) {
            }
        }
        return extra;
    }
}
