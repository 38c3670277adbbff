package com.ex.videosdk.bean

/** A video of the SDK, as its server and its detail screens know it. */
class VideoDetailBean(var videoId: Int = 0)
