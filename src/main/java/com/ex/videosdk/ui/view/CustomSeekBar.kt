package com.ex.videosdk.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/** The player's progress bar: the position played of the video (max: its length, in ms). */
class CustomSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatSeekBar(context, attrs)
