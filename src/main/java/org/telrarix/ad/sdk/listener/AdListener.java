/*
 * BaseAd posts both calls on the main thread: onError for failed requests and for a non-numeric
 * slot id (code 400), onSuccess with the ad's price.
 */
package org.telrarix.ad.sdk.listener;

import org.telrarix.ad.sdk.vo.AdInfo;

/**
 * 广告加载结果，在主线程回调。
 */
public interface AdListener {
    void onError(int code, String msg);

    void onSuccess(AdInfo adInfo);
}
