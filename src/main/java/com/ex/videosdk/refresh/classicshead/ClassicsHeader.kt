package com.ex.videosdk.refresh.classicshead

import android.content.Context
import android.widget.TextView

/** The refresh header: a line of text, with the time of the last refresh unless turned off. */
class ClassicsHeader(context: Context) : TextView(context) {
    private var showLastTime = true

    fun setEnableLastTime(enable: Boolean): ClassicsHeader {
        showLastTime = enable
        return this
    }
}
