/*
 * Response envelope read through getters; HttpUtil's error JSON uses the same code and msg keys
 * and carries no data.
 */
package org.telrarix.ad.sdk.vo.mgo;

/**
 * 广告服务的应答：code 200 为成功，data 为广告。
 */
public class ResultMgoAds {
    private int code;
    private String msg;
    private AdInfoDTO[] data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public AdInfoDTO[] getData() {
        return data;
    }
}
