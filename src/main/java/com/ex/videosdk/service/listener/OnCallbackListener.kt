package com.ex.videosdk.service.listener

import callback.CallbackError

interface OnCallbackListener {
    fun onSuccess(data: Any?)
    fun onError(data: CallbackError?)
}
