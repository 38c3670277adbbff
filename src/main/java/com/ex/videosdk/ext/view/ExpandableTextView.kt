package com.ex.videosdk.ext.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ex.videosdk.R

/** An episode's introduction: which episode of how many, then the text, in two lines; a tap shows all of it, another folds it. */
class ExpandableTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private var expanded = false

    init {
        maxLines = 2
        setOnClickListener {
            expanded = !expanded
            maxLines = if (expanded) Int.MAX_VALUE else 2
        }
    }

    fun setText(introduce: String, episodeNo: String?, total: String) {
        text = context.getString(R.string.evs_episode_of, episodeNo ?: "", total) + " " + introduce
    }
}
