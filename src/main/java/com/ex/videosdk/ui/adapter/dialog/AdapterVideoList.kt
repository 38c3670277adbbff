/*
 * Each title is built as a spannable string so that the searched word can be coloured in it.
 * Changing the word through setSearchTitle rebinds every row.
 */
package com.ex.videosdk.ui.adapter.dialog

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ex.videosdk.R
import com.ex.videosdk.base.adapter.BaseQuickAdapter
import com.ex.videosdk.bean.video.VideoListBean
import com.ex.videosdk.databinding.EvsHomeGroupVerticalAlbumItemBinding

/**
 * Videos, one row each (cover, title, categories and episodes). The trend list numbers its rows;
 * the search result list marks the searched word in the titles (setSearchTitle).
 */
class AdapterVideoList(list: MutableList<VideoListBean>, private val isTrend: Boolean = false) :
    BaseQuickAdapter<VideoListBean, AdapterVideoList.VH>(list) {
    /**
     * An empty value means no highlighting.
     */
    private var searchTitle = ""

    class VH(val binding: EvsHomeGroupVerticalAlbumItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setSearchTitle(title: String) {
        searchTitle = title
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
        VH(EvsHomeGroupVerticalAlbumItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: VH, position: Int, item: VideoListBean) {
        val context = holder.itemView.context
        // Trend rows put the 1-based rank and two spaces before the title; for example, position 0
        // gives "1  " followed by the title.
        val title = if (isTrend) "${position + 1}  ${item.video_title}" else item.video_title
        val text = SpannableString(title)
        // Only the first occurrence gets the colour, and the match is case-sensitive; for example,
        // searching "ab" in "cabab" colours index 1 up to 3.
        val at = if (searchTitle.isEmpty()) -1 else title.indexOf(searchTitle)
        if (at >= 0) {
            text.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_FF5731)), at, at + searchTitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.binding.verticalAlbumTitle.text = text
        // Categories and the episode total fill a single formatted string resource.
        holder.binding.verticalAlbumCategorys.text = context.getString(R.string.evs_album_categories, item.categories, item.video_total)
        holder.binding.verticalAlbumImageView.setCoverImage(item.logo_img)
    }
}
