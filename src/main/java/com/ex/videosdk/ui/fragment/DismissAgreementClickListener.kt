/*
 * Click handler that dismisses the given popup and ignores the clicked view.
 */
package com.ex.videosdk.ui.fragment

import android.view.View
import com.ex.videosdk.veiw.xpop.CenterPopupViewEx

class DismissAgreementClickListener(private val dialog: CenterPopupViewEx) :
    Function1<View, Unit> {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
