package com.ex.videosdk.bean.video

/** A word in the search history as the history list shows it. */
class VideoHistoryBean(var search_name: String)
