package com.ex.videosdk.bean

/** A page of a list: its items and how many there are in all. */
open class PageListBean<T>(var total: Int = 0, var list: List<T> = emptyList())
