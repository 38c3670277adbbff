/*
 * Binds search-history entries to chips. The host sets onRightBtnClickListener to learn which
 * entry's delete button was tapped.
 */
package com.ex.videosdk.ui.adapter.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ex.videosdk.R
import com.ex.videosdk.base.adapter.BaseQuickAdapter
import com.ex.videosdk.bean.video.VideoHistoryBean

/**
 * The searched words, one chip each with a delete button (onRightBtnClickListener); the entry with
 * an empty word is the "more" chip that shows every line.
 */
class AdapterSearchHistory(list: MutableList<VideoHistoryBean>) :
    BaseQuickAdapter<VideoHistoryBean, AdapterSearchHistory.VH>(list) {
    var onRightBtnClickListener: ((VideoHistoryBean) -> Unit)? = null

    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_history_name)
        val delete: ImageView = view.findViewById(R.id.iv_history_delete)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(context).inflate(R.layout.evs_item_search_history, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int, item: VideoHistoryBean) {
        // The more chip is recognised only by its empty word; any other word shows itself, with
        // the delete button visible.
        val more = item.search_name.isEmpty()
        holder.name.text = if (more) holder.itemView.context.getString(R.string.evs_history_more) else item.search_name
        holder.delete.visibility = if (more) View.GONE else View.VISIBLE
        // The handler is set again on every bind, so a recycled chip reports the entry it shows
        // now rather than the one it showed before; with no listener set, a tap does nothing.
        holder.delete.setOnClickListener { onRightBtnClickListener?.invoke(item) }
    }
}
