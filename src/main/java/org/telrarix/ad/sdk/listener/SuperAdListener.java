/*
 * Ad views and dialogs call these five methods. BaseAdListener implements them by sending tracking
 * reports and then calling the media's listener.
 */
package org.telrarix.ad.sdk.listener;

/**
 * 广告视图与弹窗向 SDK 报告用户操作的接口。INSTANCE 什么也不做。
 */
public interface SuperAdListener {
    /**
     * One shared object; it holds no state, so any number of views can use it.
     */
    SuperAdListener INSTANCE = new SuperAdListener() {
        @Override
        public void clicks() {
        }

        @Override
        public void closeAd() {
        }

        @Override
        public void reward() {
        }

        @Override
        public void skipped() {
        }

        @Override
        public void startPlay() {
        }
    };

    /** 用户点击了广告 */
    void clicks();

    /** 广告关闭 */
    void closeAd();

    /** 激励达成（看完） */
    void reward();

    /** 用户跳过 */
    void skipped();

    /** 视频开始播放 */
    void startPlay();
}
