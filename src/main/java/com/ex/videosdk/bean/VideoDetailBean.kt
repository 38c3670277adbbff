package com.ex.videosdk.bean

import com.google.gson.annotations.SerializedName

/**
 * A video of the SDK, as its server and its detail screens know it: the detail screen gets it as
 * JSON (its id), the server answers its detail, and its episodes come as one each (episode_no, with
 * its cover, its video, its counts and whether it is locked and how it unlocks: is_iaa by a reward
 * ad, is_iap by payment).
 */
class VideoDetailBean(
    @SerializedName(value = "video_id", alternate = ["videoId"]) var videoId: Int = 0,
    var video_title: String = "",
    var logo_img: String = "",
    var intro: String = "",
    var categories: String = "",
    var video_total: Int = 0,
    var episode_no: String = "",
    var is_favorite: Boolean = false,
    var introduce: String = "",
    var episode_img: String = "",
    var video_url: String = "",
    var is_like: Int = 0,
    var like_count: Int = 0,
    var is_favorites: Int = 0,
    var favorites_count: Int = 0,
    var is_lock: Int = 0,
    var is_iaa: Int = 0,
    var is_iap: Int = 0,
    var wx_registration_number: String? = null,
) {
    var video_id: Int
        get() = videoId
        set(value) {
            videoId = value
        }
}
