package com.ex.videosdk.bean

/** A video's favourite state after a change, and how many users keep it. */
class SetLikeOrCollectBean(var is_favorite: Boolean = false, var favorite_count: Int = 0)
