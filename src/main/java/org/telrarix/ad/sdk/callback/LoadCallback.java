/*
 * BaseAd posts loadExec to the main thread, where the ad format stores the ad as loaded.
 */
package org.telrarix.ad.sdk.callback;

import org.telrarix.ad.sdk.vo.mgo.AdInfoDTO;

/**
 * 广告请求成功回调：广告服务返回的第一条广告。
 */
public interface LoadCallback {
    void loadExec(AdInfoDTO adInfo);
}
