package com.ex.videosdk.ext.view

import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ex.videosdk.R
import java.net.URL
import kotlin.concurrent.thread

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** A click listener that drops the clicks coming within interval ms of the last one it ran. */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last != 0L && now - last < interval) return@setOnClickListener
        last = now
        action(it)
    }
}

/** Called with the text after each change. */
fun EditText.afterTextChange(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            action(s?.toString() ?: "")
        }
    })
}

/** Sets the text and puts the cursor after it. */
fun EditText.setTextEx(text: String) {
    setText(text)
    setSelection(text.length)
}

/** Sets the text; returns the view for chained calls. */
fun android.widget.TextView.setTextEx(text: CharSequence?): android.widget.TextView {
    setText(text)
    return this
}

/** These dp in pixels. */
fun Int.getDp2px(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** The status bar's height in pixels. */
fun Context.statusBarHeights(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

fun RecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true,
    hasFixedSize: Boolean = true,
): RecyclerView {
    layoutManager = layoutManger
    setHasFixedSize(hasFixedSize)
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}

/** Shows the placeholder, then the image at url once it is fetched. */
fun ImageView.load(url: String) = load(url, 0, R.drawable.bg_image_hodler)

/** Shows the placeholder resource, then the image at url (width: the width it is shown at, 0 as it is) once it is fetched. */
fun ImageView.load(url: String, width: Int, placeholder: Int) {
    setImageResource(placeholder)
    tag = url
    if (!url.startsWith("http")) return
    thread(isDaemon = true, name = "evs-image") {
        val bitmap = try {
            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
                ?.let { if (width > 0) android.graphics.Bitmap.createScaledBitmap(it, width, it.height * width / it.width, true) else it }
        } catch (e: Exception) {
            null
        }
        if (bitmap != null) Handler(Looper.getMainLooper()).post { if (tag == url) setImageBitmap(bitmap) }
    }
}
