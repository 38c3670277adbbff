/*
 * Serves as the login request's error branch, toasting the exception message when present and then
 * passing the exception to the optional callback's onError.
 */
package com.ex.videosdk.ui.mylist.viewModel

import util.showToast
import com.ex.videosdk.bean.TokenBean
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.zjch.common.network.base.AppException

/**
 * 处理登录失败的回调。
 *
 * @param callback 回调接口，包含登录失败的回调方法。
 */
class LoginErrorHandler(private val callback: OnApiCallbackListener<TokenBean>?) : (AppException) -> Unit {

    /**
     * 处理登录失败的回调。
     *
     * @param exception 异常对象，包含登录失败的错误信息。
     */
    override operator fun invoke(exception: AppException) {
        val message = exception.message
        // A null message only skips the toast, and the callback is still notified.
        if (message != null) {
            // 显示错误消息
            message.showToast()
        }

        // 触发回调接口
        callback?.onError(exception)
    }

}
