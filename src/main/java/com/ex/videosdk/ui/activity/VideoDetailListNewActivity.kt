package com.ex.videosdk.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.ApiCallbackRunner
import com.ex.videosdk.R
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.ui.adapter.AdapterTextList
import com.ex.videosdk.ui.view.BCAlbumImageView
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.zjch.common.network.base.AppException
import json.GsonHolder
import loadstate.LoadSir
import unnamed.LoadingViewHelper.Companion.showError

/**
 * A video (extra VideoId: the video as JSON) and its episodes: it plays the episode the user
 * watched last (the first one the first time), a tap on an episode plays that one, and each episode
 * played joins the play history. The user adds the video to their favourites here, or takes it out.
 */
class VideoDetailListNewActivity : AppCompatActivity() {
    private lateinit var viewModel: HomeVideoViewModel
    private val episodes = AdapterTextList<VideoDetailBean> { context, e -> context.getString(R.string.evs_episode_no, e.episode_no) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.evs_activity_video_detail)
        viewModel = ViewModelProvider(this)[HomeVideoViewModel::class.java]
        val videoId = GsonHolder.getGson().fromJson(intent.getStringExtra("VideoId") ?: "{}", VideoDetailBean::class.java).videoId
        val content = findViewById<android.view.View>(R.id.detail_content)
        val loadsir = LoadSir.getDefault().register(content) { load(videoId) }
        findViewById<RecyclerView>(R.id.detail_episodes).init(LinearLayoutManager(this), episodes)
        episodes.setOnItemClickListener { a, _, position -> viewModel.playEpisode(videoId, a.items[position].episode_no) }
        val favorite = findViewById<TextView>(R.id.detail_favorite)
        favorite.setOnClickListener { viewModel.liveVideoDetail.value?.let { viewModel.setFavorite(videoId, !it.is_favorite) } }
        viewModel.liveVideoDetail.observe(this) {
            title = it.video_title
            findViewById<TextView>(R.id.detail_title).text = it.video_title
            findViewById<TextView>(R.id.detail_intro).text = it.intro
            findViewById<BCAlbumImageView>(R.id.detail_cover).setCoverImage(it.logo_img)
            favorite.setText(if (it.is_favorite) R.string.evs_favorited else R.string.evs_add_favorite)
        }
        viewModel.liveEpisodes.observe(this) {
            if (it.isSuccess()) {
                loadsir.showSuccess()
                episodes.submitList(it.listData())
            } else loadsir.showError(it.errorMessage(), it.errorCode())
        }
        viewModel.livePlaying.observe(this) { findViewById<TextView>(R.id.detail_playing).text = getString(R.string.evs_playing_episode, it) }
        load(videoId)
    }

    private fun load(videoId: Int) {
        ApiCallbackRunner.run(object : OnApiCallbackListener<String> {
            override fun onSuccess(data: String) {
                viewModel.getVideoDetail(videoId)
            }

            override fun onError(e: AppException) {
                viewModel.liveEpisodes.value = state.PageData(false, errMessage = e.message ?: "", errCode = e.errCode)
            }
        })
    }
}
