package com.ex.videosdk.ui

object PageParamCons {
    /** The SDK's home pages that the host app may show (BCVideoSDK's fragment getters). */
    enum class HomeFragmentType { ROOT, HOME, NEW_HOME, CHASING, RECOMMEND, VIDEO_MENU }
}
