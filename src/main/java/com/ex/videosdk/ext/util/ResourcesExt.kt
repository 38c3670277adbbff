package com.ex.videosdk.ext.util

import android.content.Context

/** The string resource in the context's language. */
fun getResourcesString(context: Context, id: Int): String = context.resources.getString(id)

@JvmName("getResourcesStringOf")
fun Context.getResourcesString(id: Int): String = resources.getString(id)

/** The drawable resource in the context's theme. */
fun getResourcesDra(context: Context, id: Int): android.graphics.drawable.Drawable? = androidx.core.content.ContextCompat.getDrawable(context, id)

fun Context.getResourcesColor(id: Int): Int = androidx.core.content.ContextCompat.getColor(this, id)

/** The screen's width in pixels. */
fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
