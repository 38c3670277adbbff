package com.ex.videosdk.domain.qce.open

/** Episodes the user unlocked, told to the host app: the video, its episodes, how (1: a reward ad) and the ad's value. */
class VideoUnlockParams(
    val videoId: Int?,
    val videoTitle: String?,
    val episodeList: List<String>,
    val unlockType: Int,
    val ecpm: Int,
)
