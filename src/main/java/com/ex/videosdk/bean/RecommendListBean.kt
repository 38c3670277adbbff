package com.ex.videosdk.bean

import com.ex.videosdk.bean.video.VideoListBean

/** A page of recommended videos. */
class RecommendListBean : PageListBean<VideoListBean>()
