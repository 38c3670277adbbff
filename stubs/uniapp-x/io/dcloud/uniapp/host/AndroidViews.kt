/*
 * The host stand-in's text screen for Android views: the views an activity shows, one a line,
 * with their text, hint or image; clickable ones, text fields, pagers and lists get a number.
 */
package io.dcloud.uniapp.host

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

object AndroidViews {
    private fun describe(v: View): String? {
        val id = if (v.id != View.NO_ID) try {
            "#" + v.resources.getResourceEntryName(v.id)
        } catch (_: Exception) {
            ""
        } else ""
        return when (v) {
            is EditText -> "input$id \"${v.text}\"" + if (v.text.isEmpty() && v.hint != null) " (${v.hint})" else ""
            is TextView -> if (v.text.isNullOrEmpty()) null else "text$id \"${v.text}\""
            is ImageView -> "image$id"
            is WebView -> "web$id ${v.url}"
            is android.widget.VideoView -> "video$id " + HostVideoViews.describe(v)
            is android.widget.ProgressBar -> "progress$id ${v.progress}/${v.max}"
            is androidx.viewpager2.widget.ViewPager2 -> "pager$id ${v.currentItem + 1}/${v.adapter?.itemCount ?: 0}"
            is RecyclerView -> if (v.parent is ViewPager2) null else "list$id"
            else -> if (v.isClickable) "view$id" else null
        }
    }

    /** Writes the visible views under v; layout-only groups add no line of their own. */
    fun write(v: View, depth: Int, w: ScreenWriter) {
        if (v.visibility != View.VISIBLE) return
        val node = describe(v)
        val action = when {
            v is EditText -> HostAction(input = { t -> v.setText(t) }, tap = { v.performClick() })
            v is androidx.viewpager2.widget.ViewPager2 -> HostAction(scroll = { v.setCurrentItem(v.currentItem + if (it == "top") -1 else 1, false) }, change = { n -> v.setCurrentItem((n.toIntOrNull() ?: 1) - 1, false) })
            // a list scrolls by its own height (the rows it has laid out), or back to its first row
            v is RecyclerView && v.parent !is ViewPager2 -> HostAction(scroll = { if (it == "top") v.scrollToPosition(0) else v.scrollBy(v.width, v.height) })
            v.isClickable -> HostAction(tap = { v.performClick() })
            else -> null
        }
        var d = depth
        if (node != null) {
            w.line(depth, node, action)
            d = depth + 1
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) {
            val c = v.getChildAt(i)
            // a list's rows and a pager's pages laid out outside it are not on the screen
            if (v is RecyclerView && (c.right <= 0 || c.left >= v.width || c.bottom <= 0 || c.top >= v.height)) continue
            write(c, d, w)
        }
    }
}
