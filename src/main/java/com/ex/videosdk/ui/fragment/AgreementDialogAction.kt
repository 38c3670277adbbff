/*
 * Shows the payment agreement dialog on invoke, but only while it is dismissed, so repeat calls
 * don't reshow it.
 */
package com.ex.videosdk.ui.fragment

class AgreementDialogAction(private val fragment: VideoAdvMaskFragment) : Function0<Unit> {
    override fun invoke() {
        if (fragment.dialogRechargePaymentAgreement.isDismiss) {
            fragment.dialogRechargePaymentAgreement.show()
        }
    }
}
