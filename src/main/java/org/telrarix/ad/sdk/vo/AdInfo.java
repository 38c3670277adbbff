/*
 * Ad details handed on after a load; a null price is stored as 0.
 */
package org.telrarix.ad.sdk.vo;

/**
 * 加载成功时交给媒体的广告信息。
 */
public class AdInfo {
    /** 出价，人民币分；广告未出价时为 0 */
    private final Integer price;

    public AdInfo(Integer price) {
        this.price = price == null ? 0 : price;
    }

    public Integer getPrice() {
        return price;
    }
}
