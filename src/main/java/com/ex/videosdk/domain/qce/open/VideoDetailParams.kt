package com.ex.videosdk.domain.qce.open

/** Which video the detail list opens at. */
class VideoDetailParams(var videoId: Int = 0)
