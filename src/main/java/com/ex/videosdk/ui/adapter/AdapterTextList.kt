/*
 * Binds each item to the platform's one-line list row, using text that the label lambda computes
 * from the item and the row's context.
 */
package com.ex.videosdk.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ex.videosdk.base.adapter.BaseQuickAdapter

/** Items shown as one line of text each (the video menus, a video's episodes). */
class AdapterTextList<T>(private val label: (Context, T) -> String) :
    BaseQuickAdapter<T, AdapterTextList.VH>(mutableListOf()) {
    class VH(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: VH, position: Int, item: T) {
        /**
         * The label gets the row's own context, so string resources resolve against that view's
         * configuration.
         */
        holder.text.text = label(holder.text.context, item)
    }
}
