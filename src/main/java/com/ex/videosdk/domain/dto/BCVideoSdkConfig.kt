package com.ex.videosdk.domain.dto

/** What the host app sets for sharing a video: the image (a resource id) and the text; null: the SDK's own. */
class BCVideoSdkConfig {
    var videoShareImg: Int? = null
        private set
    var videoShareText: String? = null
        private set

    fun setVideoShareImg(img: Int) {
        videoShareImg = img
    }

    fun setVideoShareText(text: String) {
        videoShareText = text
    }
}
