package com.ex.videosdk.ext.util

import android.content.Context

/** The string resource in the context's language. */
fun getResourcesString(context: Context, id: Int): String = context.resources.getString(id)
