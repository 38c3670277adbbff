package com.ex.videosdk.ui.mylist.viewModel

import util.showToast
import com.ex.videosdk.bean.SDKConfig
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.zjch.common.network.base.AppException

/**
 * 处理获取 SDK 配置失败的回调。
 *
 * @param callback 回调接口，包含 SDK 配置失败的回调方法。
 */
class SdkConfigErrorHandler(private val callback: OnApiCallbackListener<SDKConfig>?) : (AppException) -> Unit {

    /**
     * 处理 SDK 配置失败的回调。
     *
     * @param exception 异常对象，包含 SDK 配置失败的错误信息。
     */
    override operator fun invoke(exception: AppException) {
        // A toast appears only when the exception has a message. The callback's onError runs
        // either way.
        val message = exception.message
        if (message != null) {
            // 显示错误消息
            message.showToast()
        }

        // 触发回调接口
        callback?.onError(exception)
    }

}
