package com.ex.videosdk.service.listener.open

import com.ex.videosdk.service.listener.OnCallbackListener

/**
 * The host app's part when the SDK finds its application not initialised: it initialises it and
 * answers the callback with true (done) or false.
 */
interface OnApplicationListener {
    fun initApplication(callback: OnCallbackListener<Any?>)
}
