package com.ex.videosdk.ext

import android.app.Activity
import android.view.View
import com.ex.videosdk.ext.view.getDp2px
import com.ex.videosdk.ext.view.statusBarHeights

/** A light status bar (dark icons) when light is true, else a dark one (light icons). */
fun statusBarLight(activity: Activity, light: Boolean) {
    val decor = activity.window.decorView
    decor.systemUiVisibility = if (light) decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    else decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
}

/** The status bar's height in pixels. */
fun getStatusBarHeight(context: android.content.Context): Int = context.statusBarHeights()

/**
 * Puts the drawable resource id, sized width × height dp, beside the text: direction 0 left, 1
 * right (after the text), 2 top, 3 bottom. Returns the view for chained calls.
 */
fun android.widget.TextView.setTextDrawables(width: Int, height: Int, direction: Int, id: Int): android.widget.TextView {
    val d = androidx.core.content.ContextCompat.getDrawable(context, id)?.apply { setBounds(0, 0, width.getDp2px(), height.getDp2px()) }
    setCompoundDrawables(if (direction == 0) d else null, if (direction == 2) d else null, if (direction == 1) d else null, if (direction == 3) d else null)
    return this
}
