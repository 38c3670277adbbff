package com.ex.videosdk.bean

/** The user's session with the SDK's server. */
class TokenBean(var token: String = "")
