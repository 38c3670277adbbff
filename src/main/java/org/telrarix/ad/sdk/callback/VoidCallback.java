/*
 * AdCore.start runs exec on the calling thread once the core is set up.
 */
package org.telrarix.ad.sdk.callback;

/**
 * 无参回调，如初始化完成。
 */
public interface VoidCallback {
    void exec();
}
