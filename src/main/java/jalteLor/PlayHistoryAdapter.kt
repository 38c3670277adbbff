/*
 * Shows play-history records in a RecyclerView by turning each record into a
 * BaseListBean.BaseVideoBean for the shared AlbumRecordViewHolder. Pages of records arrive through
 * updateItems, which either replaces the list or appends to it. While selection mode is on, a row
 * click adds or removes that record's video_id in selectedIds; otherwise it goes to
 * onVideoListClick with the record and its position.
 */
package jalteLor

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import raltaRo.AlbumRecordViewHolder

import com.ex.videosdk.bean.BaseListBean
import com.ex.videosdk.bean.VideoHistoryListItemBean

class PlayHistoryAdapter(
    val onVideoListClick: (VideoHistoryListItemBean, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<VideoHistoryListItemBean> = emptyList()
    var selectMode = false
    var selectedIds = mutableSetOf<Int>()


    fun updateItems(newItems: List<VideoHistoryListItemBean>, append: Boolean) {
        if (append) {
            val list = items.toMutableList()
            list.addAll(newItems)
            items = list
            // The new rows start at the old size. For example, 10 items plus 5 new gives 15, so
            // the insert is reported at 15 - 5 = 10 with a count of 5.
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
        // The record is mapped again on every bind, and video_total is passed on as a string.
        val baseBean = BaseListBean.BaseVideoBean(
            item.logo_img,
            item.video_id,
            item.video_title,
            item.episode_no,
            item.video_total.toString()
        )

        when (holder) {
            is AlbumRecordViewHolder -> {
                holder.bind(baseBean)
                holder.itemView.setOnClickListener {
                    // In selection mode a click toggles the item's selection instead of opening it
                    if (selectMode) {
                        if (selectedIds.contains(item.video_id)) selectedIds.remove(item.video_id) else selectedIds.add(item.video_id)
                        // Rebinding only the clicked row updates it without refreshing the whole
                        // list.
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
        // Switching mode either way drops earlier picks, and a full refresh rebinds every row
        // under the new mode.
        selectedIds.clear()
        notifyDataSetChanged()
    }
}
