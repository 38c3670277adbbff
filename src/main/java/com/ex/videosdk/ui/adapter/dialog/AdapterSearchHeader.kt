/*
 * Gives every position its own view type, so each given view is wrapped in a holder once and is
 * never rebound.
 */
package com.ex.videosdk.ui.adapter.dialog

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Shows the given views as a list's first rows, in their order. */
class AdapterSearchHeader(private val views: MutableList<View>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(views[viewType]) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    override fun getItemCount(): Int = views.size
}
