/*
 * Arranges rows left to right and starts a new line when the next row would pass the right
 * padding. It stops adding rows once the line count would pass lineLimit. Each layout pass scraps
 * the shown rows and rebuilds them from position 0.
 */
package com.ex.videosdk.base.adapter.viewpage2.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays rows out one after another along a line (HORIZONTAL) and wraps to the next line when one is
 * full, itemSpace pixels apart, on at most maxLines lines until reset() shows them all.
 */
class AutoLineFeedLayoutManager(context: Context, private val maxLines: Int, private val itemSpace: Int) :
    RecyclerView.LayoutManager() {
    var orientation = LinearLayoutManager.HORIZONTAL
    private var lineLimit = maxLines

    /** Shows every line. */
    fun reset() {
        lineLimit = Int.MAX_VALUE
        requestLayout()
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val right = width - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        var lines = 1
        for (i in 0 until state.itemCount) {
            val view = recycler.getViewForPosition(i)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            if (x > paddingLeft && x + w > right) {
                if (++lines > lineLimit) {
                    // The row fetched for the line past the limit is handed back; it and every
                    // later row stay off screen.
                    recycler.recycleView(view)
                    break
                }
                x = paddingLeft
                y += lineHeight + itemSpace
                lineHeight = 0
            }
            addView(view)
            layoutDecoratedWithMargins(view, x, y, x + w, y + h)
            x += w + itemSpace
            lineHeight = maxOf(lineHeight, h)
        }
    }
}
