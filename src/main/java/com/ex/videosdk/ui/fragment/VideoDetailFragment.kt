package com.ex.videosdk.ui.fragment

import androidx.fragment.app.Fragment
import com.ex.videosdk.bean.VideoDetailBean

/** An episode's page as a fragment: an unlock mask added as its child takes the episode from it (videoDetail). */
open class VideoDetailFragment : Fragment() {
    var videoDetail: VideoDetailBean? = null
}
