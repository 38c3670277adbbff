package com.ex.videosdk.bean.video

/** A video in a list: its cover, title, categories and number of episodes. */
class VideoListBean(
    var video_id: Int = 0,
    var video_title: String = "",
    var logo_img: String = "",
    var categories: String = "",
    var video_total: Int = 0,
)
