package com.ex.videosdk.bean

/** What the SDK's server sets for the SDK: the size of a list's pages. */
class SDKConfig(var page_size: Int = 0)
