package com.ex.videosdk.veiw.xpop

import android.content.Context
import com.ex.videosdk.veiw.xpop.core.BasePopupView

/** Stand-in for the bundled pop-up library's builder (see core.BasePopupView). */
object XPopup {
    class Builder(private val context: Context) {
        private var dismissOnTouchOutside = true
        private var hasShadowBg = true
        private var callback: BasePopupView.XPopupCallback? = null

        /** The stand-in keeps a dismissed pop-up's view either way; destroy() drops it. */
        fun isDestroyOnDismiss(destroy: Boolean) = this

        fun dismissOnTouchOutside(dismiss: Boolean) = apply { dismissOnTouchOutside = dismiss }

        fun hasShadowBg(shadow: Boolean) = apply { hasShadowBg = shadow }

        fun setPopupCallback(callback: BasePopupView.XPopupCallback) = apply { this.callback = callback }

        fun asCustom(popupView: BasePopupView): BasePopupView = popupView.also {
            it.dismissOnTouchOutside = dismissOnTouchOutside
            it.hasShadowBg = hasShadowBg
            it.callback = callback
        }
    }
}
