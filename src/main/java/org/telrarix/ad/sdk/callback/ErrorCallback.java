/*
 * BaseAd posts exec to the main thread and passes code and msg on to AdListener.onError.
 */
package org.telrarix.ad.sdk.callback;

/**
 * 错误回调：错误码与错误信息。
 */
public interface ErrorCallback {
    void exec(int code, String msg);
}
