package com.ex.videosdk.veiw.xpop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.ex.videosdk.veiw.xpop.core.BasePopupView

/**
 * Stand-in for the bundled pop-up library's bottom sheet of a layout (see core.BasePopupView): its
 * listener sets up the layout's views once they are made.
 */
class BottomPopupViewEx(context: Context, private val layoutId: Int) : BasePopupView(context) {
    private var listener: Listener? = null

    fun interface Listener {
        fun onCreated(popupView: BottomPopupViewEx, view: View)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun content(): View = LayoutInflater.from(context).inflate(layoutId, this, false).also { listener?.onCreated(this, it) }

    override fun gravity(): Int = Gravity.BOTTOM
}
