package com.ex.videosdk.bean

import com.google.gson.annotations.SerializedName

/**
 * A video of the SDK, as its server and its detail screens know it: the detail screen gets it as
 * JSON (its id), the server answers its detail, and its episodes come as one each (episode_no).
 */
class VideoDetailBean(
    @SerializedName(value = "video_id", alternate = ["videoId"]) var videoId: Int = 0,
    var video_title: String = "",
    var logo_img: String = "",
    var intro: String = "",
    var categories: String = "",
    var video_total: Int = 0,
    var episode_no: Int = 0,
    var is_favorite: Boolean = false,
)
