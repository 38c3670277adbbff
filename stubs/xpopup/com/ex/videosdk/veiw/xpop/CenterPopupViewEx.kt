package com.ex.videosdk.veiw.xpop

import android.content.Context
import android.view.View
import com.ex.videosdk.veiw.xpop.core.BasePopupView

/** Stand-in for the bundled pop-up library's centred pop-up of a given view (see core.BasePopupView). */
class CenterPopupViewEx(context: Context, private val view: View) : BasePopupView(context) {
    override fun content(): View = view
}
