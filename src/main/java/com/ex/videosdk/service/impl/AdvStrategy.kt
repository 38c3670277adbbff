package com.ex.videosdk.service.impl

/** Which of the ad sources serves the next reward video (BCVideoSDK.setAdvStrategy: 1 default, 2 alternate). */
interface AdvStrategy {
    fun next(sources: List<String>): String
}

/** Always the first source. */
class DefaultAdvStrategy : AdvStrategy {
    override fun next(sources: List<String>): String = sources.first()
}

/** The sources in turn, ad after ad. */
class AlternateAdvStrategy : AdvStrategy {
    private var count = 0

    override fun next(sources: List<String>): String = sources[count++ % sources.size]
}
