/*
 * Callback receiving typed data on success, or a possibly null CallbackError on failure.
 */
package com.ex.videosdk.service.listener

import callback.CallbackError

interface OnCallbackListener<T> {
    fun onSuccess(data: T)
    fun onError(data: CallbackError?)
}
