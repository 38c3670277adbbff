package com.ex.videosdk.ui.inAppPurchase

import android.app.Activity

/**
 * In-app purchase where the SDK sells nothing in-app: the purchase never completes, so the result
 * is always "not purchased".
 */
class EmptyCallback private constructor() {
    fun showPurchase(activity: Activity, resultCallback: ((isSuccess: Boolean) -> Unit)?) {
        resultCallback?.invoke(false)
    }

    companion object {
        val instance = EmptyCallback()
    }
}
