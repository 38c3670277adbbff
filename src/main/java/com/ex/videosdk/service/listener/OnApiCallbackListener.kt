/*
 * Callback receiving typed data on success, or an AppException on failure.
 */
package com.ex.videosdk.service.listener

import com.zjch.common.network.base.AppException

interface OnApiCallbackListener<T> {
    fun onSuccess(data: T)
    fun onError(e: AppException)
}
