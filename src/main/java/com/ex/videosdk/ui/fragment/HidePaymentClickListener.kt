/*
 * Click handler that hides the payment panel and may restart the auto-jump timer.
 */
package com.ex.videosdk.ui.fragment

import android.view.View

class HidePaymentClickListener(private val fragment: VideoAdvMaskFragment) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.hidePayment()
        // Infix and binds tighter than ==, so this tests the low two bits for 01: state 5 restarts
        // the timer, 3 does not.
        if (fragment.mActivityState and 3 == 1) fragment.autoJumpTimerAdd()
    }
}
