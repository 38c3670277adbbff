package com.ex.videosdk.ui.activity

import androidx.fragment.app.FragmentActivity

/** The detail list of a video (extra VideoId: the video as JSON); the screens' issue fills its content. */
class VideoDetailListNewActivity : FragmentActivity()
