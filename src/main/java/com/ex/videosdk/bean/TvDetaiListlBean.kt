package com.ex.videosdk.bean

import com.ex.videosdk.bean.video.VideoListBean

/** A page of one video menu's videos, with the menu's name. */
class TvDetaiListlBean(var menu_id: Int = 0, var menu_name: String = "") : PageListBean<VideoListBean>()
