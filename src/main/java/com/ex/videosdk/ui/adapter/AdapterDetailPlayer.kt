package com.ex.videosdk.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.ex.videosdk.base.adapter.BaseQuickAdapter
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.ui.view.videoplayer.DetailVideoPlayer

/** A video's episodes, one full page each: a detail player showing the episode (a locked one shows its lock). */
class AdapterDetailPlayer(private val bind: (DetailVideoPlayer, VideoDetailBean) -> Unit) :
    BaseQuickAdapter<VideoDetailBean, AdapterDetailPlayer.VH>(mutableListOf()) {
    /** The page holds the player, whose own taps (show the controls) stay its own. */
    class VH(val player: DetailVideoPlayer, page: FrameLayout) : RecyclerView.ViewHolder(page)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        val page = FrameLayout(context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) }
        val player = DetailVideoPlayer(context)
        page.addView(player, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        return VH(player, page)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: VideoDetailBean) {
        holder.player.release()
        holder.player.initVideoInform(item)
        bind(holder.player, item)
    }
}
