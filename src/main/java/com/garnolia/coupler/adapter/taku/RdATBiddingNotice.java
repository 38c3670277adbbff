/*
 * Reports auction outcomes from the mediation SDK back to the wrapped BaseAd. Wins forward the
 * deal price and the second price. Losses forward the winning price with a message built from the
 * loss code and the winner's adn_id. Display notices are only logged. Prices are in RMB cents, as
 * getNoticePriceCurrency declares, and the double prices are truncated to long before posting.
 */
package com.garnolia.coupler.adapter.taku;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATInitMediation;

import java.util.Map;

import org.telrarix.ad.sdk.core.BaseAd;
import org.telrarix.ad.sdk.feign.LogUtilsFeign;

public class RdATBiddingNotice implements ATBiddingNotice {

    private static final String TAG = "RdATBiddingNotice";

    /**
     * The ad whose postBidWin and postBidLoss receive the results; the adapters pass the chip that
     * produced the bid.
     */
    BaseAd baseAd;

    RdATBiddingNotice(BaseAd baseAd) {
        this.baseAd = baseAd;
    }

    /**
     * 广告SDK胜出信息通知
     *
     * @param costPrice   该广告的最终成交价格
     * @param secondPrice 次高价
     */
    @Override
    public void notifyBidWin(double costPrice, double secondPrice, Map<String, Object> map) {
        LogUtilsFeign.d(TAG, "notifyBidWin");

        LogUtilsFeign.d(TAG, "costPrice:" + costPrice);
        LogUtilsFeign.d(TAG, "secondPrice:" + secondPrice);
        LogUtilsFeign.d(TAG, "extra:" + map);

        // longValue truncates toward zero, so a cost price of 1234.9 cents is posted as 1234.
        baseAd.postBidWin(
                Double.valueOf(costPrice).longValue(),//已成交价格
                Double.valueOf(secondPrice).longValue()//次高价格
        );
    }

    /**
     * 广告SDK败者信息通知
     *
     * @param lossReason 2 ：竞价超时，如因长时间无竞价结果通知Taku SDK
     *                   5 ：广告缓存过期
     *                   102：比竞价广告的价格低
     *                   103：比普通常规广告的价格低
     * @param winPrice   胜利者出价
     * @param map        胜出方信息
     */
    @Override
    public void notifyBidLoss(String lossReason, double winPrice, Map<String, Object> map) {
        LogUtilsFeign.d(TAG, "notifyBidLoss");

        LogUtilsFeign.d(TAG, "lossCode:" + lossReason);
        LogUtilsFeign.d(TAG, "winPrice:" + winPrice);
        LogUtilsFeign.d(TAG, "extra:" + map);

        //保存竞价失败信息
        StringBuilder msg = new StringBuilder("竞价失败说明");
        if (lossReason.equals("2")) {
            String tip = ";竞价超时，如因长时间无竞价结果通知Taku SDK";
            LogUtilsFeign.d(TAG, tip);
            msg.append(tip);
        }

        if (lossReason.equals("102")) {
            String tip = ";比竞价广告的价格低";
            LogUtilsFeign.d(TAG, tip);
            msg.append(tip);
        }

        if (lossReason.equals("103")) {
            String tip = ";比普通常规广告的价格低";
            LogUtilsFeign.d(TAG, tip);
            msg.append(tip);
        }

        if (lossReason.equals("5")) {
            String tip = ";广告缓存过期";
            LogUtilsFeign.d(TAG, tip);
            msg.append(tip);
        }

        // -1 is the fallback when adn_id is absent, and it matches none of the branches below.
        // Example: lossReason "102" with adn_id 2 yields the prefix, then the
        // lower-than-bidding-ad tip, then the lost-to-same-platform-bidding-ad tip.
        int adnId = ATInitMediation.getIntFromMap(map, "adn_id", -1);
        if (adnId == 1) {
            String tip = ";输给了 同个广告平台的普通常规广告";
            LogUtilsFeign.d(TAG, tip);
            msg.append(tip);
        }
        if (adnId == 2) {
            String tip = ";输给了 同个广告平台的竞价广告";
            LogUtilsFeign.d(TAG, tip);
            msg.append(tip);
        }
        if (adnId == 3) {
            String tip = ";输给了 自有广告（直投广告、交叉推广）";
            LogUtilsFeign.d(TAG, tip);
            msg.append(tip);
        }
        if (adnId == 4) {
            String tip = ";输给了 其他广告平台";
            LogUtilsFeign.d(TAG, tip);
            msg.append(tip);
        }

        // The winning price is truncated to whole cents, the same way as the win prices.
        baseAd.postBidLoss(
                Double.valueOf(winPrice).longValue(),//胜出方竞价价格
                msg.toString()//竞价失败说明
        );

    }

    /**
     * 广告SDK广告是否展示通知
     *
     * @param isWinner     是否是竞价胜利方
     * @param displayPrice 竞价方广告成交价格
     */
    @Override
    public void notifyBidDisplay(boolean isWinner, double displayPrice) {
        LogUtilsFeign.d(TAG, "notifyBidDisplay");

        LogUtilsFeign.d(TAG, "isWinner:" + isWinner);
        LogUtilsFeign.d(TAG, "displayPrice:" + displayPrice);
    }

    /**
     * 返回该广告竞价通知的广告价格单位
     *
     * @return 人民币（分）
     */
    @Override
    public ATAdConst.CURRENCY getNoticePriceCurrency() {
        LogUtilsFeign.d(TAG, "getNoticePriceCurrency");
        // The adapters also pass this value with their success result, so it sets the unit for
        // both the bid price and these notices.
        return ATAdConst.CURRENCY.RMB_CENT;
    }
}
