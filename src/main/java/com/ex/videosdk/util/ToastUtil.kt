package com.ex.videosdk.util

import util.showToast

/** The SDK's toasts (util.showToast); no text shows nothing. */
object ToastUtil {
    @JvmStatic
    fun show(message: String?) {
        message?.showToast()
    }
}
