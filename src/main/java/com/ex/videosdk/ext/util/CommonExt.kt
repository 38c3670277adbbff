package com.ex.videosdk.ext.util

import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spanned
import androidx.fragment.app.Fragment
import json.GsonHolder

/** The HTML text as styled text. */
fun String.toHtml(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)

/** The JSON as an object of the class. */
fun <T> jsonToBean(json: String, clazz: Class<T>): T = GsonHolder.getGson().fromJson(json, clazz)

/** Runs the block on the main thread after delay ms, while the fragment still has its view. */
fun Fragment.loadingDelay(delay: Long, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({ if (view != null) block() }, delay)
}
