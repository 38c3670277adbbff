package com.ex.videosdk.ext

import android.app.Activity
import android.view.View

/** A light status bar (dark icons) when light is true, else a dark one (light icons). */
fun statusBarLight(activity: Activity, light: Boolean) {
    val decor = activity.window.decorView
    decor.systemUiVisibility = if (light) decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    else decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
}
