package com.ex.videosdk.ext

import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.zjch.common.network.base.ApiResponse
import com.zjch.common.network.base.AppException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs a request of the SDK's server on the main thread's scope: success gets the answer's data,
 * error gets the refusal (the server's code and message) or the failure. With isShowDialog the
 * screen shows its loading dialog meanwhile.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> ApiResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中...",
): Job = scope.launch {
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    val result = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResponse<T>(-1, e.message ?: e.toString())
    }
    if (isShowDialog) loadingChange.dismissDialog.value = false
    @Suppress("UNCHECKED_CAST")
    if (result.isSuccess()) success(result.data as T) else error(AppException(result.code, result.msg))
}
