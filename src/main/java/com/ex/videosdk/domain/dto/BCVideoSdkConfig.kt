package com.ex.videosdk.domain.dto

/** What the host app sets for sharing a video: the image (a resource id) and the text. */
class BCVideoSdkConfig {
    var shareImg = -1
        private set
    var shareText = ""
        private set

    fun setVideoShareImg(img: Int) {
        shareImg = img
    }

    fun setVideoShareText(text: String) {
        shareText = text
    }
}
