/*
 * Holds one ad slot for a request: its position id, bid price kept as text, and ad count.
 */
package org.telrarix.ad.sdk.vo.mgo;

/**
 * 广告请求中的一个广告位。
 */
public class ImpInfoDTO {
    private Integer posId;
    private String bidPrice;
    private int adNum;

    public void setPosId(Integer posId) {
        this.posId = posId;
    }

    public void setBidPrice(String bidPrice) {
        this.bidPrice = bidPrice;
    }

    public void setAdNum(int adNum) {
        this.adNum = adNum;
    }
}
