/*
 * Playback is driven by viewModel.livePlaying. Swipes, episode-list taps, the end of an episode
 * and unlock events all call playEpisode. The livePlaying observer then moves the pager and posts
 * play, which starts the current page's player and releases the others. liveEpisodes fills the
 * episode list and the pager with the same items, and liveVideoDetail fills the header and the
 * favourite button. play also keeps mask matching the episode on the current page, so the lock
 * buttons in clicks open the mask for the episode on screen, and onPause pauses every attached
 * player.
 */
package com.ex.videosdk.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import api.ApiCallbackRunner
import com.ex.videosdk.R
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.ext.view.visibleOrGone
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.ui.adapter.AdapterDetailPlayer
import com.ex.videosdk.ui.adapter.AdapterTextList
import com.ex.videosdk.ui.fragment.VideoAdvMaskFragment
import com.ex.videosdk.ui.view.BCAlbumImageView
import com.ex.videosdk.ui.view.videoplayer.DetailVideoPlayer
import com.ex.videosdk.ui.view.videoplayer.VideoSDKBasePlayer
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.zjch.common.network.base.AppException
import json.GsonHolder
import loadstate.LoadSir
import unnamed.LoadingViewHelper.Companion.showError
import viewmodel.ViewModelHolder

/**
 * A video (extra VideoId: the video as JSON) and its episodes, one page each in a vertical pager
 * of detail players: it plays the episode the user watched last (the first one the first time); a
 * swipe, the end of an episode or a tap in the episode list (选集) plays another, and each episode
 * played joins the play history. A locked episode shows its lock instead of playing, and its unlock
 * mask (VideoAdvMaskFragment) over the pager: the lock's buttons show it with the reward ad or the
 * payment; once episodes are unlocked (AppViewModel.videoStatusChangeEvent) they play. The user adds
 * the video to their favourites here, or takes it out.
 */
class VideoDetailListNewActivity : AppCompatActivity() {
    private lateinit var viewModel: HomeVideoViewModel
    private lateinit var pager: ViewPager2
    private var videoId = 0
    /**
     * The unlock mask for the locked episode on the current page, or null when that episode is not
     * locked; only play replaces it.
     */
    private var mask: VideoAdvMaskFragment? = null
    private val episodes = AdapterTextList<VideoDetailBean> { context, e -> context.getString(R.string.evs_episode_no, e.episode_no) }
    /**
     * The adapter calls this lambda on every bind, after it has released the player and loaded the
     * episode, so listeners and lock state are set afresh each time a page is reused; clicks is
     * read only when the lambda runs, after all fields are initialised.
     */
    private val players: AdapterDetailPlayer = AdapterDetailPlayer { player, episode ->
        player.clickCallBack = clicks
        player.onPlayStateChanged = {
            if (it == VideoSDKBasePlayer.PlayState.COMPLETED) players.items.getOrNull(players.items.indexOf(episode) + 1)?.let { next -> viewModel.playEpisode(videoId, next.episode_no!!) }
        }
        // the reward ad first unless the server's launch_type 1 puts payment first (as the unlock mask does)
        val priority = if (ViewModelHolder.getInstance().config.value?.launch_type == 1) 0 else DetailVideoPlayer.LOCK_STYLE_FLAG_INCENTIVE_PRIORITY
        // Lock flags combine by OR into one style value. hideLockInfo runs for unlocked episodes
        // because a reused page may have shown a lock for the episode it held before.
        if (episode.is_lock == 1) player.showLockInfo(DetailVideoPlayer.LOCK_STYLE_FLAG_PAYMENT_BTN_SHOW or DetailVideoPlayer.LOCK_STYLE_FLAG_AUTO_BTN_SHOW or priority) else player.hideLockInfo()
    }
    /**
     * While mask is null these lock buttons do nothing; play sets it only when the current page's
     * episode is locked.
     */
    private val clicks = object : VideoSDKBasePlayer.ClickCallBack {
        override fun onAutoClick() {
            mask?.show(VideoAdvMaskFragment.OPERATION_STATE_CLICK_PLAY_INCENTIVE_ADV)
        }

        override fun onPaymentClick() {
            mask?.show(VideoAdvMaskFragment.OPERATION_STATE_CLICK_PAYMENT)
        }
        override fun onCollectClick(data: VideoDetailBean) = setFavorite()
        override fun onLikeClick(data: VideoDetailBean) {}
        override fun onShareClick(data: VideoDetailBean) {}
        // Toggles the episode list: it is shown when not visible and set to gone when visible.
        override fun onViewAllClick(data: VideoDetailBean) {
            findViewById<RecyclerView>(R.id.detail_episodes).run { visibleOrGone(visibility != android.view.View.VISIBLE) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.evs_activity_video_detail)
        viewModel = ViewModelProvider(this)[HomeVideoViewModel::class.java]
        // Only the video id is taken from the JSON; everything else on the screen is loaded from
        // the server by load.
        videoId = GsonHolder.getGson().fromJson(intent.getStringExtra("VideoId") ?: "{}", VideoDetailBean::class.java).videoId
        val content = findViewById<android.view.View>(R.id.detail_content)
        // Retrying from the load-state view calls load again for the same video.
        val loadsir = LoadSir.getDefault().register(content) { load(videoId) }
        findViewById<RecyclerView>(R.id.detail_episodes).init(LinearLayoutManager(this), episodes)
        episodes.setOnItemClickListener { a, _, position -> viewModel.playEpisode(videoId, a.items[position].episode_no!!) }
        pager = findViewById(R.id.detail_pager)
        pager.orientation = ViewPager2.ORIENTATION_VERTICAL
        pager.adapter = players
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Skips the call when the page is already the playing episode, so the livePlaying
                // observer's own setCurrentItem does not trigger playEpisode a second time.
                players.items.getOrNull(position)?.let { if (it.episode_no != viewModel.livePlaying.value) viewModel.playEpisode(videoId, it.episode_no!!) }
            }
        })
        val favorite = findViewById<TextView>(R.id.detail_favorite)
        favorite.setOnClickListener { setFavorite() }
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
                // Both adapters get the same list, so row i of the episode list and page i of the
                // pager are the same episode bean.
                episodes.submitList(it.listData())
                players.submitList(it.listData())
            } else loadsir.showError(it.errorMessage(), it.errorCode())
        }
        viewModel.livePlaying.observe(this) { episodeNo ->
            findViewById<TextView>(R.id.detail_playing).text = getString(R.string.evs_playing_episode, episodeNo)
            // An episode number that is not among the loaded pages gives -1 and is ignored.
            val at = players.items.indexOfFirst { it.episode_no == episodeNo }
            if (at >= 0) {
                pager.setCurrentItem(at, false)
                // Posted to the pager so play runs after the pager has handled the page change.
                pager.post { play(at) }
            }
        }
        ViewModelHolder.getInstance().videoStatusChangeEvent.observe(this) {
            // For each locked episode that the local check now finds unlocked, this clears the
            // lock on the shared bean and rebinds its page so the bind lambda hides the lock.
            players.items.forEachIndexed { i, e ->
                if (e.is_lock == 1 && ViewModelHolder.getInstance().checkEpisodeLocalIsUnLock(viewModel.userType, videoId, e.episode_no)) {
                    e.is_lock = 0
                    players.notifyItemChanged(i)
                }
            }
            // Asks for the current episode again so that it is replayed with its new lock state.
            viewModel.livePlaying.value?.let { viewModel.playEpisode(videoId, it) }
        }
        load(videoId)
    }

    /** Plays the episode at this page (unless it is locked) and stops the others. */
    private fun play(at: Int) {
        // ViewPager2 keeps its pages in a RecyclerView as its first child; only attached holders
        // are visited here.
        val list = pager.getChildAt(0) as RecyclerView
        for (i in 0 until list.childCount) {
            val holder = list.getChildViewHolder(list.getChildAt(i)) as AdapterDetailPlayer.VH
            val episode = players.items[holder.bindingAdapterPosition]
            if (holder.bindingAdapterPosition == at && episode.is_lock != 1) {
                // A player already playing is left alone, so calling play again for the same page
                // does not restart it; locked pages and every other page are released.
                if (holder.player.mCurrentPlayState != VideoSDKBasePlayer.PlayState.PLAYING) holder.player.startPlay(episode.video_url)
            } else holder.player.release()
        }
        val locked = players.items.getOrNull(at)?.takeIf { it.is_lock == 1 }
        // The mask is rebuilt only when the current episode is unlocked, or when the existing mask
        // belongs to a different bean (compared by identity). For example, moving from a locked
        // episode to an unlocked one removes the mask, while staying on the same locked one keeps
        // it.
        if (locked == null || mask?.mVideoDetail !== locked) {
            val old = supportFragmentManager.findFragmentById(R.id.detail_mask)
            mask = locked?.let { VideoAdvMaskFragment.newInstance(it) }
            supportFragmentManager.beginTransaction().apply {
                // A new mask replaces whatever is in the container, and no mask removes the old
                // one; commitNow applies the change before play returns.
                mask?.let { replace(R.id.detail_mask, it) } ?: old?.let { remove(it) }
            }.commitNow()
        }
    }

    private fun setFavorite() {
        // Sends the opposite of the current favourite flag, and does nothing until the video
        // detail has loaded.
        viewModel.liveVideoDetail.value?.let { viewModel.setFavorite(videoId, !it.is_favorite) }
    }

    override fun onPause() {
        super.onPause()
        (pager.getChildAt(0) as RecyclerView).let { l -> for (i in 0 until l.childCount) (l.getChildViewHolder(l.getChildAt(i)) as AdapterDetailPlayer.VH).player.pause() }
    }

    /**
     * A failure in ApiCallbackRunner is posted as a failed episode page, so the liveEpisodes
     * observer shows it in the load-state view.
     */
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
