package com.ex.videosdk.bean

/** A page of videos as the server lists them: the page's videos and how many there are in all. */
open class BaseListBean(var total: Int = 0, var list: List<BaseVideoBean> = emptyList()) {
    /** A video in a list, with the last episode the user watched and its number of episodes. */
    class BaseVideoBean(
        var logo_img: String = "",
        var video_id: Int = 0,
        var video_title: String = "",
        var last_episode_no: Int = 0,
        var video_total: String = "",
    )
}
