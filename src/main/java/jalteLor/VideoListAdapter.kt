/*
 * Lists BaseListBean.BaseVideoBean items in a RecyclerView through AlbumRecordViewHolder, with
 * multi-selection keyed by video_id. updateItems either replaces the list or appends a page, and
 * setSelectionMode clears the selection. Each bind passes selectMode and the row's selected flag,
 * so the holder can draw the selection state.
 */
package jalteLor

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import raltaRo.AlbumRecordViewHolder

import com.ex.videosdk.bean.BaseListBean

class VideoListAdapter(
    val onVideoListClick: (BaseListBean.BaseVideoBean, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<BaseListBean.BaseVideoBean> = emptyList()
    var selectMode = false
    var selectedIds = mutableSetOf<Int>()

    fun updateItems(newItems: List<BaseListBean.BaseVideoBean>, append: Boolean) {
        if (append) {
            // A new list is built and assigned, so items is never mutated in place.
            val list = items.toMutableList()
            list.addAll(newItems)
            items = list
            // The insert starts at the old size. For example, 20 items plus 10 gives 30 - 10 = 20,
            // with a count of 10.
            notifyItemRangeInserted(list.size - newItems.size, newItems.size)
        } else {
            items = newItems
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AlbumRecordViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        when (holder) {
            is AlbumRecordViewHolder -> {
                holder.bind(item, selectMode, selectedIds.contains(item.video_id))
                holder.itemView.setOnClickListener {
                    // In selection mode a click toggles the item's selection instead of opening it
                    if (selectMode) {
                        if (selectedIds.contains(item.video_id)) selectedIds.remove(item.video_id) else selectedIds.add(item.video_id)
                        // Rebinding this row reads its new selected flag back from selectedIds.
                        notifyItemChanged(position)
                    } else onVideoListClick(item, position)
                }
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
    }

    fun setSelectionMode(enabled: Boolean) {
        selectMode = enabled
        // No selection carries over a mode switch, and notifyDataSetChanged rebinds all rows with
        // the new selectMode.
        selectedIds.clear()
        notifyDataSetChanged()
    }
}
