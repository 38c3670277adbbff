package com.ex.videosdk.refresh.classicsfooter

import android.content.Context
import android.widget.TextView

/** The load-more footer: a line of text. */
class ClassicsFooter(context: Context) : TextView(context)
