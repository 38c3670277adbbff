package com.ex.videosdk.bean

/** The videos the user follows (favourites), a page of them. */
class ChasingListBean : BaseListBean()
