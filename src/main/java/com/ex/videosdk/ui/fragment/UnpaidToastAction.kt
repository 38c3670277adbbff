/*
 * Shows the unpaid-order toast, posted to the UI thread so it works from any calling thread.
 * requireActivity throws if the fragment is detached.
 */
package com.ex.videosdk.ui.fragment

import util.ContextHolder
import com.ex.videosdk.R
import com.ex.videosdk.util.ToastUtil

class UnpaidToastAction(private val fragment: VideoAdvMaskFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.requireActivity().runOnUiThread {
            ToastUtil.show(
                ContextHolder.getString(R.string.order_unpaid)
            )
        }
    }
}
