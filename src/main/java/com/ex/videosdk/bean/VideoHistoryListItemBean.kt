package com.ex.videosdk.bean

/** A video the user played: the episode last played and its number of episodes. */
class VideoHistoryListItemBean(
    var logo_img: String = "",
    var video_id: Int = 0,
    var video_title: String = "",
    var episode_no: Int = 0,
    var video_total: Int = 0,
)
