/*
 * Receives the payment agreement result as a nullable Boolean.
 */
package com.ex.videosdk.ui.fragment

import callback.CallbackError
import com.ex.videosdk.service.listener.OnCallbackListener

class PaymentAgreementCallback : OnCallbackListener<Any> {
    override fun onSuccess(data: Any) {
        // A payload that is neither Boolean nor null throws ClassCastException here.
        onResult(data as Boolean?)
    }

    override fun onError(error: CallbackError?) {}
    fun onResult(aBoolean: Boolean?) {}
}
