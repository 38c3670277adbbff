package com.ex.videosdk.veiw.xpop.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Stand-in for the SDK's bundled pop-up library (an XPopup clone, com.ex.videosdk.veiw.xpop), which
 * no registry serves: a pop-up is a view laid over its activity's window (shown: added to the
 * decor view; dismissed: taken off it), with the options of its builder.
 */
abstract class BasePopupView(context: Context) : FrameLayout(context) {
    internal var dismissOnTouchOutside = true
    internal var hasShadowBg = true
    internal var callback: XPopupCallback? = null

    val isShow: Boolean get() = parent != null
    val isDismiss: Boolean get() = parent == null

    /** The pop-up's own view, made once before it first shows. */
    protected abstract fun content(): View

    fun show(): BasePopupView {
        if (isShow) return this
        if (childCount == 0) addView(content(), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity()))
        if (hasShadowBg) setBackgroundColor(0x80000000.toInt())
        setOnClickListener { if (dismissOnTouchOutside) dismiss() }
        var c = context
        while (c !is Activity && c is ContextWrapper) c = c.baseContext
        ((c as Activity).window.decorView as ViewGroup).addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return this
    }

    fun dismiss() {
        val p = parent as? ViewGroup ?: return
        p.removeView(this)
        callback?.onDismiss(this)
    }

    fun destroy() {
        (parent as? ViewGroup)?.removeView(this)
        removeAllViews()
    }

    protected open fun gravity(): Int = android.view.Gravity.CENTER

    /** What a pop-up tells the one who opened it. */
    interface XPopupCallback {
        fun onDismiss(popupView: BasePopupView)
    }
}
