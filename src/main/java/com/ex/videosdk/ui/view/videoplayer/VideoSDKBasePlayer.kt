package com.ex.videosdk.ui.view.videoplayer

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.VideoView
import androidx.viewbinding.ViewBinding
import com.ex.videosdk.R
import com.ex.videosdk.base.BindingReflect
import com.ex.videosdk.bean.VideoDetailBean

/**
 * The SDK's player: Android's VideoView with three layers over it, each a view binding given as a
 * type argument: the content C (title, buttons), the top bar T and the bottom bar B (its
 * bottomProgress shows the position played). The controls (top and bottom) show while it plays
 * and, when mAutoDismissAllWidget, hide again 3 s after they were shown; a tap on the player shows
 * them (the subclass decides).
 */
abstract class VideoSDKBasePlayer<C : ViewBinding, T : ViewBinding, B : ViewBinding> : FrameLayout {

    enum class PlayState { INIT, PREPARING, PLAYING, PAUSED, COMPLETED, ERROR }

    /** What the player's buttons ask of the screen that shows it. */
    interface ClickCallBack {
        fun onAutoClick()
        fun onPaymentClick()
        fun onCollectClick(data: VideoDetailBean)
        fun onLikeClick(data: VideoDetailBean)
        fun onShareClick(data: VideoDetailBean)
        fun onViewAllClick(data: VideoDetailBean)
    }

    constructor(context: Context) : super(context) { init(context) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(context) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init(context) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init(context)
    }

    lateinit var videoView: VideoView
    lateinit var vbRoot: ViewBinding
    lateinit var vbContent: C
    lateinit var vbTop: T
    lateinit var vbBottom: B
    var clickCallBack: ClickCallBack? = null
    /** Hears each change of the play state (the screen moves on when an episode has ended). */
    var onPlayStateChanged: ((PlayState) -> Unit)? = null
    var mCurrentPlayState = PlayState.INIT
    var mAutoDismissAllWidget = true
    private val handler = Handler(Looper.getMainLooper())
    private val dismiss = Runnable { if (mAutoDismissAllWidget) hideAllWidget() }
    private val tick = object : Runnable {
        override fun run() {
            showProgress()
            if (mCurrentPlayState == PlayState.PLAYING) handler.postDelayed(this, 500)
        }
    }

    open fun init(context: Context?) {
        val inflater = LayoutInflater.from(context)
        videoView = VideoView(context)
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        vbRoot = ViewBinding { this }
        vbContent = layer(inflater, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        vbTop = layer(inflater, 1, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))
        vbBottom = layer(inflater, 2, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        progressBar()?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) videoView.seekTo(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        videoView.setOnPreparedListener { if (mCurrentPlayState == PlayState.PREPARING) updatePlayState(PlayState.PLAYING) }
        videoView.setOnCompletionListener { updatePlayState(PlayState.COMPLETED) }
        videoView.setOnErrorListener { _, _, _ ->
            updatePlayState(PlayState.ERROR)
            true
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <V : ViewBinding> layer(inflater: LayoutInflater, index: Int, params: LayoutParams): V {
        val binding = BindingReflect.typeArgument(this, index)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, this, false) as V
        addView(binding.root, params)
        return binding
    }

    private fun progressBar(): SeekBar? = vbBottom.root.findViewById(R.id.bottomProgress)

    /** Loads the video at url and plays it once it is ready. */
    fun startPlay(url: String) {
        videoView.setVideoURI(Uri.parse(url))
        updatePlayState(PlayState.PREPARING)
        videoView.start()
    }

    fun pause() {
        if (mCurrentPlayState != PlayState.PLAYING) return
        videoView.pause()
        updatePlayState(PlayState.PAUSED)
    }

    fun resume() {
        if (mCurrentPlayState != PlayState.PAUSED) return
        videoView.start()
        updatePlayState(PlayState.PLAYING)
    }

    /** Stops the video and goes back to the state before it was loaded. */
    fun release() {
        videoView.stopPlayback()
        updatePlayState(PlayState.INIT)
    }

    open fun updatePlayState(playState: PlayState) {
        mCurrentPlayState = playState
        if (playState == PlayState.PLAYING) {
            showAllWidget()
            startDismissControlViewTimer()
            handler.removeCallbacks(tick)
            handler.post(tick)
        } else {
            showProgress()
        }
        onPlayStateChanged?.invoke(playState)
    }

    private fun showProgress() {
        val bar = progressBar() ?: return
        bar.max = maxOf(videoView.duration, 0)
        bar.progress = if (mCurrentPlayState == PlayState.COMPLETED) bar.max else videoView.currentPosition
    }

    open fun showAllWidget() {
        vbTop.root.visibility = VISIBLE
        vbBottom.root.visibility = VISIBLE
    }

    open fun hideAllWidget() {
        vbTop.root.visibility = INVISIBLE
        vbBottom.root.visibility = INVISIBLE
    }

    fun startDismissControlViewTimer() {
        handler.removeCallbacks(dismiss)
        handler.postDelayed(dismiss, 3000)
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(tick)
        handler.removeCallbacks(dismiss)
        super.onDetachedFromWindow()
    }
}
