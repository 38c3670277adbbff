package com.ex.videosdk.bean

/** The user as the SDK's server knows them. */
class UserInfoBean(var user_id: String = "", var nickname: String = "", var coins: Int = 0)
