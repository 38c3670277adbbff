package com.ex.videosdk.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ex.videosdk.R
import com.ex.videosdk.refresh.classicsfooter.ClassicsFooter
import com.ex.videosdk.refresh.classicshead.ClassicsHeader

/**
 * The SDK's pull-to-refresh layout around its content (its one child): a header above the content
 * that refreshes when pulled (here: tapped) and a footer below it that loads more, each shown once
 * its listener is set. The header and footer every such layout gets are made by the creators the
 * app sets once (BCApplication.initViewModels). When more items have loaded, the content scrolls on
 * to them.
 */
open class SmartRefreshLayoutEx @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val header: View = headerCreator?.invoke(context, this) ?: ClassicsHeader(context)
    private val footer: View = footerCreator?.invoke(context, this) ?: ClassicsFooter(context)
    private var refreshListener: ((SmartRefreshLayoutEx) -> Unit)? = null
    private var loadMoreListener: ((SmartRefreshLayoutEx) -> Unit)? = null
    private var refreshing = false
    private var loading = false
    private var noMoreData = false

    init {
        orientation = VERTICAL
        header.visibility = View.GONE
        footer.visibility = View.GONE
        header.setOnClickListener { autoRefresh() }
        footer.setOnClickListener { autoLoadMore() }
        showStates()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) (getChildAt(i).layoutParams as LayoutParams).apply { height = 0; weight = 1f }
        addView(header, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(footer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setOnRefreshListener(listener: (SmartRefreshLayoutEx) -> Unit) {
        refreshListener = listener
        header.visibility = View.VISIBLE
    }

    fun setOnLoadMoreListener(listener: (SmartRefreshLayoutEx) -> Unit) {
        loadMoreListener = listener
        footer.visibility = View.VISIBLE
    }

    /** Refreshes as a pull down does: a refresh starts over, so more data may follow again. */
    fun autoRefresh() {
        val listener = refreshListener ?: return
        if (refreshing) return
        refreshing = true
        noMoreData = false
        showStates()
        listener(this)
    }

    /** Loads more as a pull up at the end does, unless the last page has come. */
    fun autoLoadMore() {
        val listener = loadMoreListener ?: return
        if (loading || noMoreData) return
        loading = true
        showStates()
        listener(this)
    }

    fun finishRefresh() {
        refreshing = false
        showStates()
    }

    fun finishLoadMore() {
        val loaded = loading
        loading = false
        showStates()
        if (!loaded) return
        val content = getChildAt(1) ?: return
        content.post { content.scrollBy(0, content.height / 2) }
    }

    fun finishLoadMoreWithNoMoreData() {
        loading = false
        noMoreData = true
        showStates()
    }

    private fun showStates() {
        (header as? TextView)?.setText(if (refreshing) R.string.evs_refreshing else R.string.evs_pull_to_refresh)
        (footer as? TextView)?.setText(
            when {
                loading -> R.string.evs_loading_more
                noMoreData -> R.string.evs_no_more_data
                else -> R.string.evs_pull_to_load_more
            }
        )
        footer.isClickable = !noMoreData
    }

    companion object {
        var headerCreator: ((Context, SmartRefreshLayoutEx) -> View)? = null
            private set
        var footerCreator: ((Context, SmartRefreshLayoutEx) -> View)? = null
            private set

        @JvmStatic
        fun setDefaultRefreshHeaderCreator(creator: (Context, SmartRefreshLayoutEx) -> View) {
            headerCreator = creator
        }

        @JvmStatic
        fun setDefaultRefreshFooterCreator(creator: (Context, SmartRefreshLayoutEx) -> View) {
            footerCreator = creator
        }
    }
}
